/*
 * Receives a SKU's new PurchaseState plus a readiness signal; BuyPackActivity implements it.
 */
package com.selneto.celebrities.d;

public interface PurchaseListener {
	void onPurchaseStateChanged(String sku, PurchaseState state);

	void onReady();
}
