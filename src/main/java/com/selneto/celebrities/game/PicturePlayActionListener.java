/*
 * Click handler that asks the picture play screen to open its name list.
 */
package com.selneto.celebrities.game;

import android.view.View;

class PicturePlayActionListener implements View.OnClickListener {

	final PicturePlayActivity activity;

	PicturePlayActionListener(PicturePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openPlayList();
	}

}
