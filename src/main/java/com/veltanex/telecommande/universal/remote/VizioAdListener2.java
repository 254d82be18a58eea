package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class VizioAdListener2 extends a_2 {

    final Vizio vizio;

    VizioAdListener2(Vizio vizio_) {
        vizio = vizio_;
    }

    @Override
    public void a() {
        vizio.requestNewInterstitial();
    }
}
