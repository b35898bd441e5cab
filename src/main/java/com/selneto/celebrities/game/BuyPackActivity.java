/*
 * Screen for buying one numbered pack. While it is in front it registers itself as the global
 * purchase listener and reacts to results. The pack number comes from the launching intent and
 * selects the button title, and clicks are handled by separate listener classes that receive this
 * activity. While purchaseInProgress is true, back and home do not close the screen. Setup errors
 * relaunch the app's launcher activity.
 */
package com.selneto.celebrities.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;

import com.selneto.celebrities.LayoutIds;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.PurchaseListener;
import com.selneto.celebrities.d.PurchaseState;

public class BuyPackActivity extends Activity implements PurchaseListener {

	protected boolean ready = true;
	protected boolean purchaseInProgress;
	/**
	 * Pack number from the intent's notebook extra; it selects the title string resource.
	 */
	protected int notebook;
	@Override
	public void onPurchaseStateChanged(String sku, PurchaseState state) {
		// Any state change ends the wait, so the title-bar spinner is hidden first.
		this.setProgressBarIndeterminateVisibility(false);
		// Only PURCHASED shows the thank-you dialog, whose OK button is handled by
		// BuyPackFinishListener. Canceled, refunded or consumed states just re-enable the screen
		// below.
		if (state == PurchaseState.PURCHASED) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(StringIds.app_name);
			builder.setMessage(StringIds.purchase_the_4figapps_team_thanks);
			builder.setCancelable(true);
			builder.setPositiveButton(android.R.string.ok,
					new BuyPackFinishListener(this));
			builder.create().show();
		}

		purchaseInProgress = false;
		this.ready = true;
	
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while a purchase is pending, so the activity stays registered to receive
		// the result.
		if (!purchaseInProgress) {
			finish();
		}
	}
	@Override
	public void onReady() {
		
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// requestWindowFeature must come before setContentView, or Android throws.
			this.requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
			setVolumeControlStream(AudioManager.STREAM_MUSIC);

			this.setContentView(LayoutIds.lo_buy_pack);
			this.setProgressBarIndeterminateVisibility(false);
			// The action bar and its home-up arrow exist only from Honeycomb on.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
				this.getActionBar().setDisplayHomeAsUpEnabled(true);
			}
			Bundle bundle = this.getIntent().getExtras();
			// Missing extras make getExtras return null, and the throw here ends in the relaunch
			// in the catch; a missing key reads as 0.
			notebook = bundle.getInt("notebook");

			Button nameButton = (Button) findViewById(ViewIds.buy_pack_name);
			// The title is looked up by name, so notebook 3 resolves store_pack_3_title. A name
			// with no resource gives id 0, and setText then throws, which also ends in the
			// relaunch.
			nameButton.setText(this.getResources().getIdentifier(
					"store_pack_" + (notebook) + "_title", "string",
					this.getPackageName()));
			nameButton.setOnClickListener(new BuyPackPurchaseListener(this));
			Button premiumButton = (Button) findViewById(ViewIds.buy_pack_premium);
			premiumButton.setOnClickListener(new BuyPackLastPackListener(this));
		} catch (Exception e) {
		       	 Intent i = getPackageManager().getLaunchIntentForPackage( getPackageName() );
		       	 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		       	 startActivity(i);
		       	 finish();
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returns true without adding items, so the options menu has no entries.
		return true;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the shared listener stops BillingRegistry from calling back into a destroyed
		// activity.
		BillingRegistry.setPurchaseListener(null);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home){
			// Home is still consumed when an open purchase keeps the screen from closing.
			if (!purchaseInProgress) {
			finish();
			}
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onResume() {
		try {
		super.onResume();
		this.ready = true;
		// Registering on every resume makes this screen the receiver of purchase results whenever
		// it returns to the front.
		BillingRegistry.setPurchaseListener(this);
		} catch (Exception e) {
	       	 Intent i = getPackageManager().getLaunchIntentForPackage( getPackageName() );
	       	 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	       	 startActivity(i);
	       	 finish();
		}
	}

}
