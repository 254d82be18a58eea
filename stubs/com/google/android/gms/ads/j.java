/* Stand-in for Google Mobile Ads: InterstitialAd under its ProGuard name. */
package com.google.android.gms.ads;

import android.content.Context;

public class j extends InterstitialAd {

    public j(Context context) {
        super(context);
    }
}
