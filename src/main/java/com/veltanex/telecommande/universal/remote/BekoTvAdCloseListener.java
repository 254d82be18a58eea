/*
 * On each ad close, asks the BekoTV object passed in to load another interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class BekoTvAdCloseListener extends AdListener {

    final BekoTV tv;

    BekoTvAdCloseListener(final BekoTV tv)
    {
        this.tv=tv;
    }

    @Override
    public void onAdClosed()
    {
        tv.loadInterstitialAd();
    }

}
