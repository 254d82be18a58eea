package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class BushTvAdHandler extends a_2 {
    final BushTV       tv;

    BushTvAdHandler(BushTV tv) {
        this.tv = tv;
    }

    // Ad callback: load the next interstitial ad
    @Override
    public void a() {
        tv.loadInterstitialAd();
    }
}
