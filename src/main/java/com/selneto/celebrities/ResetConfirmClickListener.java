/*
 * Acts as the yes button of the reset-progress dialog, restarting from SplashScreen with
 * restart_game set to true and closing the options menu.
 */
package com.selneto.celebrities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class ResetConfirmClickListener implements DialogInterface.OnClickListener {
	final ResetProgressClickListener parent;

	ResetConfirmClickListener( ResetProgressClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Bundle b = new Bundle();
		b.putBoolean( "restart_game", true );
        parent.menu.startActivity( new Intent( parent.menu, SplashScreen.class ).putExtras( b ) );
        // Finishing the menu means Back from the splash screen does not return to it.
        parent.menu.finish();
	}
}
