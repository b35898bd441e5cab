/*
 * Keeps the given aj in a final field and declares no methods.
 */
package com.google.ads;

import com.google.ads.c.f;

class ao implements f {
	private final aj a;

	ao(aj a) {
		this.a = a;
	}

}
