/*
 * Reacts to the end of billing setup for one activity. On failure it logs and closes the activity.
 * On success it uses the SKU captured at construction to choose the next step.
 */
package com.selneto.celebrities.playstore;

import android.util.Log;

import com.selneto.celebrities.d.KeyGenerator;
import com.selneto.celebrities.playstore.util.BillingResult;
import com.selneto.celebrities.playstore.util.SetupFinishedListener;

class SetupHandler implements SetupFinishedListener
{
    final PlayStoreActivity activity;
    private final String sku;

    SetupHandler(final PlayStoreActivity p_activity, final String inparm_sku)
    {
        activity = p_activity;
        sku = inparm_sku;
    }

    @Override
    public void onSetupFinished(final BillingResult result)
    {
        Log.d("PlayStoreActivity", "Setup finished.");

        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            activity.logError("Problem setting up in-app billing: " + result);
            activity.finish();
            return;
        }

        // IAB is fully set up. Without a sku, query the inventory; otherwise start the purchase.
        Log.d("PlayStoreActivity", "Setup successful. Querying inventory.");
        if (sku.length() == 0) {
            activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
        }
        else {
            // The payload is derived exactly as verifyPurchase derives its expected value. A
            // purchase launched here therefore passes verification when PurchaseHandler receives
            // it back.
            final String payload = KeyGenerator.getAccountKey(sku+"payload", activity);
            // The flow's result returns through PlayStoreActivity.onActivityResult, which hands it
            // to the helper; the helper then calls purchaseListener.
            activity.billingHelper.launchPurchaseFlow(activity, sku, 10001, activity.purchaseListener, payload);
        }
    }
}
