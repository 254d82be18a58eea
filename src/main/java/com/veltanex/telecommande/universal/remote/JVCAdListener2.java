package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class JVCAdListener2 extends a_2 {
    final JVC_Models models;

    JVCAdListener2(JVC_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        this.models.loadInterstitialAd();
    }
}
