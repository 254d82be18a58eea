/*
 * When an ad is closed, calls loadInterstitialAd on the AkaiTV_Models object given to the
 * constructor.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class AkaiTvAdListener extends AdListener {

    final AkaiTV_Models models;

    AkaiTvAdListener(final AkaiTV_Models models)
    {
        this.models=models;
    }

    @Override
    public void onAdClosed()
    {
        models.loadInterstitialAd();
    }

}
