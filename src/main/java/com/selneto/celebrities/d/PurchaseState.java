/*
 * The four states passed to onPurchaseStateChanged for a SKU.
 */
package com.selneto.celebrities.d;

public enum PurchaseState {
	PURCHASED, CANCELED, REFUNDED, CONSUMED,
    
}
