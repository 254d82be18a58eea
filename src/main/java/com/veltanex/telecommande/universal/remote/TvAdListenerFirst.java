package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class TvAdListenerFirst extends a_2 {

    final ILO_TV tvHost;	// a reference to the calling class

    //constructor
    TvAdListenerFirst(ILO_TV tv) {
        tvHost = tv;
    }

    @Override
    public void a() {
        // loading ad by loadInterstitialAd call
        tvHost.loadInterstitialAd();
    }
}
