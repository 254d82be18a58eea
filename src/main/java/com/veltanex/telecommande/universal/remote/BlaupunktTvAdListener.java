/*
 * Forwards every ad-closed event to loadInterstitial on the BlaupunktTV object this listener was
 * constructed with.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class BlaupunktTvAdListener extends AdListener {

    final BlaupunktTV tv;

    BlaupunktTvAdListener(final BlaupunktTV tv)
    {
        this.tv=tv;
    }

    @Override
    public void onAdClosed()
    {
        tv.loadInterstitial();
    }

}
