package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class KonkaTvFirstAdListener extends a_2 {
    final KonkaTV owner;

    KonkaTvFirstAdListener(KonkaTV konkaTV) {
        super();
        this.owner = konkaTV;
    }

    @Override
    public void a() {
        this.owner.loadInterstitialAd();
    }
}
