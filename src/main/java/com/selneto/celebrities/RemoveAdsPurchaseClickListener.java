/*
 * Starts a purchase when a product button is tapped, locking the menu's buttons and marking it
 * busy before handing the product id from the view's tag to billing.
 */
package com.selneto.celebrities;

import android.view.View;

import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.Product;

class RemoveAdsPurchaseClickListener implements View.OnClickListener {
    final RemoveAdsMenu menu;

    RemoveAdsPurchaseClickListener(RemoveAdsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (menu.buttonsEnabled) {
            // Nothing here sets the flag back to true, so later taps do nothing until other code
            // re-enables it.
            menu.buttonsEnabled = false;
            SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
            menu.setProgressBarIndeterminateVisibility(true);
            menu.purchaseInProgress = true;
            BillingRegistry.getInitializer().onSku(((Product) view.getTag()).productId);
        }
    }
}
