// Stand-in for App Inventor's RuntimeErrorAlert: the dialog that reports a runtime error.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
  // Its one button closes the screen, since the error left it in an unknown state.
  public static void alert(final Activity activity, String message, String title, String buttonText) {
    new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, (dialog, which) -> activity.finish())
        .show();
  }
}
