package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads on every close so another interstitial is ready to show.
 */
class BushTvAdHandler extends AdListener {
    final BushTV       tv;

    BushTvAdHandler(BushTV tv) {
        this.tv = tv;
    }

    // Ad callback: load the next interstitial ad
    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }
}
