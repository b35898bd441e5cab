/*
 * Draws one notebook cell: the pack icon as the image, with the wrapped pack name, a progress
 * label and an optional full-size ribbon painted over it. All text and ribbon geometry is in
 * fractions of the view size, so the drawing objects are built on the first draw after each size
 * change, with onSizeChanged discarding them.
 */
package com.selneto.celebrities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.ImageView;

public class NotebookItemView extends ImageView
{
	final NotebookSelectActivity activity;
	
	protected String name;
	protected String label;
	protected Paint paint;
	protected TextPaint textPaint;
	protected StaticLayout titleLayout;
	protected boolean completed;
	protected boolean comingSoon;
	/**
	 * Stays null when the pack is neither completed nor coming soon, so no ribbon is drawn.
	 */
	protected Bitmap ribbonBitmap;
	protected RectF ribbonRect;
	
	              
	public NotebookItemView( NotebookSelectActivity activity, Context context, int resource, String name, String label, boolean completed, boolean comingSoon ) 
    {
        super( context );
        this.activity = activity;
        setAdjustViewBounds( true );
        setImageResource( resource );
        this.name = name;
        this.label = label;
        this.completed = completed;
        this.comingSoon = comingSoon;
    }
	
	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw( Canvas canvas )
	{
		super.onDraw( canvas );
	   
        // drawing objects depend on the view size, so they are built lazily here
        if ( paint == null ) {
        	paint = new Paint( Paint.ANTI_ALIAS_FLAG );
			paint.setColor( Color.BLACK );
			// Text is 5% of the view height, for example 15 px in a 300 px tall cell.
			paint.setTextSize( getHeight() * 0.05f );
			paint.setTextAlign( Paint.Align.CENTER );
			
			textPaint = new TextPaint( Paint.ANTI_ALIAS_FLAG );
			textPaint.setColor( Color.BLACK );
			textPaint.setTextSize( getHeight() * 0.05f );
			// The title wraps at half the view width.
			titleLayout = new StaticLayout( name, textPaint, (int)(getWidth() * 0.5f), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
			
			if ( completed )
				ribbonBitmap = BitmapFactory.decodeResource(
		       	        this.getResources(), DrawableIds.notebook_completeribbon );
			// Checked after completed, so an empty pack, which also counts as completed, shows the
			// coming-soon image.
			if ( comingSoon )
				ribbonBitmap = BitmapFactory.decodeResource(
			       	        this.getResources(), DrawableIds.coming_soon );
			// Spans the whole view, so the ribbon bitmap is stretched over the cell.
			ribbonRect = new RectF( getWidth() * 0.0f, getHeight() * 0.0f, getWidth() * 1.0f, getHeight() * 1.0f );
		}
        
        canvas.save();
        // A quarter-width shift centers the half-width title: in a 200 by 300 view the layout
        // starts at (50, 81) and ends at x 150.
        canvas.translate(getWidth() * 0.25f, getHeight() * 0.27f );
		titleLayout.draw( canvas );
		canvas.restore();
		
		// Coming-soon cells show no count.
		if ( !comingSoon ) {
			// The label is centered on this x because paint uses center alignment.
			canvas.drawText( label, getWidth() * 0.5f, getHeight() * 0.45f, paint );
		}
		if ( ribbonBitmap != null ) {
		    canvas.drawBitmap( ribbonBitmap, null, ribbonRect, paint );
		}
	}
	
	@Override
	public void onSizeChanged( int w, int h, int oldw, int oldh ) {
		// Clearing paint makes the next onDraw rebuild every size-based object, since that one
		// null check guards them all.
		paint = null;
	}
}
