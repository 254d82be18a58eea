package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class BekoTvAdListener extends a_2 {

    final BekoTV tv;

    BekoTvAdListener(final BekoTV tv)
    {
        this.tv=tv;
    }

    @Override
    public void a()
    {
        tv.loadInterstitialAd();
    }

}
