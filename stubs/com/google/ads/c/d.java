package com.google.ads.c;

/**
 * Stand-in for an ad SDK listener interface; com.google.ads.an implements it.
 */
public interface d {
}
