/*
 * Grid adapter over one quiz pack that shows each item's thumbnail, with a frame overlay on
 * identified items and a sheet cover on the rest. When the activity's filterHits flag is on, only
 * unidentified items are listed, so the count and the position-to-item lookup switch together. The
 * grid must be refreshed whenever the flag changes, or the count and the items will disagree.
 */
package com.selneto.celebrities.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selneto.celebrities.LayoutIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.database.QuizItem;
import com.selneto.celebrities.database.QuizPack;

public class PictureSelectAdapter extends BaseAdapter {

	final PictureSelectActivity activity;
	private Context context;
	private QuizPack collection;

	public PictureSelectAdapter(PictureSelectActivity activity, Context context,
			QuizPack notebook) {
		this.activity = activity;
		this.context = context;
		this.collection = notebook;
	}

	@Override
	public int getCount() {
		// With 20 items of which 7 are identified, filtering gives 13 rows.
		if (this.activity.filterHits) {
			return (this.collection.getItemCount() - this.collection
					.countIdentified());
		}
		return (this.collection.getItemCount());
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
					LayoutIds.lo_game_picture_select_frame, null);
		} else {
			frame = (RelativeLayout) convertView;
		}

		QuizItem item;
		// With filtering on, pos counts only the unidentified items, so position 0 is the first
		// unidentified item rather than item 0.
		if (this.activity.filterHits) {
			item = this.collection.getUnidentifiedItem(pos);
		} else {
			item = this.collection.getItem(pos);
		}

		final ImageView picture = (ImageView) frame
				.findViewById(ViewIds.frame_select_picture);
		final ImageView layer = (ImageView) frame
				.findViewById(ViewIds.frame_select_frame);
		final ImageView sheet = (ImageView) frame
				.findViewById(ViewIds.frame_select_sheet);

		// A thumbnail is loaded every time a row is bound, recycled rows included.
		picture.setImageBitmap(item.loadThumbnail(this.context));
		// Every row shares the activity's single frame bitmap.
		layer.setImageBitmap(this.activity.frameBitmap);
		// When ads are shown, the frame layer's layout params are replaced with wrap-content, so
		// whatever size the layout file gave it no longer applies.
		if (PictureSelectActivity.adsShown) {
			layer.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT));
		}

		// Frame and sheet are exclusive: for each item exactly one of them is visible.
		layer.setVisibility(item.isIdentified() ? View.VISIBLE : View.GONE);
		sheet.setVisibility(!item.isIdentified() ? View.VISIBLE : View.GONE);
		return frame;
	}
}
