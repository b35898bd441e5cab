package com.google.ads;

/**
 * Stand-in for the ad SDK's mediation controller, with only what the SDK fragments ad and af use.
 */
class ac {
  final Object e = new Object();
  Object d_3;
  ae a;

  void b(z r, d_2 q) {
    // Nothing waits for a mediation result in the stand-in.
  }

  /** Reports the controller destroyed once it has nothing left to hand a new aj to. */
  boolean b(aj n) {
    return a == null;
  }
}
