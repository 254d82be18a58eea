package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ScottTvAdListener extends AdListener   {
    final ScottTV tv;

    ScottTvAdListener(ScottTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }

}
