/*
 * When the ad this listener is attached to closes, it asks the held AiwaTV_Models to load a new
 * interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class AiwaModelsAdListener extends AdListener {
    final AiwaTV_Models models;

    AiwaModelsAdListener(final AiwaTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();
    }
}
