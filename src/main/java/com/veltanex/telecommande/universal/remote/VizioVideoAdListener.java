/*
 * Passes ad-closed events to the Vizio instance supplied at construction.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VizioVideoAdListener extends AdListener
{
    final Vizio vizio;

    VizioVideoAdListener(Vizio vizio)
        {
            super();
            this.vizio = vizio;
        }

    @Override
    public void onAdClosed()
        {
            // Only closing is forwarded; other AdListener callbacks keep their inherited
            // behaviour.
            vizio.handleAdEvent();
        }
}
