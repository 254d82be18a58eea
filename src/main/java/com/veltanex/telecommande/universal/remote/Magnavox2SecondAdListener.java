package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class Magnavox2SecondAdListener extends a_2 {
    final Magnavox2 owner;

    Magnavox2SecondAdListener(Magnavox2 magnavox2) {
        super();
        this.owner = magnavox2;
    }

    @Override
    public void a() {
        this.owner.loadInterstitial();
    }
}
