package com.selneto.celebrities.d;

/**
 * One catalog entry: the pack number it unlocks, its store product id and the string id of its
 * title.
 */
public class Product {
	public final int notebook;
	public final String productId;
	/**
	 * A string resource id; RemoveAdsMenu passes it to setText.
	 */
	public final int title;

	public Product(int notebook, String productId, int title) {
		this.notebook = notebook;
		this.productId = productId;
		this.title = title;
	}
}
