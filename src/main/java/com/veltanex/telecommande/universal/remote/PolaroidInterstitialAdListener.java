/*
 * Reloads the interstitial on the given PolaroidTV_Models screen each time an ad this listener
 * watches is closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class PolaroidInterstitialAdListener extends AdListener {
    final PolaroidTV_Models models;
    PolaroidInterstitialAdListener(PolaroidTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitial();
    }
}
