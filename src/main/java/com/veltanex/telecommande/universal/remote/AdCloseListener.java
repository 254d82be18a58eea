package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final HitachiTV_Models owner;

    AdCloseListener( final HitachiTV_Models owner )
    {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitialAd();
    }

}
