/*
 * Calls loadInterstitialAd on the held SkyworthTV_Models when its ad closes, the same call
 * SkyworthTvAdListener makes.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

 class SkyworthTvSecondAdListener extends AdListener {

    final SkyworthTV_Models models;

    SkyworthTvSecondAdListener(SkyworthTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitialAd();

    }
}
