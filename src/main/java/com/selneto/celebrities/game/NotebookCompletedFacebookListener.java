package com.selneto.celebrities.game;

import android.view.View;

/**
 * Click handler that asks the completed-notebook screen to share on Facebook (option 0).
 */
class NotebookCompletedFacebookListener implements View.OnClickListener {

	final NotebookCompletedActivity activity;

	NotebookCompletedFacebookListener(NotebookCompletedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The number picks the network in share: 0 here, 1 Twitter, 2 Google+.
		activity.share(0);
	}

}
