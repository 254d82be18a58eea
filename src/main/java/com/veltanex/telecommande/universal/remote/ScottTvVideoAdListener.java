/*
 * Handles the Google Mobile Ads close event by calling loadInterstitialAd on the ScottTV passed in
 * at construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ScottTvVideoAdListener extends AdListener   {
    final ScottTV tv;

    ScottTvVideoAdListener(ScottTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }

}
