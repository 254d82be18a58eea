/*
 * Keys for the trackers cached by AnalyticsTrackers; getTracker handles APP.
 */
package com.veltanex.telecommande.universal.remote.app;

public enum TrackerTarget
{
    APP
}
