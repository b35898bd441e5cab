/*
 * List screen that shows every achievement with its progress and is rebuilt on each resume, so it
 * reflects the provider's current values. It reads achievements from the shared provider and turns
 * those with an ident resource into row maps. These rows go into an AchievementEntryAdapter, which
 * becomes a section of an AchievementAdapter. onCreate only sets up the list's look and the up
 * button.
 */
package com.selneto.gamecenter.local;

import android.annotation.TargetApi;
import android.app.ListActivity;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import com.selneto.celebrities.DrawableIds;
import com.selneto.celebrities.LayoutIds;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.gamecenter.Achievement;
import com.selneto.gamecenter.AchievementId;
import com.selneto.gamecenter.GameCenter;
import com.selneto.gamecenter.GameCenterProvider;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LocalAchievementView extends ListActivity {

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// volume will control music
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The action bar is only available from Honeycomb on, so older devices skip the up button.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		setTitle(getString(StringIds.game_center_achievements));
		getListView().setBackgroundColor(0xff200000);
		// A transparent cache hint keeps the list from painting a default colour over the dark red
		// background while scrolling.
		getListView().setCacheColorHint(Color.TRANSPARENT);
		getListView().setDividerHeight(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Up closes this screen and returns to whatever started it.
				this.finish();
				return true;
			default:
				return false;
		}
	}

	protected AchievementAdapter buildAdapter() {
		AchievementAdapter mainAdapter = new AchievementAdapter(this);
		GameCenterProvider provider = GameCenter.getProvider();
		List entries;
		int coinImageId;
		int percentage;


		entries = new LinkedList();
		// Every row uses the same gold medal image; AchievementEntryAdapter replaces it for
		// incomplete rows.
		coinImageId = DrawableIds.gold_medal;
		for (AchievementId achieveId: AchievementId.values()) {
			Achievement achieve = provider.getAchievement(achieveId);
			// Progress is truncated, so 99.9 shows as 99 and still draws the unknown icon.
			percentage = (int) achieve.getProgress();
			// only achievements with a defined ident are listed
			if (achieve.getIdent(this).length() != 0) {
				entries.add(createEntry(achieve.getTitle(this), achieve.getDescription(this), coinImageId, percentage));
			}
		}
		// The headers "" and "." are distinct, so the two sections don't share a map key in
		// AchievementAdapter.
		mainAdapter.addSection("", new AchievementEntryAdapter(this, this, entries,
				LayoutIds.lo_gamecenter_achievement_entry,
				new String[]{"title", "description", "coin", "percentText"},
				new int[]{ViewIds.text_view_title, ViewIds.text_view_description, ViewIds.achievement_coin, ViewIds.achievement_percent }));

		// The second section gets an empty list, so it adds only its header row.
		entries = new LinkedList();
		mainAdapter.addSection(".", new AchievementEntryAdapter(this, this, entries,
				LayoutIds.lo_gamecenter_achievement_entry,
				new String[]{"title", "description", "coin", "percentText"},
				new int[]{ViewIds.text_view_title, ViewIds.text_view_description, ViewIds.achievement_coin, ViewIds.achievement_percent }));
		return mainAdapter;
	}

	protected Map createEntry(String title, String description, int coin, int percent) {
		// Values mix Strings and Integers, which the raw Map accepts; percentNum must stay an
		// Integer for AchievementEntryAdapter's cast.
		Map entry = new HashMap<String, String>();
		entry.put("title", title);
		entry.put("description", description);
		entry.put("coin", coin);
		// Displayed text; for example, 40 becomes "40 %".
		entry.put("percentText", Integer.toString(percent)+" %");
		entry.put("percentNum", percent);
		return entry;
	}

	@Override
	public void onResume() {
		super.onResume();

		// recreate the adapter with latest percentages
		setListAdapter(buildAdapter());
	}
}
