/*
 * When an ad this listener watches is closed, it calls requestInterstitialAd on the RCATV_Models
 * instance it was built with.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class RCAVideoAdListener extends AdListener {
  final RCATV_Models models;

  RCAVideoAdListener(RCATV_Models rcatv_models)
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
