package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class ZenithAdListener extends a_2 {

    final ZenithP42W24 zenith;

    ZenithAdListener(ZenithP42W24 zenithp42w24) {
        zenith = zenithp42w24;
    }

    @Override
    public void a() {
        zenith.loadInterstitialRequest();
    }
}
