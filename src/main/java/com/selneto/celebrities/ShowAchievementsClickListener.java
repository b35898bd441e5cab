/*
 * Shows the game center's achievements screen on tap with a click sound, only while the activity's
 * shared buttonsEnabled flag is true, which it then clears.
 */
package com.selneto.celebrities;

import android.view.View;

import com.selneto.gamecenter.GameCenterProvider;

class ShowAchievementsClickListener implements View.OnClickListener {
	final NotebookSelectActivity activity;
    /**
     * Supplied by the caller; the listener only calls showAchievements on it.
     */
    private final GameCenterProvider gameCenter;
	
	ShowAchievementsClickListener( NotebookSelectActivity activity, GameCenterProvider gameCenter ) {
        this.activity = activity;
        this.gameCenter = gameCenter;
	}
	
	@Override
	public void onClick( View v ) {
		if( activity.buttonsEnabled == true )
		{
			activity.buttonsEnabled = false;
	        SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
	        gameCenter.showAchievements();
		}
	}
}
