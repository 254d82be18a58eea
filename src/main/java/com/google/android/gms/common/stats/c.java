/*
 * Holds two static values built by wi.a from a stats setting key, each with default 100.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.b.wi;

public final class c
{

    public static wi b = wi.a("gms:common:stats:max_chunk_size", Integer.valueOf(100));
    public static wi a = wi.a("gms:common:stats:max_num_of_events", Integer.valueOf(100));

}
