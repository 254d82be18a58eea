package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class HitachiAdCallbackAlt extends a_2 {
    final HitachiTV_Models hitachi;

    HitachiAdCallbackAlt(HitachiTV_Models hitachi) {
        this.hitachi = hitachi;
    }

    @Override
    public void a() {
        hitachi.loadInterstitialAd();
    }

}
