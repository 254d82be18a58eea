package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads on every close so another interstitial is ready to show.
 */
class CobyTvAdListener extends AdListener {
    final CobyTV       tv;

    CobyTvAdListener(CobyTV tv) {
        this.tv = tv;
    }

    // Ad callback: load the next interstitial ad
    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }
}
