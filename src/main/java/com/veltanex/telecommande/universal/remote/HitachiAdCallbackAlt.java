/*
 * Acts like HitachiAdCallback: on each ad close, the held HitachiTV_Models is told to load another
 * interstitial.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class HitachiAdCallbackAlt extends AdListener {
    /**
     * Set once by the constructor and never reassigned.
     */
    final HitachiTV_Models hitachi;

    HitachiAdCallbackAlt(HitachiTV_Models hitachi) {
        this.hitachi = hitachi;
    }

    @Override
    public void onAdClosed() {
        hitachi.loadInterstitialAd();
    }

}
