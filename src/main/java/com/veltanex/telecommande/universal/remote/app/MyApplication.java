package com.veltanex.telecommande.universal.remote.app;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.j;
import com.google.android.gms.analytics.p;
import com.google.android.gms.analytics.s;

public class MyApplication extends Application {
 
	public static final String TAG = MyApplication.class.getSimpleName();

	private static MyApplication instance;

	public static synchronized MyApplication getInstance() {
		return instance;
	}

	public void trackScreen(String screenName) {
		s tracker = getDefaultTracker();
		tracker.a(screenName);
		tracker.a(new p().a());
		j.a((Context) this).i();
	}

	synchronized public s getDefaultTracker()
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
