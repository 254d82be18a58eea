package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class VizioAdListener extends a_2
{
    final Vizio vizio;

    VizioAdListener(Vizio vizio)
        {
            super();
            this.vizio = vizio;
        }

    @Override
    public void a()
        {
            vizio.handleAdEvent();
        }
}
