/*
 * Handles the Google Mobile Ads close event by calling loadInterstitialAd on the Sanyo given at
 * construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SanyoAdListener extends AdListener   {
    final Sanyo tv;

    SanyoAdListener(Sanyo tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }

}
