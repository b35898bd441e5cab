/*
 * Supplies the Product array that BillingRegistry holds through setCatalog.
 */
package com.selneto.celebrities.d;

public interface Catalog {
	Product[] getProducts();
}
