package com.selneto.celebrities.playstore.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the store billing library's inventory: the purchases owned, by product id.
 */
public class Inventory
{
    private final Map<String, Purchase> purchases;

    Inventory(final Map<String, Purchase> purchases)
    {
        this.purchases = new HashMap<String, Purchase>(purchases);
    }

    /** Returns null when the product is not owned. */
    public Purchase getPurchase(final String sku)
    {
        return purchases.get(sku);
    }
}
