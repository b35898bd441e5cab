package com.selneto.celebrities.game;

import android.view.View;

/**
 * Click handler that asks the completed-notebook screen to share on Google+ (option 2).
 */
class NotebookCompletedGooglePlusListener implements View.OnClickListener {

	final NotebookCompletedActivity activity;

	NotebookCompletedGooglePlusListener(NotebookCompletedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The number picks the network in share: 2 here, 0 Facebook, 1 Twitter.
		activity.share(2);
	}

}
