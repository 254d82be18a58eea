package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class ColbyTvAdHandler extends a_2 {
    final ColbyTV       tv;

    ColbyTvAdHandler(ColbyTV tv) {
        this.tv = tv;
    }

    // Ad callback: load the next interstitial ad
    @Override
    public void a() {
        tv.loadInterstitialAd();
    }
}
