/*
 * Exercises the error paths of event dispatch on the Main screen under Robolectric. Each test
 * starts Main through Screens, replaces or adds form-environment bindings, and fires an event by
 * clicking the Start Game button or by calling EventDispatcher directly. It then checks the
 * resulting dialog, view visibility or recorded handler calls. The last test calls the match
 * methods of Game$frame directly to check which argument shapes they accept.
 */
package io.zaldatec.mahmoudbayrakdar.Car_Deathmatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The error paths of event dispatch that every screen job rests on. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
  // A handler that records its arguments, or throws what it is given.
  private static Procedure handler(List<Object[]> calls, RuntimeException thrown) {
    // The handler adds its argument array to calls before throwing, so a test can count the calls
    // even when the handler fails.
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(args);
        if (thrown != null) {
          throw thrown;
        }
        return null;
      }
    };
  }

  private static ShadowAlertDialog latestAlert() {
    // Fails with ClassCastException if the latest dialog is not an AlertDialog, so the title
    // checks also check what kind of dialog was shown.
    return shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorDialog() {
    Main main = Screens.startMain();
    // The screen's own handler, with the interstitial's name bound to a component lacking its method.
    main.addToFormEnvironment(Main.adMobInterstitial1Symbol, main.Notifier1);
    // Child 2 of the form layout is the Start Game button; clicking it runs Button1$Click, which
    // fails here on the rebound name.
    main.getLayout().getChildAt(2).performClick();
    assertEquals("Runtime Error", latestAlert().getTitle().toString());
    assertTrue(latestAlert().getMessage().toString().contains("ShowInterstitialAd"));
    // No Game activity is started when the click handler fails.
    assertNull(shadowOf(main).getNextStartedActivity());

    // A YAIL error is titled with its own type; the button ends the screen.
    Screens.bind(main, "Button1$Click", handler(new ArrayList<>(), new YailRuntimeError("no game", "Bad Blocks")));
    main.getLayout().getChildAt(2).performClick();
    assertEquals("Bad Blocks", latestAlert().getTitle().toString());
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("End Application", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs any work the button click queued, so isFinishing can be checked
    // afterwards.
    Screens.idle();
    assertTrue(main.isFinishing());
  }

  @Test
  public void aNameTheFormDoesNotBindIsUnregistered() {
    Main main = Screens.startMain();
    View button = main.getLayout().getChildAt(2);
    // Ghost is registered for Click although the form binds no component under that name yet.
    EventDispatcher.registerEventForDelegation(main, "Ghost", "Click");
    button.performClick();
    // Bound only now: had the first click left Ghost registered, the next would run its handler.
    List<Object[]> calls = new ArrayList<>();
    main.addToFormEnvironment(kawa.lib.misc.string$To$Symbol("Ghost"), main.Button1);
    Screens.bind(main, "Ghost$Click", handler(calls, null));
    button.performClick();
    assertEquals(0, calls.size());
  }

  @Test
  public void anEventFromAnotherComponentUnderTheNameIsNotHandled() {
    Main main = Screens.startMain();
    // Hiding Banner2 first means that only its own AdLoaded handler can make it visible again.
    main.AdMob_Banner2.Visible(false);
    EventDispatcher.dispatchEvent(main.AdMob_Banner3, "AdLoaded");
    // An AdLoaded event from Banner3 leaves Banner2's slot, child 0 of Horizontal_Arrangement2,
    // hidden, so the AdMob_Banner2 handler did not run for another component.
    assertEquals(View.GONE, main.Horizontal_Arrangement2.getLayout().getChildAt(0).getVisibility());
    EventDispatcher.dispatchEvent(main.AdMob_Banner2, "AdLoaded");
    assertEquals(View.VISIBLE, main.Horizontal_Arrangement2.getLayout().getChildAt(0).getVisibility());
  }

  @Test
  public void aPermissionExceptionRaisesPermissionDenied() {
    Main main = Screens.startMain();
    List<Object[]> denied = new ArrayList<>();
    Screens.bind(main, "Main$PermissionDenied", handler(denied, null));
    // PermissionDenied is registered for Main, so the dispatcher sends it the denial raised by the
    // failing click.
    EventDispatcher.registerEventForDelegation(main, "Main", "PermissionDenied");
    Screens.bind(main, "Button1$Click", handler(new ArrayList<>(), new PermissionException("android.permission.CAMERA")));
    main.getLayout().getChildAt(2).performClick();
    // The handler receives the component, the event name and the permission carried by the
    // exception.
    assertArrayEquals(new Object[] { main.Button1, "Click", "android.permission.CAMERA" }, denied.get(0));
    // No dialog appears when a PermissionDenied handler takes the exception.
    assertNull(ShadowDialog.getLatestDialog());

    // The form's own PermissionNeeded handler failing is shown as an error instead.
    Screens.bind(main, "Main$PermissionNeeded", handler(new ArrayList<>(), new PermissionException("android.permission.CAMERA")));
    EventDispatcher.registerEventForDelegation(main, "Main", "PermissionNeeded");
    EventDispatcher.dispatchEvent(main, "PermissionNeeded");
    assertEquals("Runtime Error", latestAlert().getTitle().toString());
    // denied still holds one call, so a failure inside PermissionNeeded is not turned into another
    // PermissionDenied.
    assertEquals(1, denied.size());
  }

  @Test
  public void gameFrameMatchesTheArgumentsItsMethodsTake() {
    Game game = new Game();
    Game$frame frame = new Game$frame();
    CallContext ctx = CallContext.getInstance();
    Object[] none = new Object[0];
    assertEquals(0, frame.match4(game.dispatchEvent, game, "Game", "Initialize", none, ctx));
    // Boolean.TRUE sits in the third slot of dispatchGenericEvent, which match4 stores without a
    // check; match1 below accepts any Throwable for the exception handler.
    assertEquals(0, frame.match4(game.dispatchGenericEvent, game, "Initialize", Boolean.TRUE, none, ctx));
    assertEquals(0, frame.match1(game.process$Mnexception, new RuntimeException("lost"), ctx));
  }
}
