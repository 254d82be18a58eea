/*
 * When an ad closes, the Google Mobile Ads callback calls loadInterstitialAd on the Sansui held
 * from construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SansuiBackupAdListener extends AdListener   {
    final Sansui tv;

    SansuiBackupAdListener(Sansui tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }

}
