package com.google.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's request: it only keeps the test device ids it is given.
 */
public class AdRequest {
  final Set<String> testDevices = new HashSet<String>();

  public void a(String testDevice) {
    testDevices.add(testDevice);
  }
}
