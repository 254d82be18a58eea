/*
 * Application subclass that publishes itself as a static instance and sets up the analytics
 * tracker singleton in onCreate. trackScreen reports a screen view through the APP tracker and
 * then sends queued hits at once.
 */
package com.veltanex.telecommande.universal.remote.app;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MyApplication extends Application {
 
	public static final String TAG = MyApplication.class.getSimpleName();

	private static MyApplication instance;

	public static synchronized MyApplication getInstance() {
		// Returns null until onCreate has run.
		return instance;
	}

	public void trackScreen(String screenName) {
		Tracker tracker = getDefaultTracker();
		tracker.setScreenName(screenName);
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
		// Sends queued hits immediately rather than leaving them for a later dispatch.
		GoogleAnalytics.getInstance(this).dispatchLocalHits();
	}

	synchronized public Tracker getDefaultTracker()
	{
		return AnalyticsTrackers.getInstance2().
                getTracker(TrackerTarget.APP);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		AnalyticsTrackers.initialize2(this);
        // Creates the app tracker up front
        AnalyticsTrackers.getInstance2().
                getTracker(TrackerTarget.APP);
	}

}
