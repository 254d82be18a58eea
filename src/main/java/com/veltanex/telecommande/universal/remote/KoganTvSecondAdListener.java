package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class KoganTvSecondAdListener extends a_2 {
    final KoganTV_42HVAA owner;

    KoganTvSecondAdListener(KoganTV_42HVAA koganTv) {
        super();
        this.owner = koganTv;
    }

    @Override
    public void a() {
        this.owner.loadInterstitialAd();
    }
}
