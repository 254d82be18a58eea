/*
 * Its one overridden callback calls loadInterstitial on the stored DenonTV each time a watched ad
 * closes.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class DenonTvSecondAdListener extends AdListener {
    final DenonTV tv;

    DenonTvSecondAdListener(DenonTV tv) {
        this.tv = tv;
    }

    @Override
    public void onAdClosed() {
        tv.loadInterstitial();
    }
}
