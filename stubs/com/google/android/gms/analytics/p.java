/* Stand-in for Google Analytics, under its ProGuard name: the screen-view hit builder. */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class p {

    /** The fields of a screen-view hit. */
    public Map a() {
        Map fields = new HashMap();
        fields.put("&t", "screenview");
        return fields;
    }
}
