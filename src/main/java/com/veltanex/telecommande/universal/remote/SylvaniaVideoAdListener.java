/*
 * When an ad it listens to is closed, asks the SylvaniaTV_Models instance given at construction to
 * load an interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SylvaniaVideoAdListener extends AdListener {

    final SylvaniaTV_Models models;

    SylvaniaVideoAdListener(SylvaniaTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {

        models.loadInterstitialAd();
    }
}
