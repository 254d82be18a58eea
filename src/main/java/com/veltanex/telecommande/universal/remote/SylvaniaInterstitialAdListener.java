/*
 * Listens to an ad and, once the user closes it, asks the SylvaniaTV_Models instance given at
 * construction to load an interstitial ad again.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SylvaniaInterstitialAdListener extends AdListener {

    final SylvaniaTV_Models models;

    SylvaniaInterstitialAdListener(SylvaniaTV_Models models) {
        this.models = models;
    }


    @Override
    public void onAdClosed() {

        models.loadInterstitialAd();
    }
}
