package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class InsigniaAdListener2 extends AdListener {
    final InsigniaTV_Models models;

    InsigniaAdListener2(InsigniaTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        this.models.loadInterstitialAd();
    }
}
