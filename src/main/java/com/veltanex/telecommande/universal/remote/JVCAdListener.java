package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class JVCAdListener extends a_2 {
    final JVC_Models models;

    JVCAdListener(JVC_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        this.models.loadInterstitialAd();
    }
}
