package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class ModelsAdCloseListener extends a_2 {

    final PioneerTV_Models models;

    ModelsAdCloseListener(PioneerTV_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        models.loadInterstitial();
    }
}
