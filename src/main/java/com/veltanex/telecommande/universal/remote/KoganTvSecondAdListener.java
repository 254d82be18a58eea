/*
 * Asks the owning KoganTV_42HVAA screen to load its interstitial again each time the shown ad is
 * closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class KoganTvSecondAdListener extends AdListener {
    final KoganTV_42HVAA owner;

    KoganTvSecondAdListener(KoganTV_42HVAA koganTv) {
        super();
        this.owner = koganTv;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitialAd();
    }
}
