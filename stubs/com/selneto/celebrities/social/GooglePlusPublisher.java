package com.selneto.celebrities.social;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Stand-in for the Google+ SDK's posting: the kept content goes to the system share sheet.
 */
public class GooglePlusPublisher extends Publisher {
	/** The picture given here replaces the kept one; the text share sheet carries no picture. */
	public void publish(Bitmap picture, Activity activity) {
		bitmap = picture;
		share(activity);
	}
}
