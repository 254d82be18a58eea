/*
 * Has the held HitachiTV_Models load a new interstitial whenever an ad closes.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class HitachiAdCallback extends AdListener {
    final HitachiTV_Models hitachi;

    HitachiAdCallback(HitachiTV_Models hitachi) {
        this.hitachi = hitachi;
    }

    @Override
    public void onAdClosed() {
        // Runs on each close, so every dismissal starts another load.
        hitachi.loadInterstitialAd();
    }

}
