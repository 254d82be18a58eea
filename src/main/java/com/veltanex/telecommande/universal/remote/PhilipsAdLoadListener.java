package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

/**
 * Behaves exactly like PhilipsAdDismissListener; only onAdClosed is overridden here.
 */
class PhilipsAdLoadListener extends AdListener
{
    final PHILIPS_TV tv;

    PhilipsAdLoadListener(PHILIPS_TV activity)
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
