/*
 * Runs one Play Store billing operation in a short-lived activity. onCreate reads the requested
 * SKU from the launch intent, builds the billing helper with the shared public key and starts
 * setup. SetupHandler then either queries inventory or launches a purchase, and the purchase and
 * inventory handlers finish the activity when done. Those handlers read the helper and listener
 * fields directly. onActivityResult forwards the purchase flow's result to the helper, and
 * onDestroy disposes of the helper.
 */
package com.selneto.celebrities.playstore;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.selneto.celebrities.d.KeyGenerator;
import com.selneto.celebrities.playstore.util.ConsumeFinishedListener;
import com.selneto.celebrities.playstore.util.IabHelper;
import com.selneto.celebrities.playstore.util.PurchaseFinishedListener;
import com.selneto.celebrities.playstore.util.QueryInventoryListener;
import com.selneto.celebrities.playstore.util.Purchase;

public class PlayStoreActivity extends Activity
{
    IabHelper billingHelper;

    // Callback for when a purchase is finished
    PurchaseFinishedListener purchaseListener = new PurchaseHandler(this);

    // Listener that's called when we finish querying the items we own
    QueryInventoryListener inventoryListener = new InventoryQueryHandler(this);

    ConsumeFinishedListener consumeListener = new ConsumeHandler(this);

    void logError(final String msg)
    {
        Log.e("PlayStoreActivity", "**** In-app billing Error: " + msg);
    }

    /**
     * Treats a purchase as genuine only when its developer payload equals the account key derived
     * from the SKU plus "payload". SetupHandler derives the payload the same way when launching a
     * purchase, so the two derivations must stay in step or every purchase fails verification.
     */
    boolean verifyPurchase(final Purchase purchase)
    {
        final String liteString = purchase.getDeveloperPayload();
        final String apiString = KeyGenerator.getAccountKey(purchase.getSku()+"payload", this);
        final boolean result = apiString.equals(liteString);
        return result;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        Log.d("PlayStoreActivity", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // The helper reports whether the result belonged to its purchase flow; results it does not
        // claim go to the default Activity handling.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d("PlayStoreActivity", "onActivityResult handled by IABUtil.");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final Bundle extras = getIntent().getExtras();
        // An empty SKU, as sent by PlayStoreLauncher.initialize, leads to an inventory query
        // instead of a purchase.
        final String sku = extras.getString("sku");

        final String publicKey = PlayStoreLauncher.publicKey;
        // Without a key no helper is created and the activity closes at once, leaving
        // billingHelper null, which onDestroy checks for.
        if (publicKey.length() == 0) {
            Log.e(getClass().getSimpleName(), "APP_PUBLIC_KEY not set!!! In-app billing not properly implemented.");
            finish();
        }
        else {
            Log.d("PlayStoreActivity", "Creating IAB helper.");
            billingHelper = new IabHelper(this, publicKey);
            // Debug logging follows the app's debuggable flag, so it is on only in debuggable
            // builds.
            billingHelper.enableDebugLogging((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            Log.d("PlayStoreActivity", "Starting setup.");
            billingHelper.startSetup(new SetupHandler(this, sku));
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Log.d("PlayStoreActivity", "Destroying helper.");

        // The helper is null when onCreate found no public key, so dispose is called only when one
        // was created.
        if (billingHelper != null) {
            billingHelper.dispose();
        }
        // Clearing the field stops the handlers from reaching a disposed helper through the
        // activity.
        billingHelper = null;
    }
}
