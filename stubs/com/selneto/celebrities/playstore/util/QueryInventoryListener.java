package com.selneto.celebrities.playstore.util;

/**
 * Stand-in for the store billing library's listener for the end of an inventory query.
 */
public interface QueryInventoryListener
{
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
