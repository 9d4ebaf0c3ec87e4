/*
 * Follows the launch path: it resolves the launcher intent for the app's package, checks that the
 * intent targets MainActivity, and checks that the manifest gives that activity the splash theme.
 * It then starts the activity with Robolectric and checks its title and the colorPrimary of the
 * theme it ends up with.
 */
package com.taltetor.bancho_data;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensMainActivityInAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager packageManager = context.getPackageManager();
    Intent intent = packageManager.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // This is the theme declared in the manifest; the theme that onCreate applies is checked after
    // launch.
    assertEquals(R.style.Theme_App_SplashScreen, packageManager.getActivityInfo(intent.getComponent(), 0).theme);

    // setup() runs the activity through onCreate, so its setTheme call has already taken effect.
    Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    TypedValue colorPrimary = new TypedValue();
    // Passing true resolves references, so colorPrimary.data holds the final color value instead
    // of a resource id.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, colorPrimary, true);
    assertEquals(context.getColor(R.color.colorPrimary), colorPrimary.data);
  }
}
