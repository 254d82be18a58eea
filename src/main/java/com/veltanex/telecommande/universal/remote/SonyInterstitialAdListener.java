/*
 * When its ad is closed, tells the SonyTV_Models instance it holds to load the next interstitial
 * ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SonyInterstitialAdListener extends AdListener {
    final SonyTV_Models models;

    SonyInterstitialAdListener(SonyTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();
    }
}
