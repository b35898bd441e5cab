package com.google.ads;

/**
 * Stand-in for the ad SDK's banner sizes: the three the app asks for, in dp.
 */
public class AdSize {
  public static final AdSize b = new AdSize(320, 50);
  public static final AdSize c = new AdSize(300, 250);
  public static final AdSize e = new AdSize(728, 90);

  final int width;
  final int height;

  private AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
