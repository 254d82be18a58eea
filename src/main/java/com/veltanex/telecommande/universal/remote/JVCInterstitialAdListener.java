package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class JVCAdListener2 extends AdListener {
    final JVC_Models models;

    JVCAdListener2(JVC_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        this.models.loadInterstitialAd();
    }
}
