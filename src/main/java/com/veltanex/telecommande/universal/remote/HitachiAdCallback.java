package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class HitachiAdCallback extends a_2 {
    final HitachiTV_Models hitachi;

    HitachiAdCallback(HitachiTV_Models hitachi) {
        this.hitachi = hitachi;
    }

    @Override
    public void a() {
        hitachi.loadInterstitialAd();
    }

}
