/*
 * Hook that BillingRegistry calls with the app context; onSku takes SKU strings.
 */
package com.selneto.celebrities.d;

import android.content.Context;

public interface Initializer {
	void initialize(Context context);

	void onSku(String sku);
}
