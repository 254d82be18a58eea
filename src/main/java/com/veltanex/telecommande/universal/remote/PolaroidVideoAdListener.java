/*
 * On every ad close, asks the PolaroidTV_Models screen passed to the constructor to load another
 * interstitial.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class PolaroidVideoAdListener extends AdListener {
    final PolaroidTV_Models models;
    PolaroidVideoAdListener(PolaroidTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitial();
    }
}
