/*
 * Forwards each close of a Google Mobile Ads ad to the held SeikiTV by calling its
 * loadInterstitialAd.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

 class SeikiTvAdListener extends AdListener {

    final SeikiTV tv;

    SeikiTvAdListener(SeikiTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();

    }
}
