package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class ModelsAdCloseListener2 extends a_2 {
    final PolaroidTV_Models models;
    ModelsAdCloseListener2(PolaroidTV_Models models) {
        this.models = models;
    }

    @Override
    public void a() {
        models.loadInterstitial();
    }
}
