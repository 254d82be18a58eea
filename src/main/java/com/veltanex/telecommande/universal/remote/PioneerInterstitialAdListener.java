/*
 * Each time a shown ad is closed, asks the held PioneerTV_Models to load an interstitial again.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class PioneerInterstitialAdListener extends AdListener {

    final PioneerTV_Models models;

    PioneerInterstitialAdListener(PioneerTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitial();
    }
}
