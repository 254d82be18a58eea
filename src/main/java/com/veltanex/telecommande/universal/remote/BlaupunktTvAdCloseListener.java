package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class BlaupunktTvAdCloseListener extends a_2 {

    final BlaupunktTV tv;

    BlaupunktTvAdCloseListener(final BlaupunktTV tv)
    {
        this.tv=tv;
    }

    @Override
    public void a()
    {
        tv.loadInterstitial();
    }

}
