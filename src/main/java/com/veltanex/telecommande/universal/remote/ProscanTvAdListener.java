/*
 * Asks the ProscanTV screen it was built with to load a new interstitial whenever the ad closes.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ProscanTvAdListener extends AdListener   {
    final ProscanTV tv;

    ProscanTvAdListener(ProscanTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitial();
    }

}
