/* Stand-in for Google Play services' internals (ProGuard name), used only by common/stats/e and k: the stats service and the "off" level. */
package com.google.android.gms.common.stats;

import android.content.ComponentName;

public class f {
    public static final ComponentName a = new ComponentName("com.google.android.gms",
            "com.google.android.gms.common.stats.GmsCoreStatsService");
    public static final int b = 0;
}
