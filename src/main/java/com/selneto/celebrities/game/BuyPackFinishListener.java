/*
 * Dialog button handler that closes the purchase screen it was built with, whatever button was
 * pressed, since which is ignored.
 */
package com.selneto.celebrities.game;

import android.content.DialogInterface;

class BuyPackFinishListener implements DialogInterface.OnClickListener {

	final BuyPackActivity activity;

	BuyPackFinishListener(BuyPackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
