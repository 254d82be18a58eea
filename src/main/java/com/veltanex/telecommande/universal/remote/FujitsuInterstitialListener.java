/*
 * Behaves the same as FujitsuAdListener: on every ad close it calls FujitsuTV.loadInterstitial,
 * holding only the screen reference.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class FujitsuInterstitialListener extends AdListener {
    final FujitsuTV tv;

    FujitsuInterstitialListener(FujitsuTV tv){
        this.tv=tv;
    }

    // Loads the next interstitial ad
    @Override
    public void onAdClosed(){
        tv.loadInterstitial();
    }

}
