/*
 * Handles the Google Mobile Ads close event by calling loadInterstitialAd on the Sansui given at
 * construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SansuiAdListener extends AdListener   {
    final Sansui tv;

    SansuiAdListener(Sansui tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }

}
