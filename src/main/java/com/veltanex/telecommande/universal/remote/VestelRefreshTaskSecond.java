package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class VestelRefreshTaskSecond extends a_2 {

    final VestelTV vestel;



    VestelRefreshTaskSecond(VestelTV vestel) {
        this.vestel = vestel;

    }

    @Override
    public void a() {
        vestel.requestInterstitialAd();
    }
}
