package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class AdDismissListener extends a_2 {
    final HitachiTV_Models owner;

    AdDismissListener( final HitachiTV_Models owner )
    {
        this.owner = owner;
    }

    @Override
    public void a()
    {
        owner.loadInterstitialAd();
    }
}
