/*
 * Ad listener that makes the given RCATV_Models request another interstitial ad each time one is
 * closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class RCAInterstitialAdListener extends AdListener {
  final RCATV_Models models;
  
  RCAInterstitialAdListener(RCATV_Models rcatv_models)
  {
    super();
    models = rcatv_models;
  }
  
  @Override
  public void onAdClosed()
  {
    models.requestInterstitialAd();
  }
}
