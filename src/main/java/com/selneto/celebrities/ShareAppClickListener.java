/*
 * Offers the app for sharing through the system chooser, as plain text whose subject is the app
 * name and whose body is built from localized strings.
 */
package com.selneto.celebrities;

import android.content.Intent;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
	final CreditsView creditsView;
	
	ShareAppClickListener( CreditsView creditsView ) {
		this.creditsView = creditsView;
	}
	
	@Override
	public void onClick( View v ) {
        SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
        
        Intent i = new Intent( Intent.ACTION_SEND );
		i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, creditsView.getString( StringIds.app_name ) );
        // The body is the greeting, a blank line, the love line with the app name inserted, the
        // website line, a blank line, then the install line with the store link; each format
        // string takes one argument.
        i.putExtra(Intent.EXTRA_TEXT, creditsView.getString( StringIds.credits_hello ) + "\n\n"
        						+ String.format(creditsView.getString( StringIds.share_i_really_love ),creditsView.getString( StringIds.app_name ) )
        						+ "\n" + String.format(creditsView.getString( StringIds.share_check_it_at ), creditsView.getString( StringIds.url_web ) )
        						+ "\n\n" 
                + String.format(creditsView.getString( StringIds.credits_you_can_install_it ),creditsView.getString( StringIds.store_link ) ) );
        // A null title leaves the chooser with its default heading.
        creditsView.startActivity(Intent.createChooser(i, null));
	}

}
