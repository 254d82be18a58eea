/* Stand-in for Google Mobile Ads: AdListener under its ProGuard name. */
package com.google.android.gms.ads;

public abstract class a_2 extends AdListener {
}
