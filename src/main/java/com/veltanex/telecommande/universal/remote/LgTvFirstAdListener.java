package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class LgTvFirstAdListener extends a_2 {
    final LG_TV owner;

    LgTvFirstAdListener(LG_TV lgTv) {
        super();
        this.owner = lgTv;
    }

    @Override
    public void a() {
        this.owner.loadInterstitialAd();
    }
}
