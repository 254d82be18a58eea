package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ModelsAdReloadListener extends AdListener {
    final SonyTV_Models models;

    ModelsAdReloadListener(SonyTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();
    }
}
