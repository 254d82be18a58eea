/*
 * When a video ad it listens to is closed, asks the VenturerTV instance given at construction to
 * load an interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VenturerVideoAdListener extends AdListener {

    final VenturerTV venturer;


    VenturerVideoAdListener(VenturerTV venturer) { this.venturer = venturer;
    }

    @Override
    public void onAdClosed() {
        venturer.loadInterstitialAd();
    }
}
