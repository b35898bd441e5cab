/*
 * Opens the URL held in the main_menu_more_apps_url string through an ACTION_VIEW intent, after a
 * click sound, while the activity's shared buttonsEnabled flag is true.
 */
package com.selneto.celebrities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
	final NotebookSelectActivity activity;

    
	MoreAppsClickListener( NotebookSelectActivity activity ) {
        this.activity = activity;
	}

	
	@Override
	public void onClick( View v ) {
		// Clearing the flag first makes repeat taps, and taps on other buttons checking the same
		// flag, do nothing until it is set true again.
		if( activity.buttonsEnabled == true )
		{
			activity.buttonsEnabled = false;
	        SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);

	        Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse(activity.getString( StringIds.main_menu_more_apps_url ) ) );
	        activity.startActivity( intent );
		}
	}

}
