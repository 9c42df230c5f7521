/*
 * Starts one screen from an intent under Robolectric and lets the main looper settle. It then
 * prints the screen's title, the title-bar state, the view tree, the latest toast, the latest
 * dialog and any activity the screen started. With no screen system property, the app's launch
 * intent picks the activity; otherwise the property names a class in the app's package.
 */
package io.zaldatec.mahmoudbayrakdar.Car_Deathmatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does, from its launch intent (or the screen named by -Dscreen), and
 * prints what the screen holds once start-up has settled.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    String screen = System.getProperty("screen");
    Intent intent = screen == null
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, app.getPackageName() + "." + screen);
    // asSubclass throws ClassCastException when the named class is not an Activity.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    // Idling runs the work queued during setup, so the printed state includes its effects.
    shadowOf(Looper.getMainLooper()).idle();

    System.out.println("Screen " + type.getSimpleName() + ": title \"" + activity.getTitle() + "\", title bar "
        + (activity.getActionBar() != null && activity.getActionBar().isShowing() ? "shown" : "hidden"));
    print(activity.findViewById(android.R.id.content), "");
    CharSequence toast = ShadowToast.getTextOfLatestToast();
    System.out.println("Toast: " + (toast == null ? "none" : toast));
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog instanceof AlertDialog) {
      ShadowAlertDialog alert = shadowOf((AlertDialog) dialog);
      System.out.println("Dialog: \"" + alert.getTitle() + "\": " + alert.getMessage());
    } else {
      System.out.println("Dialog: " + (dialog == null ? "none" : dialog.getClass().getSimpleName()));
    }
    Intent started = shadowOf(activity).getNextStartedActivity();
    System.out.println("Started: " + (started == null ? "none" : started.getComponent().getClassName()));
  }

  /**
   * Prints one line per view and recurses into its children with two more spaces of indent per
   * level.
   */
  private static void print(View view, String indent) {
    StringBuilder line = new StringBuilder(indent + view.getClass().getSimpleName());
    if (view instanceof TextView) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    line.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
    Drawable background = view.getBackground();
    if (background instanceof ColorDrawable) {
      // %08X prints the colour as eight zero-padded hex digits, alpha first.
      line.append(String.format(" colour #%08X", ((ColorDrawable) background).getColor()));
    } else if (background instanceof GradientDrawable) {
      line.append(String.format(" colour #%08X", ((GradientDrawable) background).getColor().getDefaultColor()));
    }
    // INVISIBLE and GONE both print as hidden.
    line.append(view.getVisibility() == View.VISIBLE ? " visible" : " hidden");
    if (view instanceof WebView) {
      line.append(" url ").append(shadowOf((WebView) view).getLastLoadedUrl());
    }
    System.out.println(line);
    // A WebView's own children are skipped; only its loaded URL is printed.
    if (view instanceof ViewGroup && !(view instanceof WebView)) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
