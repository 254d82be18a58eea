/*
 * Handles the Google Mobile Ads close event by calling loadInterstitialAd on the SHARP_TV passed
 * in at construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SharpTvAdListener extends AdListener   {
    final SHARP_TV tv;

    SharpTvAdListener(SHARP_TV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }

}
