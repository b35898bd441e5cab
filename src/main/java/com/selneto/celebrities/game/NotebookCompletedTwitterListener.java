package com.selneto.celebrities.game;

import android.view.View;

/**
 * Click handler that asks the completed-notebook screen to share on Twitter (option 1).
 */
class NotebookCompletedTwitterListener implements View.OnClickListener {

	final NotebookCompletedActivity activity;

	NotebookCompletedTwitterListener(NotebookCompletedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The number picks the network in share: 1 here, 0 Facebook, 2 Google+.
		activity.share(1);
	}

}
