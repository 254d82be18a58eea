/* Stand-in for Google Play services' internals (ProGuard name), used only by common/stats/k: whether settings can be read. */
package com.google.android.gms.b;

public class xj {

    public static boolean a() {
        return true;
    }
}
