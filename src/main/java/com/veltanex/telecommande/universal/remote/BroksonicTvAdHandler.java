/*
 * Forwards each ad-closed callback to the BroksonicTV given at construction, which then loads a
 * new interstitial ad on that same instance.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class BroksonicTvAdHandler extends AdListener {
    final BroksonicTV       tv;

    BroksonicTvAdHandler(BroksonicTV tv) {
        this.tv = tv;
    }

    // Ad callback: load the next interstitial ad
    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }
}
