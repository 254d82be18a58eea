package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class ToshibaRefreshTaskFirst extends a_2 {

    final Toshiba2011_12 toshiba;



    ToshibaRefreshTaskFirst(Toshiba2011_12 toshiba) {
        this.toshiba = toshiba;

    }

    @Override
    public void a() {
         toshiba.loadInterstitialAd();
    }
}
