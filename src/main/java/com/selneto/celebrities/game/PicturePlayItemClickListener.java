/*
 * Handles a tap on a name in the name list. It reads the name from the row's tag, looks it up in
 * the current notebook's pack, and returns the item's index or resultNotInPack as the activity
 * result. It then closes the list with its exit animation.
 */
package com.selneto.celebrities.game;

import android.view.View;
import android.widget.AdapterView;

import com.selneto.celebrities.AnimResourceIds;
import com.selneto.celebrities.database.QuizItem;
import com.selneto.celebrities.database.QuizPackManager;

class PicturePlayItemClickListener implements AdapterView.OnItemClickListener {

	final PicturePlayList list;

	PicturePlayItemClickListener(PicturePlayList list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView< ? > parent, View view, int pos, long id) {
		final String name = (String) view.getTag();
		final QuizItem item = QuizPackManager.getInstance()
				.selectPack(this.list.notebookIndex).findItem(name);
		// An unknown name yields resultNotInPack as the result.
		if (item == null) {
			this.list.setResult(PicturePlayList.resultNotInPack);
		} else {
			this.list.setResult(item.getIndex());
		}
		// The result is set before finish so the calling screen receives it.
		this.list.finish();
		this.list.overridePendingTransition(0,
				AnimResourceIds.anim_namelist_out);
	}

}
