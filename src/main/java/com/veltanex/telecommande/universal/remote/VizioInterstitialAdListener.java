/*
 * Ad listener that hands each ad-dismissal event back to the Vizio object given at construction,
 * calling its requestNewInterstitial.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VizioInterstitialAdListener extends AdListener {

    final Vizio vizio;

    VizioInterstitialAdListener(Vizio vizio_) {
        vizio = vizio_;
    }

    @Override
    public void onAdClosed() {
        vizio.requestNewInterstitial();
    }
}
