/*
 * Tracks string keys with the elapsed-realtime moment each was added, keeping the map below a
 * capacity. a(String) records a key, first evicting entries older than a threshold and halving
 * that threshold until there is room. b(String) drops a key and reports whether it was present.
 * Both hold the instance lock while touching the shared map.
 */
package com.google.android.gms.common.stats;

import android.os.SystemClock;
import android.support.v4.util.SimpleArrayMap;
import android.util.Log;

public class g {
	private final long a;
	private final int b;
	private final SimpleArrayMap c;

	public g() {
		this.a = 60000L;
		this.b = 10;
		this.c = new SimpleArrayMap(10);
	}

	public g(int maxSize, long durationThreshold) {
		this.a = durationThreshold;
		this.b = maxSize;
		this.c = new SimpleArrayMap();
	}

	// Removes every entry recorded longer ago than the given threshold.
	private void a(long threshold, long now) {
		// Walks backward so removeAt does not shift entries still to be visited.
		for (int i = -1 + this.c.size(); i >= 0; i--) {
			long age = now - ((Long) this.c.valueAt(i)).longValue();
			if (age > threshold)
				this.c.removeAt(i);
		}
	}

	public Long a(String key) {
		long now = SystemClock.elapsedRealtime();
		long threshold = this.a;
		synchronized (this) {
			// Evict old entries with a shrinking threshold until there is room.
			while (this.c.size() >= this.b) {
				a(threshold, now);
				// Example: 10 entries all 40000 old with threshold 60000 survive the first pass;
				// the threshold becomes 30000 and the next pass evicts them all.
				threshold /= 2L;
				Log.w("ConnectionTracker", "The max capacity " + this.b
						+ " is not enough. Current durationThreshold is: "
						+ threshold);
			}
			// Returns the key's earlier timestamp, or null if it was new; an existing key is
			// overwritten, not duplicated.
			Long previous = (Long) this.c.put(key,
					Long.valueOf(now));
			return previous;
		}
	}

	public boolean b(String key) {
		synchronized (this) {
			Long removed = (Long) this.c.remove(key);
			if (removed != null) {
				return true;
			}
			return false;
		}
	}
}
