package com.google.ads.c;

/**
 * Stand-in for an ad SDK listener interface; com.google.ads.ao implements it.
 */
public interface f {
}
