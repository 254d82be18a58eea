package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class DenonTvSecondAdListener extends a_2 {
    final DenonTV tv;

    DenonTvSecondAdListener(DenonTV tv) {
        this.tv = tv;
    }

    @Override
    public void a() {
        tv.loadInterstitial();
    }
}
