/*
 * Once the attached ad is closed, it hands control back to the held HaierTV_Models, which loads
 * another interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class HaierModelsAdListener extends AdListener {
    final HaierTV_Models models;

    HaierModelsAdListener(final HaierTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();
    }
}
