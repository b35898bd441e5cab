/*
 * Starts a purchase of the last product in the billing catalog when clicked. The activity's ready
 * flag guards it, so repeated taps start only one request.
 */
package com.selneto.celebrities.game;

import android.content.Intent;
import android.view.View;

import com.selneto.celebrities.SoundEffect;
import com.selneto.celebrities.SoundManager;
import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.Product;

class BuyPackLastPackListener implements View.OnClickListener {

	final BuyPackActivity activity;

	BuyPackLastPackListener(BuyPackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			if (activity.ready) {
				// Cleared before the purchase starts so later clicks are ignored; the spinner and
				// purchaseInProgress mark the pending request.
				activity.ready = false;
				SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
				activity.setProgressBarIndeterminateVisibility(true);
				activity.purchaseInProgress = true;

				Product[] products = BillingRegistry.getCatalog().getProducts();
				// The last catalog entry is chosen; an empty catalog throws here and takes the
				// restart path below.
				Product selected = products[products.length - 1];

				BillingRegistry.getInitializer().onSku(selected.productId);
			}
		} catch (Exception ex) {
			// Any failure relaunches the app's launch activity with CLEAR_TOP and closes this one.
			Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			activity.finish();
		}
	}

}
