/*
 * Handles a tap on a notebook cell: it reads the pack from the view's tag, ignores packs with no
 * items, stores the pack number as the selected notebook and opens the picture selection screen
 * for it.
 */
package com.selneto.celebrities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selneto.celebrities.database.QuizPack;
import com.selneto.celebrities.database.QuizPackManager;
import com.selneto.celebrities.game.PictureSelectActivity;

class NotebookItemClickListener implements AdapterView.OnItemClickListener {
	
	final NotebookSelectActivity activity;
	private final SharedPreferences preferences;
	
	NotebookItemClickListener( NotebookSelectActivity activity, SharedPreferences preferences ) {
        this.activity = activity;
		this.preferences = preferences;		
	}
	
	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
		SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
		QuizPack pack = (QuizPack)view.getTag();
		// packs without items are shown as "coming soon" and cannot be opened
		if( QuizPackManager.getInstance().selectPack( pack.getNumber() ).getItemCount() == 0 )
			return;
		// Shows the title-bar spinner before the next activity starts.
		activity.setProgressBarIndeterminateVisibility( true );
		// commit() writes synchronously, so the stored choice is saved before the new activity is
		// launched.
		preferences.edit().putInt( "selected_notebook", pack.getNumber() ).commit();
		
		Bundle b = new Bundle();
		// The receiving activity gets the pack number under the "notebook" key.
		b.putInt("notebook", pack.getNumber() );
		activity.startActivity(
				new Intent( activity, PictureSelectActivity.class ).putExtras( b ) );
	}
	
}
