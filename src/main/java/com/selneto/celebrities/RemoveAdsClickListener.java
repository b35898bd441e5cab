/*
 * Opens the RemoveAdsMenu activity on tap after a click sound, clearing the activity's shared
 * buttonsEnabled flag so further guarded taps are ignored until it is set again.
 */
package com.selneto.celebrities;

import android.content.Intent;
import android.view.View;

class RemoveAdsClickListener implements View.OnClickListener {
	final NotebookSelectActivity activity;
    
	RemoveAdsClickListener( NotebookSelectActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		if( activity.buttonsEnabled == true )
		{
			activity.buttonsEnabled = false;
	        SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
	        Intent i = new Intent( activity, RemoveAdsMenu.class );
	        activity.startActivity( i );
		}
	}
}
