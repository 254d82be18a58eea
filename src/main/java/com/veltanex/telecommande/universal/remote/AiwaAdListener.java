/*
 * Loads a new interstitial ad each time an ad closes, so the next one is ready.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class AiwaAdListener extends AdListener {
    final AiwaTV_Models models;

    AiwaAdListener(AiwaTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        this.models.loadInterstitialAd();
    }
}
