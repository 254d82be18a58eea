/*
 * Singleton that sends wake-lock events to a service as an intent, only when the cached level
 * setting differs from f.b. The overload without a timeout passes 0. An event goes out only for
 * types 7, 8, 10 or 11 with a non-empty key, packed into a WakeLockEvent with wall-clock and
 * elapsed times and sent to component f.a.
 */
package com.google.android.gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.b.xj;
import com.google.android.gms.b.xo;

import java.util.List;

public class k
{
  private static String a = "WakeLockTracker";
  private static Integer c;
  private static k b = new k();

  public static k a()
  {
    return b;
  }

  // The configured level is read once and cached.
  private static boolean a(Context context)
  {
    if (c == null)
      c = b();
    return c.intValue() != f.b;
  }

  /**
   * Falls back to f.b, which turns tracking off, when xj.a() is false or reading the setting
   * throws SecurityException.
   */
  private static int b() {
    try {
      if (xj.a())
        return ((Integer)e.a.c()).intValue();
      return f.b;
    }
    catch (SecurityException ignored) {
    }
    return f.b;
  }

  public void a(Context context, String eventString, int eventType, String wakeLockName, String secondaryName, int wakeLockType, List names)
  {
    a(context, eventString, eventType, wakeLockName, secondaryName, wakeLockType, names, 0L);
  }

  public void a(Context context, String eventString, int eventType, String wakeLockName, String secondaryName, int wakeLockType, List names, long timeout) {
    if (a(context))
    {
      // An empty key drops the event after logging, so no intent is sent.
      if (TextUtils.isEmpty(eventString)) {
        Log.e(a, "missing wakeLock key. " + eventString);
        return;
      }

      // Wall-clock time; elapsed realtime is captured separately in the event below.
      long time = System.currentTimeMillis();
      if ((7 == eventType) || (8 == eventType) || (10 == eventType) || (11 == eventType)) {
        WakeLockEvent wakeLockEvent = new WakeLockEvent(time, eventType, wakeLockName, wakeLockType, names, eventString, SystemClock.elapsedRealtime(), xo.a(context), secondaryName, context.getPackageName(), xo.b(context), timeout);
        
        try{
        	Intent intent = new Intent().setComponent(f.a).putExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT", wakeLockEvent);
        	context.startService(intent);
        } catch(Exception e){
        	 Log.wtf(a, e);
        }
      }
    }
  }
}
