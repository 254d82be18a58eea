package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class VenturerRefreshTaskSecond extends a_2 {

    final VenturerTV venturer;



    VenturerRefreshTaskSecond(VenturerTV venturer) {
        this.venturer = venturer;

    }

    @Override
    public void a() {
        venturer.loadInterstitialAd();
    }
}
