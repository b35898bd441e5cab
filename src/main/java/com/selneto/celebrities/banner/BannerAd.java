/*
 * Base for banner ads that put a view into a FrameLayout container. Subclasses create the view in
 * init or show and free it in release, and reload only calls release.
 */
package com.selneto.celebrities.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BannerAd {

	protected View view;
	protected FrameLayout container;
	
	public abstract void init(Activity activity, FrameLayout container, String theKey);
	public abstract void show(Activity activity, FrameLayout container, String theKey);
	public abstract void release();
	/**
	 * Moves the current view from the old container to the new one. Both view and container must
	 * already be set.
	 */
	public void setContainer(FrameLayout container) {
		this.container.removeView(view);
		this.container = container;
		this.container.addView(view);
	}
	public void reload() {
		release();
	}
}
