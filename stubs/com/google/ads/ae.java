package com.google.ads;

import android.view.View;

/**
 * Stand-in for the ad SDK's receiver of a mediated ad view (the type of ac.a).
 */
interface ae {
  void a(View view, aj n, ag g, boolean flag);
}
