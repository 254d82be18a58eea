/*
 * Holds a wake-lock level setting defaulting to f.b and a time-out duration setting defaulting to
 * 600000.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.b.wi;

public final class e
{
  public static wi a = wi.a("gms:common:stats:wakeLocks:level", Integer.valueOf(f.b));
  public static wi b = wi.a("gms:common:stats:wakelocks:time_out_duration", Long.valueOf(600000L));
}
