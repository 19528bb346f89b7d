// Stand-in for the component runtime's AppInventorCompatActivity: the activity that a form is,
// remembering whether the screens keep the classic look that the generated code asks for.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
