package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class GrundigModelsAdCallback extends a_2 {
    final GrundigTV_Models models;

    GrundigModelsAdCallback(final GrundigTV_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        models.loadInterstitialAd();
    }
}
