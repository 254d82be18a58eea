package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VestelRefreshTaskFirst extends AdListener {
    final VestelTV vestel;



    VestelRefreshTaskFirst(VestelTV vestel) {
        this.vestel = vestel;

    }

    @Override
    public void onAdClosed() {
        vestel.requestInterstitialAd();
    }
}
