package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class DenonTvAdListener extends a_2 {
    final DenonTV tv;

    DenonTvAdListener(DenonTV tv) {
        this.tv = tv;
    }

    @Override
    public void a() {
        tv.loadInterstitial();
    }
}
