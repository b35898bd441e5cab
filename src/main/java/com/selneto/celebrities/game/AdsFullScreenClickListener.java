/*
 * Opens the remove-ads menu from the full-screen ad. The activity's resumed flag is cleared first,
 * so only one click gets through until that flag is set true again.
 */
package com.selneto.celebrities.game;

import android.content.Intent;
import android.view.View;

import com.selneto.celebrities.RemoveAdsMenu;

class AdsFullScreenClickListener implements View.OnClickListener {

	final AdsFullScreen activity;
	
	AdsFullScreenClickListener(AdsFullScreen activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		if (activity.resumed) {
			activity.resumed = false;
			activity.startActivity(new Intent(activity, RemoveAdsMenu.class));
		}
	}

}
