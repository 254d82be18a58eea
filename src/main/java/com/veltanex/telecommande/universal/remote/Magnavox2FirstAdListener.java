/*
 * Asks the owning Magnavox2 screen to load its interstitial ad again each time the shown ad is
 * closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class Magnavox2FirstAdListener extends AdListener {
    final Magnavox2 owner;

    Magnavox2FirstAdListener(Magnavox2 magnavox2) {
        super();
        this.owner = magnavox2;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
