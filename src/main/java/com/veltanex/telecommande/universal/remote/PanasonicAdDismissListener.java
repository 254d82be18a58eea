package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed is overridden; other AdListener callbacks keep their empty defaults.
 */
class PanasonicAdDismissListener extends AdListener
{
    final Panasonic_TV tv;

    PanasonicAdDismissListener(Panasonic_TV activity)
    {
        super();
        tv = activity;
    }

    // Ad callback; hands control back to the activity.
    @Override
    public void onAdClosed()
    {
        tv.handleAdEvent();
    }
}
