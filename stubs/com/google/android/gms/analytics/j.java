/*
 * Stand-in for Google Analytics (no registry here serves it), under its ProGuard name: the analytics singleton.
 * It makes trackers from a tracker XML resource; a dispatch logs the hits they were sent (there is no network).
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class j {
    private static j instance;
    private final Context context;
    private final List<s> trackers = new ArrayList<s>();

    private j(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The singleton for the application. */
    public static synchronized j a(Context context) {
        if (instance == null) {
            instance = new j(context);
        }
        return instance;
    }

    /** A new tracker for the ga_trackingId that the given XML resource names. */
    public synchronized s a(int xmlResId) {
        String trackingId = null;
        XmlResourceParser parser = context.getResources().getXml(xmlResId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    trackingId = parser.nextText();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Unreadable tracker configuration", e);
        } finally {
            parser.close();
        }
        s tracker = new s(trackingId);
        trackers.add(tracker);
        return tracker;
    }

    /** Dispatches the hits every tracker holds: here they are logged. */
    public synchronized void i() {
        for (s tracker : trackers) {
            for (Map hit : tracker.takeHits()) {
                Log.i("GAv4", "Dispatch hit: " + hit);
            }
        }
    }
}
