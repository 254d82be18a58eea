/* Stand-in for Google Analytics: the hit builders; only the screen-view one is used. */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {

        /** The fields of a screen-view hit. */
        public Map build() {
            Map fields = new HashMap();
            fields.put("&t", "screenview");
            return fields;
        }
    }
}
