package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VizioAdListener extends AdListener
{
    final Vizio vizio;

    VizioAdListener(Vizio vizio)
        {
            super();
            this.vizio = vizio;
        }

    @Override
    public void onAdClosed()
        {
            vizio.handleAdEvent();
        }
}
