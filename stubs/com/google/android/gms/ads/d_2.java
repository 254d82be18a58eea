/* Stand-in for Google Mobile Ads: AdRequest under its ProGuard name. */
package com.google.android.gms.ads;

public class d_2 extends AdRequest {

    d_2() {
    }
}
