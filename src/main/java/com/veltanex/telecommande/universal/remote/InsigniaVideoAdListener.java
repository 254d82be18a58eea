package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

/**
 * Asks the host to load a new interstitial whenever the current one is closed.
 */
class InsigniaVideoAdListener extends AdListener {

    final InsigniaTV_Models modelsHost;	// a reference to the calling class

    //constructor
    InsigniaVideoAdListener(InsigniaTV_Models models) {
        modelsHost = models;
    }

    @Override
    public void onAdClosed() {
        // loading ad by loadInterstitialAd call
        modelsHost.loadInterstitialAd();
    }
}
