/*
 * Opens the url_web string with an ACTION_VIEW intent after a click sound; unlike the main-menu
 * listeners it checks no enabled flag.
 */
package com.selneto.celebrities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class VisitWebsiteClickListener implements View.OnClickListener {
	final CreditsView creditsView;
	
	VisitWebsiteClickListener( CreditsView creditsView ) {
		this.creditsView = creditsView;
	}
	
	@Override
	public void onClick( View v ) {
		SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
        creditsView.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse(creditsView.getString( StringIds.url_web ) ) ) );
	}

}
