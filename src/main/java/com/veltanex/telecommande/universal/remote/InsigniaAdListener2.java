package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class InsigniaAdListener2 extends a_2 {
    final InsigniaTV_Models models;

    InsigniaAdListener2(InsigniaTV_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        this.models.loadInterstitialAd();
    }
}
