/*
 * Stand-in for the support library's SimpleArrayMap (r7 has none), used only by the first
 * commit's common/stats/g: keys and values in insertion order, reached by key or by index.
 */
package android.support.v4.util;

import java.util.ArrayList;

public class SimpleArrayMap {
    private final ArrayList keys;
    private final ArrayList values;

    public SimpleArrayMap() {
        this(0);
    }

    public SimpleArrayMap(int capacity) {
        keys = new ArrayList(capacity);
        values = new ArrayList(capacity);
    }

    public int size() {
        return keys.size();
    }

    /** Stores value under key; returns the value it replaced, or null. */
    public Object put(Object key, Object value) {
        // Insertion order here; the library's map orders entries by key hash.
        int i = keys.indexOf(key);
        if (i < 0) {
            keys.add(key);
            values.add(value);
            return null;
        }
        return values.set(i, value);
    }

    /** Removes key; returns its value, or null. */
    public Object remove(Object key) {
        int i = keys.indexOf(key);
        return i < 0 ? null : removeAt(i);
    }

    /** The value at index i. */
    public Object valueAt(int i) {
        return values.get(i);
    }

    /** Removes the entry at index i; returns its value. */
    public Object removeAt(int i) {
        keys.remove(i);
        return values.remove(i);
    }
}
