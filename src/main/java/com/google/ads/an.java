/*
 * Keeps the given aj in a final field and declares no methods.
 */
package com.google.ads;

import com.google.ads.c.d;

class an implements d {
  private final aj a;

  public an(aj a) {
    this.a = a;
  }
}
