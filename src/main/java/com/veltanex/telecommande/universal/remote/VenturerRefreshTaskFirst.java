package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class VenturerRefreshTaskFirst extends a_2 {

    final VenturerTV venturer;


    VenturerRefreshTaskFirst(VenturerTV venturer) { this.venturer = venturer;
    }

    @Override
    public void a() {
        venturer.loadInterstitialAd();
    }
}
