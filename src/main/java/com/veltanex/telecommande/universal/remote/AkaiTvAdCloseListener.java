package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class AkaiTvAdCloseListener extends a_2 {

    final AkaiTV_Models models;

    AkaiTvAdCloseListener(final AkaiTV_Models models)
    {
        this.models=models;
    }

    @Override
    public void a()
    {
        models.loadInterstitialAd();
    }

}
