package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class AiwaModelsAdListener extends a_2 {
    final AiwaTV_Models models;

    AiwaModelsAdListener(final AiwaTV_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        models.loadInterstitialAd();
    }
}
