package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class AiwaAdListener extends a_2 {
    final AiwaTV_Models models;

    AiwaAdListener(AiwaTV_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        this.models.loadInterstitialAd();
    }
}
