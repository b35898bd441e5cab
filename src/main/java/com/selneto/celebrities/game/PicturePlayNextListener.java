/*
 * Click handler that moves the picture play screen forward one picture through movePicture(1).
 */
package com.selneto.celebrities.game;

import android.view.View;

class PicturePlayNextListener implements View.OnClickListener {

	final PicturePlayActivity activity;

	PicturePlayNextListener(PicturePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.movePicture(1);
	}
}
