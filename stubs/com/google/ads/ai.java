package com.google.ads;

/**
 * Stand-in for the ad SDK's mediation adapter (the type of aj.g); a() destroys it.
 */
interface ai {
  void a();
}
