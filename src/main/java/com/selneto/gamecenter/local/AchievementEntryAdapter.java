/*
 * Customises SimpleAdapter rows for achievements. For entries under 100 percent it replaces the
 * coin image with a question icon overlaid by a yellow progress arc and hides the shadow. It also
 * picks a rounded background based on where the row sits in the list. The arc paint and blur mask
 * are built once in the constructor, and the arc bounds on first use, then reused for every row.
 */
package com.selneto.gamecenter.local;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.selneto.celebrities.DrawableIds;
import com.selneto.celebrities.ViewIds;

import java.util.List;
import java.util.Map;

public class AchievementEntryAdapter extends SimpleAdapter {
	final LocalAchievementView activity;
	/**
	 * This is the same list passed to SimpleAdapter; getView reads each entry's percentNum from it
	 * by position, so entries must be maps holding an Integer under that key.
	 */
	List entries;
	protected Drawable questionIcon;
	protected Paint arcPaint;
	protected BlurMaskFilter blurMask;
	protected RectF arcBounds;

	public AchievementEntryAdapter(LocalAchievementView activity, Context context, List data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.activity = activity;
		this.entries = data;
		this.questionIcon = context.getResources().getDrawable(DrawableIds.achievement_question);
		arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		arcPaint.setStrokeWidth(4);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setColor(Color.YELLOW);
		// SOLID keeps the stroke opaque and adds a 5-pixel blurred glow outside it.
		blurMask = new BlurMaskFilter(5, BlurMaskFilter.Blur.SOLID);
		arcPaint.setMaskFilter(blurMask);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// SimpleAdapter first binds title, description, coin and percent text; the code below then
		// overrides the coin image for incomplete entries.
		View currentView = super.getView(position, convertView, parent);

		// find sub views identified in XML layout
		ImageView achieveShadow = (ImageView) currentView.findViewById(ViewIds.achievement_shadow);

		// check if we need to make the "unknown" achievement look unknown
		Map entry = (Map) (this.entries.get(position));
		int percent = (Integer) entry.get("percentNum");

		if (percent < 100) {
			int width = questionIcon.getIntrinsicWidth();
			int height = questionIcon.getIntrinsicHeight();
			// A fresh bitmap is drawn for each bound row, so the arc is painted onto the copy and
			// not onto the shared question icon.
			Bitmap bgImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bgImage);

			this.questionIcon.setBounds(0, 0, width, height);
			this.questionIcon.draw(canvas);

			if (arcBounds == null) {
				// Computed once from the icon's size with a 10 percent margin; for example, a
				// 100x100 icon gives the rectangle 10,10 to 90,90.
				arcBounds = new RectF(0.1f*width, 0.1f*height, 0.9f*width, 0.9f*height);
			}

			// Starts at -90 degrees (the top) and sweeps clockwise; 25 percent gives 25*360*0.01 =
			// 90 degrees, a quarter circle.
			canvas.drawArc(arcBounds, -90, percent*360*0.01f, false, arcPaint);

			ImageView achieveImage = (ImageView) currentView.findViewById(ViewIds.achievement_coin);
			achieveImage.setImageBitmap(bgImage);

			achieveShadow.setVisibility(ImageView.INVISIBLE);
		} else {
			// A recycled row may come from an incomplete entry with its shadow hidden.
			achieveShadow.setVisibility(ImageView.VISIBLE);
		}

		// pick the background for the first, last or middle entry
		View wrapper = currentView.findViewById(ViewIds.AchieveEntryLayout);
		if (position == 0) {
			wrapper.setBackgroundResource(DrawableIds.rounded_list_entry_first);
		} else if (position == getCount()-1) {
			wrapper.setBackgroundResource(DrawableIds.rounded_list_entry_last);
		} else {
			wrapper.setBackgroundResource(DrawableIds.rounded_list_entry_middle);
		}
		return currentView;
	}
}
