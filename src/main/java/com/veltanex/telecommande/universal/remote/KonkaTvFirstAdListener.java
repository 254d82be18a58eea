/*
 * Asks the owning KonkaTV screen to load its interstitial ad again each time the shown ad is
 * closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class KonkaTvFirstAdListener extends AdListener {
    final KonkaTV owner;

    KonkaTvFirstAdListener(KonkaTV konkaTV) {
        super();
        this.owner = konkaTV;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitialAd();
    }
}
