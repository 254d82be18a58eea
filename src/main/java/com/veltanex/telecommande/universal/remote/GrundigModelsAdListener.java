/*
 * Once the attached ad is closed, it hands control back to the held GrundigTV_Models, which loads
 * another interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class GrundigModelsAdListener extends AdListener {
    final GrundigTV_Models models;

    GrundigModelsAdListener(final GrundigTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();
    }
}
