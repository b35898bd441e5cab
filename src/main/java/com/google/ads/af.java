package com.google.ads;

import android.view.View;

import com.google.ads.e.f;

/**
 * Hands a new {@link aj} and its view to {@link ac}, unless {@link ac}
 * reports that it has been destroyed.
 */
class af implements Runnable {
  final ac d;
  final aj a;
  final View b;
  final ag c;
  
  af(ac d, aj a,
      View b, ag c) {
    this.d = d;
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  public void run() {
    // When ac reports that it has been destroyed, the new aj is not handed on and only a message
    // is logged.
    if (d.b(a)) {
      f.a("Trying to switch GWAdNetworkAmbassadors, but GWController()" +
          ".destroy() has been called. Destroying the new ambassador and " +
          "terminating mediation.");
    }
    else {
      // The false flag is passed unchanged with the view, the aj and the ag.
      d.a.a(b,
          a, c, false);
    }
  }
}
