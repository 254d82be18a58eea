/*
 * When the watched ad is closed, calls loadInterstitial on the ProscanTV instance supplied at
 * construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ProscanTvInterstitialAdListener extends AdListener   {
    final ProscanTV tv;

    ProscanTvInterstitialAdListener(ProscanTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitial();
    }

}
