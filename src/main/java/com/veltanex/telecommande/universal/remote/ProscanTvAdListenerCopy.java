package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ProscanTvAdListenerCopy extends AdListener   {
    final ProscanTV tv;

    ProscanTvAdListenerCopy(ProscanTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitial();
    }

}
