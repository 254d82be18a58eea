package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class DaewooModelsSecondAdListener extends a_2 {
    final DaewooTV_Models models;

    DaewooModelsSecondAdListener(DaewooTV_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        models.loadInterstitialAd();
    }
}
