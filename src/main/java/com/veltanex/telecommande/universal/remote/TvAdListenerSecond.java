package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class TvAdListenerSecond extends a_2 {

    final ILO_TV tvHost;	// a reference to the calling class

    //constructor
    TvAdListenerSecond(ILO_TV tv) {
        tvHost = tv;
    }

    @Override
    public void a() {
        // loading ad by loadInterstitialAd call
        tvHost.loadInterstitialAd();
    }
}
