package com.selneto.celebrities.playstore.util;

/**
 * Stand-in for the store billing library's listener for the end of a purchase flow;
 * purchase is null on failure.
 */
public interface PurchaseFinishedListener
{
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
