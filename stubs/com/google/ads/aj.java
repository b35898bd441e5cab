package com.google.ads;

/**
 * Stand-in for the ad SDK's mediation ambassador: it may hold an adapter, g.
 */
class aj {
  ai g;

  boolean h() {
    return g != null;
  }

  String f() {
    return g == null ? null : g.getClass().getName();
  }
}
