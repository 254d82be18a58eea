package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads on every close so another interstitial is ready to show.
 */
class ColbyTvAdHandler extends AdListener {
    final ColbyTV       tv;

    ColbyTvAdHandler(ColbyTV tv) {
        this.tv = tv;
    }

    // Ad callback: load the next interstitial ad
    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }
}
