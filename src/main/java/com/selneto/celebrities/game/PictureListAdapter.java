/*
 * List adapter that shows each entry of the play list's names as one row, inflating the entry
 * layout or reusing a recycled row. Positions serve as both item and id, and each row carries its
 * name as its tag so a click handler can read the name back from the view.
 */
package com.selneto.celebrities.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneto.celebrities.LayoutIds;
import com.selneto.celebrities.ViewIds;

public class PictureListAdapter extends BaseAdapter {

	final PicturePlayList list;
	private Context context;

	public PictureListAdapter(PicturePlayList list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The row count follows names directly, so the list must be told to refresh whenever names
		// changes.
		return this.list.names.size();
	}

	@Override
	public Object getItem(int pos) {
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		RelativeLayout frame;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			frame = (RelativeLayout) inflater.inflate(
					LayoutIds.lo_game_picture_play_list_entry, null);
		} else {
			frame = (RelativeLayout) convertView;
		}

		final TextView text = (TextView) frame
				.findViewById(ViewIds.play_list_entry_name);
		text.setText((CharSequence) this.list.names.get(pos));
		// PicturePlayItemClickListener reads this tag to look the item up.
		frame.setTag(this.list.names.get(pos));
		return frame;
	}

}
