package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class HaierModelsAdCallback extends a_2 {
    final HaierTV_Models models;

    HaierModelsAdCallback(final HaierTV_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        models.loadInterstitialAd();
    }
}
