/*
 * Calls loadInterstitialAd on the held SkyworthTV_Models each time an ad this listener is attached
 * to closes.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

 class SkyworthTvAdListener extends AdListener {

    final SkyworthTV_Models models;

    SkyworthTvAdListener(SkyworthTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();

    }
}
