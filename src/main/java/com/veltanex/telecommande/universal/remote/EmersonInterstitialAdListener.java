package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class EmersonModelsAdListenerAlt extends AdListener {
    final EmersonTV_Models activity;

    EmersonModelsAdListenerAlt(EmersonTV_Models activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.requestInterstitialAd();
    }
}
