/*
 * Asks for confirmation before progress is reset: a tap opens a yes/no dialog whose yes button is
 * handled by ResetConfirmClickListener.
 */
package com.selneto.celebrities;

import android.app.AlertDialog;
import android.view.View;

class ResetProgressClickListener implements View.OnClickListener {
	final OptionsMenu menu;
	
	ResetProgressClickListener( OptionsMenu menu) {
		this.menu = menu;
	}
	
	@Override
	public void onClick(View v) {
		// The flag stops a second dialog from opening while one is shown.
		if( menu.buttonsEnabled==true ) {
			menu.buttonsEnabled = false;
			SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
			AlertDialog.Builder builder = new AlertDialog.Builder( menu );
			builder.setTitle( menu.getString( StringIds.options_reset_game ) );
			builder.setMessage( menu.getString( StringIds.options_are_you_sure_delete_progress ) );
			builder.setPositiveButton( menu.getString( StringIds.options_yes ), new ResetConfirmClickListener( this ) );
			// A null listener lets the No button just close the dialog.
			builder.setNegativeButton(  menu.getString( StringIds.options_no ), null );
			// Allows Back to dismiss the dialog as well.
			builder.setCancelable( true );
			// Closing the dialog, by either button or Back, lets the button open it again.
			builder.show().setOnDismissListener( dialog -> menu.buttonsEnabled = true );
		}
	}
}
