/*
 * When an ad closes, the Google Mobile Ads callback calls loadInterstitialAd on the SHARP_TV held
 * from construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SharpTvBackupAdListener extends AdListener   {
    final SHARP_TV tv;

    SharpTvBackupAdListener(SHARP_TV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }

}
