/*
 * Ad listener that calls loadInterstitialRequest on the ZenithP42W24 object held since
 * construction whenever its ad is dismissed.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ZenithInterstitialAdListener extends AdListener {

    final ZenithP42W24 zenith;

    ZenithInterstitialAdListener(ZenithP42W24 zenithp42w24) {
        zenith = zenithp42w24;
    }

    @Override
    public void onAdClosed() {
        zenith.loadInterstitialRequest();
    }
}
