/*
 * Handles the result of the inventory query that runs after billing setup when no SKU was
 * requested. On failure it logs and closes the activity. On success it checks each catalog product
 * against the inventory and records each owned, verified one in the shared store with a count of
 * one. It then notifies the registry's purchase listener that billing is ready and closes the
 * activity. Every path ends by finishing the activity, so the screen lives only for this one
 * query.
 */
package com.selneto.celebrities.playstore;

import android.util.Log;

import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.Product;
import com.selneto.celebrities.playstore.util.BillingResult;
import com.selneto.celebrities.playstore.util.Inventory;
import com.selneto.celebrities.playstore.util.Purchase;
import com.selneto.celebrities.playstore.util.QueryInventoryListener;

class InventoryQueryHandler implements QueryInventoryListener
{
    final PlayStoreActivity activity;

    InventoryQueryHandler(final PlayStoreActivity p_activity)
    {
        activity = p_activity;
    }

    @Override
    public void onQueryInventoryFinished(final BillingResult result, final Inventory inventory)
    {
        Log.d("PlayStoreActivity", "Query inventory finished.");
        if (result.isFailure()) {
            activity.logError("Failed to query inventory: " + result);
            activity.finish();
            return;
        }

        Log.d("PlayStoreActivity", "Query inventory was successful.");

        // Record every known product that is already owned
        final Product[] products = BillingRegistry.getCatalog().getProducts();
        for (Product product : products) {
            final Purchase purchase = inventory.getPurchase(product.productId);
            // A purchase whose developer payload does not match the key derived for its SKU is
            // skipped and so never reaches the store.
            if (purchase != null && activity.verifyPurchase(purchase)) {
                BillingRegistry.getStore().addItem(purchase.getSku(), 1);
            }
        }

        // The listener is optional, and onReady fires only after the store has been filled from
        // the inventory.
        if (BillingRegistry.getPurchaseListener() != null) {
            BillingRegistry.getPurchaseListener().onReady();
        }

        Log.d("PlayStoreActivity", "Initial inventory query finished.");
        activity.finish();
    }
}
