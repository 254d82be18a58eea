/*
 * On each ad close, calls loadInterstitial on the BlaupunktTV object supplied to the constructor.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class BlaupunktTvAdCloseListener extends AdListener {

    final BlaupunktTV tv;

    BlaupunktTvAdCloseListener(final BlaupunktTV tv)
    {
        this.tv=tv;
    }

    @Override
    public void onAdClosed()
    {
        tv.loadInterstitial();
    }

}
