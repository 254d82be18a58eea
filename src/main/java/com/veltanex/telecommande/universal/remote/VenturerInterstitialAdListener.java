/*
 * Listens to an ad and, once the user closes it, asks the VenturerTV instance given at
 * construction to load an interstitial ad again.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VenturerInterstitialAdListener extends AdListener {

    final VenturerTV venturer;



    VenturerInterstitialAdListener(VenturerTV venturer) {
        this.venturer = venturer;

    }

    @Override
    public void onAdClosed() {
        venturer.loadInterstitialAd();
    }
}
