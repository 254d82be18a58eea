/*
 * Listens to an ad and, once the user closes it, asks the VestelTV instance given at construction
 * to request an interstitial ad again.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VestelInterstitialAdListener extends AdListener {

    final VestelTV vestel;



    VestelInterstitialAdListener(VestelTV vestel) {
        this.vestel = vestel;

    }

    @Override
    public void onAdClosed() {
        vestel.requestInterstitialAd();
    }
}
