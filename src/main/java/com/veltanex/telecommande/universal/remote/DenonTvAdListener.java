/*
 * When its ad is closed, it calls loadInterstitial on the DenonTV it was constructed with.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class DenonTvAdListener extends AdListener {
    final DenonTV tv;

    DenonTvAdListener(DenonTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitial();
    }
}
