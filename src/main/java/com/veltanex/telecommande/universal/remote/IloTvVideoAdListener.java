package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

/**
 * Closing this ad triggers the same loadInterstitialAd call on the host as the interstitial
 * listener does.
 */
class IloTvVideoAdListener extends AdListener {

    final ILO_TV tvHost;	// a reference to the calling class

    //constructor
    IloTvVideoAdListener(ILO_TV tv) {
        tvHost = tv;
    }

    @Override
    public void onAdClosed() {
        // loading ad by loadInterstitialAd call
        tvHost.loadInterstitialAd();
    }
}
