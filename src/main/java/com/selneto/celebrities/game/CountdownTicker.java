/*
 * Counts the full-screen ad's countdown down once a second and shows each value; below zero it
 * unblocks back and stops reposting.
 */
package com.selneto.celebrities.game;

import android.os.Handler;
import android.widget.TextView;

class CountdownTicker implements Runnable {

	private final TextView label;
	final AdsFullScreen activity;
	private final Handler handler;
	
	CountdownTicker(AdsFullScreen activity, TextView label, Handler handler) {
		this.activity = activity;
		this.label = label;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		// Example: countdown 1 becomes 0, shows "0" and reposts; the next run makes it -1, clears
		// backBlocked and stops.
		activity.countdown -= 1;
		if (activity.countdown < 0)
			activity.backBlocked = false;
		else {
			label.setText(String.valueOf(activity.countdown));
			handler.postDelayed(this, 1000);
		}
	}
	
}
