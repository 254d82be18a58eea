/*
 * Calls loadAd on the held Select_Theme whenever a Google Mobile Ads ad it listens to closes.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class SelectThemeAdListener extends AdListener {

    final Select_Theme theme;

    SelectThemeAdListener(Select_Theme theme) {
        this.theme = theme;
    }

    @Override
    public void onAdClosed() {
        theme.loadAd();

    }
}
