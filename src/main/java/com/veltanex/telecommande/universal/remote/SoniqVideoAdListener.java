/*
 * Whenever the ad it listens to is closed, asks its SoniqTV_Models instance to load another
 * interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SoniqVideoAdListener extends AdListener {
    final SoniqTV_Models models;

    SoniqVideoAdListener(SoniqTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        this.models.loadInterstitialAd();
    }
}
