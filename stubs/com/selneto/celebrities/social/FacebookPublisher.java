package com.selneto.celebrities.social;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's posting: the kept content goes to the system share sheet.
 */
public class FacebookPublisher extends Publisher {
	/** The SDK logs in through owner; the share sheet needs no login, so it opens from activity. */
	public void publish(Activity owner, Activity activity) {
		share(activity);
	}

	/** No login is ever started, so no result belongs to this publisher. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
