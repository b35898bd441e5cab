/*
 * Supplies the billing catalog with a fixed list of five purchasable products, numbered 4 to 8,
 * each with a product id string and a title id taken from ResourceIds.
 */
package com.selneto.motorcyclephotosquiz;

import com.selneto.celebrities.d.Catalog;
import com.selneto.celebrities.d.Product;

public class StorePackList implements Catalog {
	protected final Product[] packs = {
		new Product(
			4,
			"com.selneto.motorcyclephotosquiz.sport1",
			ResourceIds.store_pack_4_title
		),
		new Product(
			5,
			"com.selneto.motorcyclephotosquiz.sport2",
			ResourceIds.store_pack_5_title
		),
		new Product(
			6,
			"com.selneto.motorcyclephotosquiz.standard",
			ResourceIds.store_pack_6_title
		),
		new Product(
			7,
			"com.selneto.motorcyclephotosquiz.historical",
			ResourceIds.store_pack_7_title
		),
		new Product(
			8,
			"com.selneto.motorcyclephotosquiz.premium",
			ResourceIds.store_premium_title
		),
		};
	
	@Override
	public Product[] getProducts() {
		// Returns the same array on every call, not a copy, so a caller writing into it changes
		// the catalog for every other caller.
		return packs;		
	}
}
