package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

/** 
* Ad SDK callback that asks the models activity to request a new interstitial ad.
*/  
class EmersonVideoAdListener extends  AdListener {  
    final EmersonTV_Models activity;

    EmersonVideoAdListener(EmersonTV_Models activity) {
        this.activity = activity;
    }

    /**
     * Requests the next interstitial only after the current one has been dismissed.
     */
    @Override
    public void onAdClosed() {
        activity.requestInterstitialAd();   
    }
}
