/*
 * Tests the Main screen under Robolectric: its layout at start, what Start Game does on first use
 * and after coming back from Game, the toast each ad-failure handler shows, and how a live-preview
 * run rebuilds the screen onto the running form. Layout children are reached by index, so
 * reordering the screen's components breaks these tests.
 */
package io.zaldatec.mahmoudbayrakdar.Car_Deathmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
  /**
   * A shown banner is visible and has the light grey background that appears once its ad has
   * loaded.
   */
  private static void assertBannerShown(View banner) {
    assertEquals(View.VISIBLE, banner.getVisibility());
    assertEquals(Color.LTGRAY, ((ColorDrawable) banner.getBackground()).getColor());
  }

  @Test
  public void startsWithTheStartButtonAndBothBannersShown() {
    Main main = Screens.startMain();
    assertEquals("Main", main.getTitle().toString());
    assertEquals(0xFF4CAF50, ((ColorDrawable) main.getLayout().getBackground()).getColor());
    assertEquals("Start Game", ((Button) main.getLayout().getChildAt(2)).getText().toString());
    assertBannerShown(main.getLayout().getChildAt(0));
    // The second banner sits as child 0 of the horizontal arrangement at layout index 4.
    assertBannerShown(((LinearLayout) main.getLayout().getChildAt(4)).getChildAt(0));
  }

  @Test
  public void startGameShowsTheInterstitialAndOpensGame() {
    Main main = Screens.startMain();
    main.getLayout().getChildAt(2).performClick();
    assertNotNull(ShadowDialog.getLatestDialog());
    // A latest dialog that is not an AlertDialog tells the interstitial apart from an error
    // dialog.
    assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    assertEquals(Game.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void startGameOpensGameAgainAfterComingBack() {
    ActivityController<Main> controller = Screens.launchMain();
    Main main = controller.get();
    main.getLayout().getChildAt(2).performClick();
    // Main is paused and stopped, Game is started from the sent intent and paused, and Main then
    // comes back before Game is destroyed, so the second click runs after a full round trip.
    controller.pause().stop();
    ActivityController<Game> game = Robolectric.buildActivity(Game.class, shadowOf(main).getNextStartedActivity()).setup();
    game.pause();
    controller.restart().start().resume();
    game.stop().destroy();
    main.getLayout().getChildAt(2).performClick();
    assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    assertEquals(Game.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void eachFailureHandlerShowsTheMessage() {
    Main main = Screens.startMain();
    main.AdMob_Banner3.AdUnitId("bad-banner-3");
    // Each bad id is set and loaded in turn, and idling lets the failure handler run before the
    // toast is read.
    main.AdMob_Banner3.LoadAd();
    Screens.idle();
    assertTrue(ShadowToast.getTextOfLatestToast().contains("bad-banner-3"));
    main.AdMob_Banner2.AdUnitId("bad-banner-2");
    main.AdMob_Banner2.LoadAd();
    Screens.idle();
    assertTrue(ShadowToast.getTextOfLatestToast().contains("bad-banner-2"));
    main.AdMob_Interstitial1.AdUnitID("bad-interstitial");
    main.AdMob_Interstitial1.LoadAd();
    Screens.idle();
    assertTrue(ShadowToast.getTextOfLatestToast().contains("bad-interstitial"));
  }

  @Test
  public void livePreviewAppliesTheScreenToTheRunningForm() {
    Main running = Screens.startMain();
    running.BackgroundColor(Color.BLACK);
    // The REPL flag is static state, so the finally block resets it to keep other tests from
    // running in preview mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      new Main().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals(0xFF4CAF50, ((ColorDrawable) running.getLayout().getBackground()).getColor());
    // Ten children, with Start Game at index 7, matches a second set of components appended after
    // the first five, in which the button was at index 2.
    assertEquals(10, running.getLayout().getChildCount());
    Object button = running.lookupInFormEnvironment(misc.string$To$Symbol("Button1"));
    // The environment now binds Button1 to the newly created button rather than to the one from
    // start-up.
    assertNotSame(running.Button1, button);
    assertEquals("Start Game", ((Button) running.getLayout().getChildAt(7)).getText().toString());
  }
}
