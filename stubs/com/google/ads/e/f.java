package com.google.ads.e;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger.
 */
public class f {
  public static void a(String msg) {
    Log.d("Ads", msg);
  }

  public static void b(String msg, Throwable t) {
    Log.e("Ads", msg, t);
  }
}
