package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class CobyTvAdListener extends a_2 {
    final CobyTV       tv;

    CobyTvAdListener(CobyTV tv) {
        this.tv = tv;
    }

    // Ad callback: load the next interstitial ad
    @Override
    public void a() {
        tv.loadInterstitialAd();
    }
}
