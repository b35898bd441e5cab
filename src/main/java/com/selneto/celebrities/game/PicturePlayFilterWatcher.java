/*
 * Text watcher for the name search. After each edit it filters the play list for the list's
 * current notebook and tells the adapter to redraw. The two earlier callbacks do nothing.
 */
package com.selneto.celebrities.game;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Narrows the name list to the names holding the typed text.
 */
class PicturePlayFilterWatcher implements TextWatcher {

	final PicturePlayList list;
	private final PictureListAdapter adapter;

	PicturePlayFilterWatcher(PicturePlayList list, PictureListAdapter adapter) {
		this.list = list;
		this.adapter = adapter;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Passes the whole current text, not only the changed span, so deleting characters filters
		// on the shorter text again.
		list.filterNames(s.toString(), list.notebookIndex);
		adapter.notifyDataSetChanged();
	}
}
