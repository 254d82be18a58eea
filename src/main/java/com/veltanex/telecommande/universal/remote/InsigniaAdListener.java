package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class InsigniaAdListener extends a_2 {

    final InsigniaTV_Models modelsHost;	// a reference to the calling class

    //constructor
    InsigniaAdListener(InsigniaTV_Models models) {
        modelsHost = models;
    }

    @Override
    public void a() {
        // loading ad by loadInterstitialAd call
        modelsHost.loadInterstitialAd();
    }
}
