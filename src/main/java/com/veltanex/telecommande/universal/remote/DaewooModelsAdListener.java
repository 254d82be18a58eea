/*
 * When an ad using this listener is closed, it calls loadInterstitialAd on the DaewooTV_Models
 * instance given at construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class DaewooModelsAdListener extends AdListener {
    final DaewooTV_Models models;

    DaewooModelsAdListener(DaewooTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();
    }
}
