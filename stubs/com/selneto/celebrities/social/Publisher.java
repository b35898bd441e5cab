package com.selneto.celebrities.social;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Common part of the social network stand-ins: keeps the content to post and hands its title
 * and text to the system share sheet, which stands in for the network's own posting.
 */
abstract class Publisher {
	protected Bitmap bitmap;
	private String title;
	private String text;

	public void setContent(Bitmap bitmap, String title, String text) {
		this.bitmap = bitmap;
		this.title = title;
		this.text = text;
	}

	protected void share(Context context) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(intent, title));
	}

	/** The flow is over: the kept content is let go. */
	public void complete() {
		bitmap = null;
		title = null;
		text = null;
	}
}
