/*
 * Stand-in for Google Play services' internals (ProGuard name), used only by the first commit's
 * common/stats classes: a named setting with its default value.
 */
package com.google.android.gms.b;

public class wi {
    private final String key;
    private final Object value;

    private wi(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The setting named key, with its default value. */
    public static wi a(String key, Object defaultValue) {
        return new wi(key, defaultValue);
    }

    /** The setting's value. */
    public Object c() {
        return value;
    }
}
