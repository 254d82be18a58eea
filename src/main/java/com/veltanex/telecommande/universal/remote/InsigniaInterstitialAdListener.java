/*
 * Asks the owning models screen to load a fresh interstitial ad whenever the ad this listener
 * watches is closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class InsigniaInterstitialAdListener extends AdListener {
    final InsigniaTV_Models models;

    InsigniaInterstitialAdListener(InsigniaTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        this.models.loadInterstitialAd();
    }
}
