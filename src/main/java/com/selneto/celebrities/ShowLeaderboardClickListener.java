/*
 * Shows the game center's leaderboards on tap with a click sound, only while the activity's shared
 * buttonsEnabled flag is true, which it then clears.
 */
package com.selneto.celebrities;

import android.view.View;

import com.selneto.gamecenter.GameCenterProvider;

class ShowLeaderboardClickListener implements View.OnClickListener {

	final NotebookSelectActivity activity;
    /**
     * Supplied by the caller; the listener only calls showLeaderboards on it.
     */
    private final GameCenterProvider gameCenter;
	
	ShowLeaderboardClickListener( NotebookSelectActivity activity, GameCenterProvider gameCenter ) {
        this.activity = activity;
        this.gameCenter = gameCenter;
	}
	
	@Override
	public void onClick( View v ) {
		if( activity.buttonsEnabled == true )
		{
			activity.buttonsEnabled = false;
	        SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
	        gameCenter.showLeaderboards();
		}
	}
}
