/*
 * Image view that shows a background picture and paints a centred congratulations caption between
 * two star bitmaps on top of it. The paint, star bitmap and star rectangles are built lazily on
 * the first draw from the current width and height, then reused on later draws. onSizeChanged
 * clears the paint, so the next draw rebuilds all of them at the new size.
 */
package com.selneto.celebrities.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.selneto.celebrities.DrawableIds;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewResourceIds;

public class CongratulationsView extends ImageView {

	final NotebookCompletedActivity activity;
	protected Paint paint;
	protected Bitmap star;
	protected RectF leftStarBounds;
	protected RectF rightStarBounds;

	public CongratulationsView(NotebookCompletedActivity activity,
			final Context context, final int bg) {
		super(context);
		this.activity = activity;
		this.setImageResource(bg);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Width and height are only known after layout, so setup happens here rather than in the
		// constructor.
		if (this.paint == null) {
			this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			this.paint
					.setColor(this.activity
							.getResources()
							.getColor(ViewResourceIds.notebook_complete_congraturations));
			// Text size scales with width: a view 500 pixels wide gets 30-pixel text.
			this.paint.setTextSize(0.06f * this.getWidth());
			this.paint.setTextAlign(Paint.Align.CENTER);

			this.star = BitmapFactory.decodeResource(this.getResources(),
					DrawableIds.level_complete_star);

			// The stars fill 10–20% and 80–90% of the width and 18–25% of the height, flanking the
			// caption whose baseline sits at 23% of the height.
			this.leftStarBounds = new RectF(this.getWidth() * 0.1f,
					this.getHeight() * 0.18f, this.getWidth() * 0.2f,
					this.getHeight() * 0.25f);

			this.rightStarBounds = new RectF(this.getWidth() * 0.8f,
					this.getHeight() * 0.18f, this.getWidth() * 0.9f,
					this.getHeight() * 0.25f);
		}

		canvas.drawText(this.getContext().getString(
				StringIds.playing_congratulations), this.getWidth() * 0.5f,
				this.getHeight() * 0.23f, this.paint);
		canvas.drawBitmap(this.star, null, this.leftStarBounds, this.paint);
		canvas.drawBitmap(this.star, null, this.rightStarBounds, this.paint);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Only paint is nulled, but because onDraw tests paint alone, this also forces the star
		// bitmap and both bounds to be recreated.
		this.paint = null;
	}
}
