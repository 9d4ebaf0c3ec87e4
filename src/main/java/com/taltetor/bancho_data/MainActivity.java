package com.taltetor.bancho_data;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: the launch window shows Theme.App.SplashScreen, then the app runs in AppTheme. */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
