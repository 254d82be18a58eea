/*
 * Keeps one process-wide instance that lazily creates and caches Google Analytics trackers per
 * TrackerTarget. initialize2 must run exactly once, and before getInstance2; calling either one
 * out of that order throws IllegalStateException. getTracker builds the APP tracker from the
 * app_tracker XML resource on its first request and returns the cached tracker on every later
 * request.
 */
package com.veltanex.telecommande.universal.remote.app;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.veltanex.telecommande.universal.remote.R;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTrackers
{

    private static AnalyticsTrackers instance;

    /**
     * A second call throws instead of replacing the instance and its cache of trackers.
     */
    public static synchronized void initialize2(final Context context) {
        if (instance != null)
        {
            throw new IllegalStateException(
                    "Extra call to initialize analytics trackers");
        }
        instance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance2()
    {
        if (instance == null)
        {
            throw new IllegalStateException(
                    "Call initialize() before getInstance()");
        }
        return instance;
    }

    private
    final Map trackers = new HashMap();
    private final Context context;
    private AnalyticsTrackers(final Context context) {
        // Stores the application context rather than the caller's, so passing an Activity does not
        // keep that Activity alive.
        this.context= context.getApplicationContext();
    }

    public synchronized Tracker getTracker(final TrackerTarget targetTracker)
    {
        // The method is synchronized, so two threads asking for the same target still build only
        // one tracker.
        if (!trackers.containsKey(targetTracker))
        {
            Tracker tracker;
            switch (targetTracker)
            {
                case APP:
                {
                    tracker = GoogleAnalytics.getInstance(context).newTracker(
                            R.xml.app_tracker);
                    trackers.put(targetTracker, tracker);
                    break;
                }

                default:
                {
                    throw new IllegalArgumentException(
                            "Unhandled analytics target "
                                    + targetTracker);
                }
            }
        }
        return (Tracker) trackers.get(
                targetTracker);
    }
}
