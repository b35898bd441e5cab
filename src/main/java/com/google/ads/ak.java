package com.google.ads;

import com.google.ads.e.d;
import com.google.ads.e.f;

/**
 * Destroys the adapter held by an {@link aj}, if it has one.
 */
class ak implements Runnable {
  final aj a;

  ak(aj a) {
    this.a = a;
  }

  @Override
  public void run() {
    // The adapter is destroyed only when a.h() reports that one is present.
    if (a.h()) {
      d.a(a.g);
      try {
        a.g.a();
      } catch (Throwable t) {
        f.b("Error while destroying adapter ("
            + a.f() + "):", t);
        return;
      }
      f.a("Called destroy() for adapter with class: "
          + a.g.getClass().getName());
    }
  }
}
