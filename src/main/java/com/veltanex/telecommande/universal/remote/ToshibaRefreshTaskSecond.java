package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class ToshibaRefreshTaskSecond extends a_2 {

    final Toshiba2011_12 toshiba;



    ToshibaRefreshTaskSecond(Toshiba2011_12 toshiba) {
        this.toshiba = toshiba;

    }

    @Override
    public void a() {
        toshiba.loadInterstitialAd();
    }
}
