/*
 * When a video ad it listens to is closed, asks the VestelTV instance given at construction to
 * request an interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VestelVideoAdListener extends AdListener {
    final VestelTV vestel;



    VestelVideoAdListener(VestelTV vestel) {
        this.vestel = vestel;

    }

    @Override
    public void onAdClosed() {
        vestel.requestInterstitialAd();
    }
}
