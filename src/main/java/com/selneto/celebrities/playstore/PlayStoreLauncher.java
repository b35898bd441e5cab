/*
 * Starts PlayStoreActivity for billing work. initialize sends an empty SKU so the activity queries
 * owned items, and onSku sends a real SKU so it starts a purchase. initialize must run first,
 * because it stores the context that onSku uses to start the activity.
 */
package com.selneto.celebrities.playstore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.Initializer;

public class PlayStoreLauncher implements Initializer
{
    /**
     * Read by PlayStoreActivity.onCreate; while it is empty, the activity closes without setting
     * up billing.
     */
    public static String publicKey = "";   // empty string must be previously filled with proper key

    protected Context context;

    public PlayStoreLauncher()
    {
    }

    @Override
    public void initialize(final Context context)
    {
        this.context = context;

        final Bundle extras = new Bundle();
        extras.putString("sku", "");

        final Intent intent = new Intent(this.context, PlayStoreActivity.class);
        intent.putExtras(extras);

        context.startActivity(intent);
    }

    @Override
    public void onSku(final String sku)
    {
        final Bundle extras = new Bundle();
        extras.putString("sku", sku);

        final Intent intent = new Intent(context, PlayStoreActivity.class);
        intent.putExtras(extras);

        context.startActivity(intent);
    }
}
