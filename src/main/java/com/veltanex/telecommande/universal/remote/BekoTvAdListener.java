/*
 * Calls loadInterstitialAd on the held BekoTV object whenever the ad it listens to is closed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class BekoTvAdListener extends AdListener {

    final BekoTV tv;

    BekoTvAdListener(final BekoTV tv)
    {
        this.tv=tv;
    }

    @Override
    public void onAdClosed()
    {
        tv.loadInterstitialAd();
    }

}
