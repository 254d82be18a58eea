/*
 * Handles the Google Mobile Ads close event by calling loadInterstitialAd on the SamsungTV passed
 * in at construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SamsungTvAdListener extends AdListener   {
    final SamsungTV tv;

    SamsungTvAdListener(SamsungTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }
}
