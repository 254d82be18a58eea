package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

/**
 * Reacts only to the ad closing, just like PanasonicAdDismissListener; load events use defaults.
 */
class PanasonicAdLoadListener extends AdListener
{
    final Panasonic_TV tv;

    PanasonicAdLoadListener(Panasonic_TV activity)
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
