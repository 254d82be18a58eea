package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

/**
 * Every ad close calls loadInterstitial; the other AdListener callbacks keep their empty defaults.
 */
class PhilipsAdDismissListener extends AdListener
{
    final PHILIPS_TV tv;

    PhilipsAdDismissListener(PHILIPS_TV activity)
    {
        super();
        tv = activity;
    }

    // Ad callback; hands control back to the activity.
    @Override
    public void onAdClosed()
    {
        tv.loadInterstitial();
    }
}
