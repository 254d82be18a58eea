/*
 * Each time an ad is closed, calls loadInterstitial on the PioneerTV_Models instance passed in.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class PioneerVideoAdListener extends AdListener {

    final PioneerTV_Models models;

    PioneerVideoAdListener(PioneerTV_Models models) {
        this.models = models;
    }

    @Override
    public void onAdClosed() {
        models.loadInterstitial();
    }
}
