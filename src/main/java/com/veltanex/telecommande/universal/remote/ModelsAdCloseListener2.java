package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ModelsAdCloseListener2 extends AdListener {
    final PolaroidTV_Models models;
    ModelsAdCloseListener2(PolaroidTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitial();
    }
}
