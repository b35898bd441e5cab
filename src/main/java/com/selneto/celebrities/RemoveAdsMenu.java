/*
 * Ad-removal screen. It shows a status line and then one button per catalog product; each button
 * is tagged with its Product so the shared click listener knows what to buy. showState asks the
 * billing store for purchases. The screen is the billing purchase listener from each resume until
 * it is destroyed, and every callback refreshes the status line.
 */
package com.selneto.celebrities;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.Product;
import com.selneto.celebrities.d.PurchaseListener;
import com.selneto.celebrities.d.PurchaseState;

/**
 * Lists every product of the catalog as a button that buys it; any purchase removes the ads.
 */
public class RemoveAdsMenu extends Activity implements PurchaseListener {

	boolean buttonsEnabled = true;
	/**
	 * Cleared, together with the spinner and buttonsEnabled, whenever the store reports a purchase
	 * state change.
	 */
	boolean purchaseInProgress;
	protected TextView stateText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(LayoutIds.lo_remove_ads);
		setProgressBarIndeterminateVisibility(false);

		LinearLayout buttons = (LinearLayout) findViewById(ViewIds.remove_ads_buttons_layout);
		stateText = new TextView(this);
		// The status text is added before the buttons, so the product buttons start at child index
		// 1.
		buttons.addView(stateText);
		for (Product product : BillingRegistry.getCatalog().getProducts()) {
			Button button = new Button(this);
			button.setText(product.title);
			button.setTag(product);
			button.setOnClickListener(new RemoveAdsPurchaseClickListener(this));
			buttons.addView(button);
		}
		showState();
	}

	protected void showState() {
		Cursor cursor = BillingRegistry.getStore().queryPurchases();
		// Any row counts, whatever its product. Only an empty cursor leaves the "purchase any
		// pack" text.
		boolean purchased = cursor.moveToNext();
		// Closed at once, since only the existence of a first row is read.
		cursor.close();
		stateText.setText(purchased ? StringIds.remove_ads_removed : StringIds.remove_ads_purchase_any_pack);
	}

	@Override
	public void onPurchaseStateChanged(String sku, PurchaseState state) {
		setProgressBarIndeterminateVisibility(false);
		purchaseInProgress = false;
		buttonsEnabled = true;
		showState();
	}

	@Override
	public void onReady() {
		showState();
	}

	@Override
	public void onResume() {
		super.onResume();
		buttonsEnabled = true;
		// Registered again on each resume, so purchase callbacks reach the screen in front.
		BillingRegistry.setPurchaseListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared on destroy so the registry no longer points at this finished activity.
		BillingRegistry.setPurchaseListener(null);
	}
}
