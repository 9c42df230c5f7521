// Stand-in for the AdMob banner component: no ad network, no SDK. A well-formed ad unit id "loads"
// a blank banner-sized placeholder; any other id fails. Both are raised later, as a real load is.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdmobBanner extends VisibleComponent {
  private String adUnitId = "";
  private boolean enabled;
  private boolean loaded;

  public AdmobBanner(ComponentContainer container) {
    super(container, new View(container.getForm()));
    // The standard 320x50 banner size.
    float density = form.getResources().getDisplayMetrics().density;
    view.getLayoutParams().width = (int) (320 * density);
    view.getLayoutParams().height = (int) (50 * density);
  }

  // An ad unit id as the ad network issues them: ca-app-pub-, 16 digits, a slash, 10 digits.
  static void load(Component ad, String adUnitId, Runnable loaded) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId.matches("ca-app-pub-\\d{16}/\\d{10}")) {
        loaded.run();
      } else {
        EventDispatcher.dispatchEvent(ad, "AdFailedToLoad", 1, "Invalid ad unit id: " + adUnitId);
      }
    });
  }

  public void AdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void AdEnabled(boolean enabled) {
    this.enabled = enabled;
    paint();
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void LoadAd() {
    load(this, adUnitId, () -> {
      loaded = true;
      paint();
      EventDispatcher.dispatchEvent(this, "AdLoaded");
    });
  }

  // The placeholder ad shows only once it has loaded and is enabled.
  private void paint() {
    view.setBackgroundColor(enabled && loaded ? Color.LTGRAY : Color.TRANSPARENT);
  }
}
