// Stand-in for the component runtime's RetValManager, the channel to the live-development host:
// here an error's text goes to the Android log, tag RetValManager.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private static final String LOG_TAG = "RetValManager";

  public static void sendError(String error) {
    Log.e(LOG_TAG, error);
  }
}
