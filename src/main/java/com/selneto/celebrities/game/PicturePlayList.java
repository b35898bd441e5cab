/*
 * Lists the names for a pack's type so the player can pick one, filtered live as text is typed.
 * The adapter, item-click listener and filter watcher all work on the shared names list. The
 * result is preset to resultPlayed, so leaving without a pick is ignored by PicturePlayActivity.
 */
package com.selneto.celebrities.game;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.selneto.celebrities.AnimResourceIds;
import com.selneto.celebrities.LayoutIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.database.QuizPack;
import com.selneto.celebrities.database.QuizPackManager;

import java.util.ArrayList;

public class PicturePlayList extends Activity {

	/**
	 * Both sit at the top of the int range, above picture indices and away from the negative
	 * social codes, so PicturePlayActivity does not take them for a correct answer.
	 */
	public static int resultPlayed = Integer.MAX_VALUE - 1; 
	public static int resultNotInPack = Integer.MAX_VALUE;

	protected ArrayList names;
	protected int notebookIndex;

	/**
	 * Keeps the names that contain the filter, ignoring case; a blank filter keeps them all. Names
	 * are looked up by the pack's type, not by its number.
	 */
	protected void filterNames(String filter, int packNumber) {
		QuizPack pack = QuizPackManager.getInstance().selectPack(packNumber);
		int packType = pack.getType();

		ArrayList allNames = QuizPackManager.getInstance().getPackNames(packType);
		// The list is cleared and refilled in place, so anything holding a reference to names sees
		// the new contents.
		names.clear();
		for (Object obj : allNames) {
			String name = (String) obj;
			// Only the emptiness test trims: " ab" keeps its leading space and matches "X Ab" but
			// not "Xab", while "ab" matches both.
			if (filter.trim().length() == 0 || name.toLowerCase().contains(filter.toLowerCase()))
				names.add(name);
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, AnimResourceIds.anim_namelist_out);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			setContentView(LayoutIds.lo_game_picture_play_list);
	
			notebookIndex = getIntent().getExtras().getInt("notebook");

	        // names must exist before filterNames runs, because it clears the list.
	        names = new ArrayList();
			filterNames("", notebookIndex);

			FrameLayout closeTouch = (FrameLayout) findViewById(ViewIds.play_list_touch_to_close);
			closeTouch.setOnClickListener(new PicturePlayCloseListener(this));
			
			ListView listView = (ListView) findViewById(ViewIds.play_list_list);
			PictureListAdapter adapter = new PictureListAdapter(this, this);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new PicturePlayItemClickListener(this));
			
			EditText filterText = (EditText) findViewById(ViewIds.play_list_filter);
			filterText.addTextChangedListener(new PicturePlayFilterWatcher(this, adapter));
			
			// Preset so that closing by back or the touch area returns resultPlayed, which the
			// caller ignores.
			setResult(resultPlayed);
		} catch (Exception ex) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

}
