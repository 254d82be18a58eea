package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class ModelsAdCallback extends a_2 {
    final SoniqTV_Models models;

    ModelsAdCallback(SoniqTV_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        this.models.loadInterstitialAd();
    }
}
