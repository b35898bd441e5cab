/*
 * Click handler that moves the picture play screen back one picture through movePicture(-1).
 */
package com.selneto.celebrities.game;

import android.view.View;

class PicturePlayPrevListener implements View.OnClickListener {

	final PicturePlayActivity activity;

	PicturePlayPrevListener(PicturePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.movePicture(-1);
	}

}
