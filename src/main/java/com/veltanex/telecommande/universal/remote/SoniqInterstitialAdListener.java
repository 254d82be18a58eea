/*
 * Ad listener bound to a SoniqTV_Models instance that asks that instance to load another
 * interstitial ad whenever the ad it watches is closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SoniqInterstitialAdListener extends AdListener {
    final SoniqTV_Models models;

    SoniqInterstitialAdListener(SoniqTV_Models soniqtv_models) {
        super();
        models = soniqtv_models;
    }

    // Ad callback: prepares the next interstitial.
    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();
    }
}
