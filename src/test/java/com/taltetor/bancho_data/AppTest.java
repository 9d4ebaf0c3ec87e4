/*
 * Robolectric tests that compare generated build constants with what the running app reports. The
 * first test walks every nested class of R and asks Resources to map each field's id back to its
 * type name and entry name. The second test looks up the installed package under BuildConfig's
 * application id and compares its package name, version code and version name with BuildConfig.
 */
package com.taltetor.bancho_data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdOfRResolvesToItsTypeAndName() throws Exception {
    Resources resources = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        String name = field.getName();
        // R field names use underscores where style names have dots, so Theme_App_SplashScreen is
        // expected to resolve to Theme.App.SplashScreen.
        assertEquals(type == R.style.class ? name.replace('_', '.') : name, resources.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void appRunsWithBuildConfigIdentity() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.APPLICATION_ID, context.getPackageName());
    // getLongVersionCode returns a long, so the int VERSION_CODE is widened before the comparison.
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }
}
