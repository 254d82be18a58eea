/*
 * When the ad this callback is attached to closes, it asks the held GrundigTV_Models to load a new
 * interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class GrundigModelsAdCallback extends AdListener {
    final GrundigTV_Models models;

    GrundigModelsAdCallback(final GrundigTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();
    }
}
