/*
 * Ad listener that calls requestInterstitialAd on the WestingHouseTV_Models object held since
 * construction each time its ad is dismissed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class WestinghouseInterstitialAdListener extends AdListener {

    final WestingHouseTV_Models models;

    WestinghouseInterstitialAdListener(WestingHouseTV_Models models_) {
        models = models_;
    }

    @Override
    public void onAdClosed() {
        models.requestInterstitialAd();
    }
}
