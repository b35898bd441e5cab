package com.google.ads;

/**
 * Passes a {@link z} and a {@link d_2} to {@link ac}, then clears the
 * field {@code d_3} of {@link ac} under its lock.
 */
class ad implements Runnable {
  final ac c;
  final z a;
  final d_2 b;

  ad(ac c, z a, d_2 b) {
    this.c = c;
    this.a = a;
    this.b = b;
  }

  @Override
  public void run() {
    // The result is handed over before the field is cleared, so any code that sees d_3 as null
    // finds the handover already done.
    c.b(a, b);
    // Uses the same lock object, c.e, that guards d_3 elsewhere in ac.
    synchronized (c.e) {
      c.d_3 = null;
    }
  }
}
