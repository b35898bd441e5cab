package com.selneto.celebrities.social;

import android.app.Activity;

/**
 * Stand-in for the Twitter SDK's posting: the kept content goes to the system share sheet.
 */
public class TwitterPublish extends Publisher {
	public void publish(Activity activity) {
		share(activity);
	}

	/** The content was already handed over at publish, so a finished login only ends the flow. */
	public void authorize(Activity activity, String verifier) {
		complete();
	}
}
