package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class BekoTvAdCloseListener extends a_2 {

    final BekoTV tv;

    BekoTvAdCloseListener(final BekoTV tv)
    {
        this.tv=tv;
    }

    @Override
    public void a()
    {
        tv.loadInterstitialAd();
    }

}
