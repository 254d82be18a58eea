/*
 * Asks the owning LG_TV screen to load its interstitial again each time the shown ad is closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class LgTvSecondAdListener extends AdListener {
    final LG_TV owner;

    LgTvSecondAdListener(LG_TV lgTv) {
        super();
        this.owner = lgTv;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitialAd();
    }
}
