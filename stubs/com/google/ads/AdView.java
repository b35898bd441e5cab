package com.google.ads;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view: a placeholder of its AdSize (in dp), a grey box with a
 * darker border and the word "Ad" in the middle. Nothing is fetched; loadAd only keeps the request.
 */
public class AdView extends View {
  private final AdSize size;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  AdRequest request;

  /**
   * Unlike the SDK's view, which requests ads for that id, this stub ignores publisherId.
   */
  public AdView(Activity activity, AdSize size, String publisherId) {
    super(activity);
    this.size = size;
  }

  public void loadAd(AdRequest request) {
    this.request = request;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    float density = getResources().getDisplayMetrics().density;
    setMeasuredDimension(resolveSize(Math.round(size.width * density), widthSpec),
        resolveSize(Math.round(size.height * density), heightSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int w = getWidth();
    int h = getHeight();
    float border = getResources().getDisplayMetrics().density;
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.LTGRAY);
    canvas.drawRect(0, 0, w, h, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2 * border);
    paint.setColor(Color.GRAY);
    canvas.drawRect(border, border, w - border, h - border, paint);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.BLACK);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(h / 2f);
    canvas.drawText("Ad", w / 2f, (h - paint.ascent() - paint.descent()) / 2f, paint);
  }
}
