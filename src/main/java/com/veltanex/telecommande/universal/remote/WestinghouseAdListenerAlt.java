package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class WestinghouseAdListenerAlt extends a_2 {

    final WestingHouseTV_Models models;

    WestinghouseAdListenerAlt(WestingHouseTV_Models models_) {
        models = models_;
    }

    @Override
    public void a() {
        models.requestInterstitialAd();
    }
}
