/*
 * Forwards each close of a Google Mobile Ads ad to the held ScottTV by calling its
 * loadInterstitialAd.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

 class ScottTvInterstitialAdListener extends AdListener {

    final ScottTV tv;

    ScottTvInterstitialAdListener(ScottTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }
}
