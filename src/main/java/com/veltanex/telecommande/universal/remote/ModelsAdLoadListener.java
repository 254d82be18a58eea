package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ModelsAdLoadListener extends AdListener {

    final PioneerTV_Models models;

    ModelsAdLoadListener(PioneerTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitial();
    }
}
