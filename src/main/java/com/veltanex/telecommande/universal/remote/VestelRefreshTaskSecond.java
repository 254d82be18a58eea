package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VestelRefreshTaskSecond extends AdListener {

    final VestelTV vestel;



    VestelRefreshTaskSecond(VestelTV vestel) {
        this.vestel = vestel;

    }

    @Override
    public void onAdClosed() {
        vestel.requestInterstitialAd();
    }
}
