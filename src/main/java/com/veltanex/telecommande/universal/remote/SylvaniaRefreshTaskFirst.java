package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class SylvaniaRefreshTaskFirst extends a_2 {

    final SylvaniaTV_Models models;

    SylvaniaRefreshTaskFirst(SylvaniaTV_Models models) {
        this.models = models;
    }

    @Override
    public void a() {

        models.loadInterstitialAd();
    }
}
