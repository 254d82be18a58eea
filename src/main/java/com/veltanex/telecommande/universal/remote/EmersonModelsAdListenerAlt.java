package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class EmersonModelsAdListenerAlt extends a_2 {
    final EmersonTV_Models activity;

    EmersonModelsAdListenerAlt(EmersonTV_Models activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.requestInterstitialAd();
    }
}
