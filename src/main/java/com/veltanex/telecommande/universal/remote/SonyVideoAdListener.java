/*
 * Asks the held SonyTV_Models to load a new interstitial ad each time an ad reports that it was
 * closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SonyVideoAdListener extends AdListener {
    final SonyTV_Models models;

    SonyVideoAdListener(SonyTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();
    }
}
