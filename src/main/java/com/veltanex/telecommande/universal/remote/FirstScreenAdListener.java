/*
 * Ad callback that, each time an ad is closed, asks FirstScreen to request another interstitial
 * through requestInterstitialAd.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class FirstScreenAdListener extends AdListener{
    final FirstScreen screen;

    FirstScreenAdListener(FirstScreen screen){
        this.screen=screen;
    }

    // Requests the next interstitial ad
    @Override
    public void onAdClosed(){
        screen.requestInterstitialAd();
    }

}
