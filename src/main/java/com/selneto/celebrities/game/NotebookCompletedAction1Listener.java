package com.selneto.celebrities.game;

import android.view.View;

/**
 * Click handler that asks the completed-notebook screen to share with option 1.
 */
class NotebookCompletedAction1Listener implements View.OnClickListener {

	final NotebookCompletedActivity activity;

	NotebookCompletedAction1Listener(NotebookCompletedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.share(1);
	}

}
