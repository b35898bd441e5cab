package com.selneto.celebrities.playstore.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the store billing library's helper. No store is reached: setup succeeds, and
 * the store holds only what a test puts in it with addProduct. A purchase flow for any other
 * product ends unpaid; for a product in the store it is paid and the product becomes owned.
 * Listeners are answered at once, on the calling thread.
 */
public class IabHelper
{
    /** Product ids in the store, with the purchase once bought (null until then). */
    private static final Map<String, Purchase> store = new HashMap<String, Purchase>();

    private boolean debug;
    private boolean setupDone;

    /**
     * The context and key are ignored in this stub; the real helper keeps the key to check
     * purchase signatures.
     */
    public IabHelper(final Context context, final String publicKey)
    {
    }

    /** Test only: puts a product in the store, so that a purchase flow for it is paid. */
    public static void addProduct(final String sku)
    {
        if (!store.containsKey(sku)) {
            store.put(sku, null);
        }
    }

    /** Test only: empties the store. */
    public static void reset()
    {
        store.clear();
    }

    public void enableDebugLogging(final boolean enable)
    {
        debug = enable;
    }

    public void startSetup(final SetupFinishedListener listener)
    {
        setupDone = true;
        logDebug("Setup done.");
        listener.onSetupFinished(new BillingResult(true, "Setup successful."));
    }

    public void queryInventoryAsync(final QueryInventoryListener listener)
    {
        checkSetup();
        final Map<String, Purchase> owned = new HashMap<String, Purchase>();
        for (Map.Entry<String, Purchase> entry : store.entrySet()) {
            if (entry.getValue() != null) {
                owned.put(entry.getKey(), entry.getValue());
            }
        }
        logDebug("Inventory: " + owned.keySet());
        listener.onQueryInventoryFinished(new BillingResult(true, "Inventory refresh successful."),
            new Inventory(owned));
    }

    public void launchPurchaseFlow(final Activity activity, final String sku, final int requestCode,
        final PurchaseFinishedListener listener, final String payload)
    {
        checkSetup();
        if (!store.containsKey(sku)) {
            logDebug("Not in the store: " + sku);
            listener.onPurchaseFinished(new BillingResult(false, "Item unavailable: " + sku), null);
            return;
        }
        final Purchase purchase = new Purchase(sku, payload);
        store.put(sku, purchase);
        logDebug("Bought: " + purchase);
        listener.onPurchaseFinished(new BillingResult(true, "Success"), purchase);
    }

    /** No store activity is ever started, so no result is ours. */
    public boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        return false;
    }

    public void dispose()
    {
        logDebug("Disposing.");
        setupDone = false;
    }

    private void checkSetup()
    {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up.");
        }
    }

    private void logDebug(final String msg)
    {
        if (debug) {
            Log.d("IabHelper", msg);
        }
    }
}
