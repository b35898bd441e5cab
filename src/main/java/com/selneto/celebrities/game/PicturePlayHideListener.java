/*
 * Click handler that hides the picture play screen's ask popup; GONE means it also stops taking
 * layout space.
 */
package com.selneto.celebrities.game;

import android.view.View;

class PicturePlayHideListener implements View.OnClickListener {

	final PicturePlayActivity activity;

	PicturePlayHideListener(PicturePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.askPopup.setVisibility(View.GONE);

	}

}
