/* Stand-in for Google Analytics: a tracker, which keeps the hits it is sent until a dispatch. */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;
    private List<Map> hits = new ArrayList<Map>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sets the screen name that the next hits carry. */
    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Sends a hit made of the given fields. */
    public synchronized void send(Map fields) {
        Map hit = new HashMap(fields);
        hit.put("&tid", trackingId);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        hits.add(hit);
    }

    synchronized List<Map> takeHits() {
        List<Map> taken = hits;
        hits = new ArrayList<Map>();
        return taken;
    }
}
