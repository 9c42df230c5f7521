// Stand-in for the AdMob interstitial component: no ad network, no SDK. A well-formed ad unit id
// makes a blank full-screen placeholder ready; any other id fails to load.
package com.google.appinventor.components.runtime;

import android.app.Dialog;
import android.view.View;

public class AdMobInterstitial implements Component {
  private final Form form;
  private String adUnitId = "";
  private boolean ready;

  public AdMobInterstitial(ComponentContainer container) {
    form = container.getForm();
  }

  @Override
  public Form getForm() {
    return form;
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void LoadAd() {
    AdmobBanner.load(this, adUnitId, () -> ready = true);
  }

  // An ad is shown once; without a loaded one there is nothing to show.
  public void ShowInterstitialAd() {
    if (!ready) {
      return;
    }
    ready = false;
    Dialog ad = new Dialog(form, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    ad.setContentView(new View(form));
    ad.show();
  }
}
