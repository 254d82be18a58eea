/*
 * Calls loadInterstitialAd on the held SeikiTV whenever its ad closes, the same call
 * SeikiTvAdListener makes.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

 class SeikiTvSecondAdListener extends AdListener {

    final SeikiTV tv;

    SeikiTvSecondAdListener(SeikiTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();

    }
}
