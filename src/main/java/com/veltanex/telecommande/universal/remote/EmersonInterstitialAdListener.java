/*
 * Ad callback that, whenever an interstitial is closed, asks the held models activity to request
 * another interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class EmersonInterstitialAdListener extends AdListener {
    final EmersonTV_Models activity;

    EmersonInterstitialAdListener(EmersonTV_Models activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Runs on each dismissal, so every closed ad triggers exactly one new request.
        activity.requestInterstitialAd();
    }
}
