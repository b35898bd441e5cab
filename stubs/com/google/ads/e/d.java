package com.google.ads.e;

/**
 * Stand-in for the ad SDK's argument checks.
 */
public class d {
  public static void a(Object o) {
    if (o == null) {
      throw new NullPointerException();
    }
  }
}
