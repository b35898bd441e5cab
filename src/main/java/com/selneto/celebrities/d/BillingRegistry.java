/*
 * Static registry that holds the billing collaborators (store, listener, catalog, initializer and
 * app context) for access from anywhere. init saves the context and opens a new DescriptionStore.
 * If init and setInitializer are each called once, whichever comes second runs
 * Initializer.initialize with the context. getStore returns null before init.
 */
package com.selneto.celebrities.d;

import android.content.Context;

public abstract class BillingRegistry {

	protected static DescriptionStore store;
	protected static PurchaseListener purchaseListener;

	protected static Context context;

	protected static Catalog catalog;

	protected static Initializer initializer;

	public static Catalog getCatalog() {
		return catalog;
	}

	public static void init(Context context) {
		BillingRegistry.context = context;
		store = new DescriptionStore(context);
		if (initializer != null) {
			initializer.initialize(context);
		}
	}

	public static void setCatalog(Catalog catalog) {
		BillingRegistry.catalog = catalog;
	}

	public static void setPurchaseListener(PurchaseListener listener) {
		purchaseListener = listener;
	}

	/**
	 * Runs at once only when init has already supplied a context; otherwise init will run it.
	 */
	public static void setInitializer(Initializer i) {
		initializer = i;
		if (context != null) {
			i.initialize(context);
		}
	}

	public static Initializer getInitializer() {
		return initializer;
	}

	public static PurchaseListener getPurchaseListener() {
		return purchaseListener;
	}
	public static DescriptionStore getStore() {
		return store;
	}

}
