/*
 * Loads a new interstitial on the models screen once the ad this listener watches is closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class JVCVideoAdListener extends AdListener {
    final JVC_Models models;

    JVCVideoAdListener(JVC_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        this.models.loadInterstitialAd();
    }
}
