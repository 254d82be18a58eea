/*
 * Ad listener whose only behavior is to call loadInterstitialAd on the HitachiTV_Models instance
 * passed at construction whenever an ad is closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class HitachiInterstitialAdListener extends AdListener {
    final HitachiTV_Models owner;

    HitachiInterstitialAdListener( final HitachiTV_Models owner )
    {
        this.owner = owner;
    }

    @Override
    public void onAdClosed()
    {
        owner.loadInterstitialAd();
    }
}
