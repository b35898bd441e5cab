package com.selneto.celebrities.game;

import android.view.View;

/**
 * Click handler that asks the completed-notebook screen to share with option 0.
 */
class NotebookCompletedAction0Listener implements View.OnClickListener {

	final NotebookCompletedActivity activity;

	NotebookCompletedAction0Listener(NotebookCompletedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.share(0);
	}

}
