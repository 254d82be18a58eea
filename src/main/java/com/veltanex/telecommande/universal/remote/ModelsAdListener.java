package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ModelsAdListener extends AdListener {
    final PolaroidTV_Models models;
    ModelsAdListener(PolaroidTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitial();
    }
}
