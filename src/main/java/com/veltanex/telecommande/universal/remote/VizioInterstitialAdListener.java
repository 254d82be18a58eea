package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VizioAdListener2 extends AdListener {

    final Vizio vizio;

    VizioAdListener2(Vizio vizio_) {
        vizio = vizio_;
    }

    @Override
    public void onAdClosed() {
        vizio.requestNewInterstitial();
    }
}
