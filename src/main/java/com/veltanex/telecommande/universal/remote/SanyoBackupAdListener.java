/*
 * When an ad closes, the Google Mobile Ads callback calls loadInterstitialAd on the Sanyo held
 * from construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SanyoBackupAdListener extends AdListener   {
    final Sanyo tv;

    SanyoBackupAdListener(Sanyo tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }

}
