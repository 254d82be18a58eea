package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class WestinghouseAdListener extends AdListener {

    final WestingHouseTV_Models models;

    WestinghouseAdListener(WestingHouseTV_Models models_) {
        models = models_;
    }

    @Override
    public void onAdClosed() {
        models.requestInterstitialAd();
    }
}
