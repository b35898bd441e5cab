/*
 * Receives the outcome of a purchase flow and reports it to the registry's purchase listener, if
 * one is set. A failed result, or a purchase whose payload fails verification, is reported as
 * CANCELED. A verified purchase is added to the shared store with a count of one and reported as
 * PURCHASED. Each path finishes the activity.
 */
package com.selneto.celebrities.playstore;

import android.util.Log;

import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.PurchaseState;
import com.selneto.celebrities.playstore.util.BillingResult;
import com.selneto.celebrities.playstore.util.Purchase;
import com.selneto.celebrities.playstore.util.PurchaseFinishedListener;

class PurchaseHandler implements PurchaseFinishedListener
{
    final PlayStoreActivity activity;

    PurchaseHandler(final PlayStoreActivity p_activity)
    {
        activity = p_activity;
    }

    @Override
    public void onPurchaseFinished(final BillingResult result, final Purchase purchase)
    {
        Log.d("PlayStoreActivity", "Purchase finished: " + result + ", purchase: " + purchase);
        // The purchase can be null here, in which case the listener receives the text "null" as
        // the SKU.
        final String sku = purchase != null ? purchase.getSku() : "null";

        if (result.isFailure()) {
            activity.logError("Error purchasing: " + result);
            if (BillingRegistry.getPurchaseListener() != null) {
                BillingRegistry.getPurchaseListener().onPurchaseStateChanged(sku, PurchaseState.CANCELED);
            }
            activity.finish();
            return;
        }
        // Reached only when the result is a success; verifyPurchase then reads the purchase's
        // payload and SKU.
        if (!activity.verifyPurchase(purchase)) {
            activity.logError("Error purchasing. Authenticity verification failed.");
            if (BillingRegistry.getPurchaseListener() != null) {
                BillingRegistry.getPurchaseListener().onPurchaseStateChanged(sku, PurchaseState.CANCELED);
            }
            activity.finish();
            return;
        }

        Log.d("PlayStoreActivity", "Purchase successful.");

        // record new purchase
        BillingRegistry.getStore().addItem(purchase.getSku(), 1);

        // The store is updated before the listener is told, so a listener that reads the store
        // already sees the new item.
        if (BillingRegistry.getPurchaseListener() != null) {
            BillingRegistry.getPurchaseListener().onPurchaseStateChanged(purchase.getSku(), PurchaseState.PURCHASED);
        }
        activity.finish();
    }
}
