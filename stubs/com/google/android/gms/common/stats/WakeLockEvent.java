/* Stand-in for Google Play services (not served here), used only by common/stats/k: one wake-lock event as sent to the stats service. */
package com.google.android.gms.common.stats;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one wake-lock event's twelve values exactly as passed to the constructor, without checks,
 * and exposes them only as package-visible final fields.
 */
public class WakeLockEvent implements Serializable {
    final long time;
    final int eventType;
    final String wakeLockName;
    final int wakeLockType;
    final List names;
    final String eventKey;
    final long elapsedRealtime;
    final int deviceState;
    final String secondaryName;
    final String packageName;
    final float batteryPercent;
    final long timeout;

    public WakeLockEvent(long time, int eventType, String wakeLockName, int wakeLockType, List names, String eventKey,
            long elapsedRealtime, int deviceState, String secondaryName, String packageName, float batteryPercent,
            long timeout) {
        this.time = time;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.wakeLockType = wakeLockType;
        this.names = names;
        this.eventKey = eventKey;
        this.elapsedRealtime = elapsedRealtime;
        this.deviceState = deviceState;
        this.secondaryName = secondaryName;
        this.packageName = packageName;
        this.batteryPercent = batteryPercent;
        this.timeout = timeout;
    }
}
