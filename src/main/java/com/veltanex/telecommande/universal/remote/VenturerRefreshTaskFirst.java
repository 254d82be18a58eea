package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VenturerRefreshTaskFirst extends AdListener {

    final VenturerTV venturer;


    VenturerRefreshTaskFirst(VenturerTV venturer) { this.venturer = venturer;
    }

    @Override
    public void onAdClosed() {
        venturer.loadInterstitialAd();
    }
}
