/*
 * Animation callback for the picture play screen: when an animation ends, it frees the current
 * item's images, shows the picture at the current index and starts the matching incoming
 * animation.
 */
package com.selneto.celebrities.game;

import android.view.animation.Animation;

class PicturePlayAnimationListener implements Animation.AnimationListener {

	final PicturePlayActivity activity;

	PicturePlayAnimationListener(PicturePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation anim) {
	}

	@Override
	public void onAnimationEnd(Animation anim) {
		activity.notebook.getItem(activity.pictureIndex).recycleImages();
		activity.showPicture(activity.pictureIndex);
		// The going-forward animation is followed by coming-forward; any other animation ending
		// here is followed by coming-backward.
		activity.pictureHolder
				.startAnimation(anim == activity.goingForwardAnim ? activity.comingForwardAnim
						: activity.comingBackwardAnim);
	}

	@Override
	public void onAnimationRepeat(Animation anim) {
	}

}
