/*
 * Click handler that closes the name list screen and plays the name-list exit animation, with 0
 * meaning no enter animation.
 */
package com.selneto.celebrities.game;

import android.view.View;

import com.selneto.celebrities.AnimResourceIds;

class PicturePlayCloseListener implements View.OnClickListener {

	final PicturePlayList list;

	PicturePlayCloseListener(PicturePlayList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		list.finish();
		list.overridePendingTransition(0, AnimResourceIds.anim_namelist_out);
	}

}
