package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SylvaniaRefreshTaskFirst extends AdListener {

    final SylvaniaTV_Models models;

    SylvaniaRefreshTaskFirst(SylvaniaTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {

        models.loadInterstitialAd();
    }
}
