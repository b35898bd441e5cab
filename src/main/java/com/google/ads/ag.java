/*
 * Immutable holder of three strings and three lists, set once in the constructor and read through
 * getters a() to d().
 */
package com.google.ads;

import com.google.ads.e.d;

import java.util.List;

public class ag {
  private final String a;
  private final String b;
  private final String c;
  private final List d_3;
  private final List e;
  private final List f;

  public ag(String a, String b, String c,
      List d_3, List e, List f) {
    // a may be null; b and c are always checked
    d.a(b);
    if (a != null) {
      d.a(a);
    }
    d.a(c);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d_3 = d_3;
    this.e = e;
    this.f = f;
  }

  public String a() {
    return a;
  }

  public String b() {
    return b;
  }

  public String c() {
    return c;
  }

  /**
   * Returns the list reference passed to the constructor, not a copy, so later changes by the
   * caller show through here.
   */
  public List d() {
    return d_3;
  }
}
