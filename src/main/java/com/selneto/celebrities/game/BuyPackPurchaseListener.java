/*
 * Starts a purchase of the product whose notebook matches the activity's current pack. It uses the
 * same ready-flag guard and restart-on-error path as BuyPackLastPackListener.
 */
package com.selneto.celebrities.game;

import android.content.Intent;
import android.view.View;

import com.selneto.celebrities.SoundEffect;
import com.selneto.celebrities.SoundManager;
import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.Product;

class BuyPackPurchaseListener implements View.OnClickListener {

	final BuyPackActivity activity;
	
	BuyPackPurchaseListener(BuyPackActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		try {
			if (activity.ready) {
				activity.ready = false;
				SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
				activity.setProgressBarIndeterminateVisibility(true);
				activity.purchaseInProgress = true;
				
				Product[] products = BillingRegistry.getCatalog().getProducts();
				Product selected = null;
				// The last matching product wins. With no match, selected stays null, reading
				// productId throws, and the catch restarts the app.
				for (Product product : products) {
					if (product.notebook == activity.notebook)
						selected = product;
				}
				
				BillingRegistry.getInitializer().onSku(selected.productId);
			}
		} catch (Exception e) {
			// Relaunches the app's launch activity over the stack and finishes this one.
			Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			activity.finish();
		}
	}

}
