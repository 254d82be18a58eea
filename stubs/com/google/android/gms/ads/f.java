/* Stand-in for Google Mobile Ads: AdRequest.Builder under its ProGuard name. */
package com.google.android.gms.ads;

public class f extends AdRequest.Builder {
}
