package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VenturerRefreshTaskSecond extends AdListener {

    final VenturerTV venturer;



    VenturerRefreshTaskSecond(VenturerTV venturer) {
        this.venturer = venturer;

    }

    @Override
    public void onAdClosed() {
        venturer.loadInterstitialAd();
    }
}
