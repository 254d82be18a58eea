/*
 * When an ad closes, the Google Mobile Ads callback calls loadInterstitialAd on the SamsungTV held
 * from construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SamsungTvBackupAdListener extends AdListener   {
    final SamsungTV tv;

    SamsungTvBackupAdListener(SamsungTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitialAd();
    }

}
