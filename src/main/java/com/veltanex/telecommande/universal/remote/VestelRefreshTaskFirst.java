package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class VestelRefreshTaskFirst extends a_2 {
    final VestelTV vestel;



    VestelRefreshTaskFirst(VestelTV vestel) {
        this.vestel = vestel;

    }

    @Override
    public void a() {
        vestel.requestInterstitialAd();
    }
}
