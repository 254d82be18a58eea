/*
 * When a video ad it listens to is closed, asks the Toshiba2011_12 instance given at construction
 * to load an interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ToshibaVideoAdListener extends AdListener {

    final Toshiba2011_12 toshiba;



    ToshibaVideoAdListener(Toshiba2011_12 toshiba) {
        this.toshiba = toshiba;

    }

    @Override
    public void onAdClosed() {
         toshiba.loadInterstitialAd();
    }
}
