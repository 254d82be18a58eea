package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

 class ScottTvAdListener2 extends AdListener {

    final ScottTV tv;

    ScottTvAdListener2(ScottTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }
}
