/*
 * Checks what the Game screen shows after it is opened the way Start Game opens it: the page
 * loaded in its WebView, the toast about its ad unit id, and the banner once a well-formed id is
 * set and loaded.
 */
package io.zaldatec.mahmoudbayrakdar.Car_Deathmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
  @Test
  public void startsOnTheGamePageAndReportsTheBannerId() {
    Game game = Screens.startGame();
    WebView page = (WebView) game.getLayout().getChildAt(0);
    assertEquals("https://www.y8.com/games/bump_io", shadowOf(page).getLastLoadedUrl());
    assertEquals("Invalid ad unit id: YOUR_ADMOB_AD_UNIT_ID", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aWellFormedIdLoadsAndShowsTheBanner() {
    Game game = Screens.startGame();
    View banner = game.getLayout().getChildAt(1);
    // The banner has no background until an ad has loaded.
    assertNull(banner.getBackground());
    game.AdMob_Banner1.AdUnitId("ca-app-pub-1234567890123456/1234567890");
    game.AdMob_Banner1.LoadAd();
    Screens.idle();
    // After idling, the loaded banner is drawn with a light grey background and is visible.
    assertEquals(Color.LTGRAY, ((ColorDrawable) banner.getBackground()).getColor());
    assertEquals(View.VISIBLE, banner.getVisibility());
  }
}
