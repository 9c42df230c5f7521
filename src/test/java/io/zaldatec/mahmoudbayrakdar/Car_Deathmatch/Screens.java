package io.zaldatec.mahmoudbayrakdar.Car_Deathmatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import gnu.mapping.Procedure;
import kawa.lib.misc;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the screens as Android does and binds test handlers in a form. */
final class Screens {
  private Screens() {
  }

  // Main from the manifest's launch intent, with the ad loads it started settled.
  static ActivityController<Main> launchMain() {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // setup() takes the activity through create, start and resume, and makes it visible.
    ActivityController<Main> main = Robolectric.buildActivity(Main.class, launch).setup();
    idle();
    return main;
  }

  static Main startMain() {
    // The controller is dropped here; use launchMain when a test must drive the lifecycle later.
    return launchMain().get();
  }

  // Game from the intent that a click on Start Game sends.
  static Game startGame() {
    Main main = startMain();
    main.getLayout().getChildAt(2).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    // Fails at once if the click started anything other than Game.
    assertEquals(Game.class.getName(), intent.getComponent().getClassName());
    Game game = Robolectric.buildActivity(Game.class, intent).setup().get();
    idle();
    return game;
  }

  static void idle() {
    // Runs the tasks queued on the main looper now, such as ad load callbacks.
    shadowOf(Looper.getMainLooper()).idle();
  }

  // Binds a handler under its full event name, as run() binds the screens' own.
  static void bind(Main main, String name, Procedure handler) {
    // Tests rebind names such as Button1$Click this way to replace the screen's own handler.
    main.addToFormEnvironment(misc.string$To$Symbol(name), handler);
  }
}
