/*
 * List screen showing each leaderboard's title and current score, rebuilt on every resume from the
 * shared provider. Rows are plain maps bound by a SimpleAdapter and placed under a header by
 * AchievementAdapter, followed by a second, empty section. onCreate sets up the list's look and
 * the up button, which finishes the screen.
 */
package com.selneto.gamecenter.local;

import android.annotation.TargetApi;
import android.app.ListActivity;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SimpleAdapter;

import com.selneto.celebrities.LayoutIds;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.gamecenter.GameCenter;
import com.selneto.gamecenter.GameCenterProvider;
import com.selneto.gamecenter.Leaderboard;
import com.selneto.gamecenter.LeaderboardId;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LocalLeaderboardView extends ListActivity {

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// volume will control music
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		setTitle(getString(StringIds.game_center_leaderboards));
		getListView().setBackgroundColor(0xff200000);
		getListView().setCacheColorHint(Color.TRANSPARENT);
		getListView().setDividerHeight(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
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
		int score;


		entries = new LinkedList();
		for (LeaderboardId leaderboardId: LeaderboardId.values()) {
			Leaderboard leaderboard = provider.getLeaderboard(leaderboardId);
			// The score is truncated to an int, so 12.7 shows as 12.
			score = (int) leaderboard.getScore();
			// Unlike achievements, every leaderboard id gets a row, including one whose title
			// resource is missing and so shows blank.
			entries.add(createEntry(leaderboard.getTitle(this), score));
		}
		mainAdapter.addSection("", new SimpleAdapter(this, entries,
				LayoutIds.lo_gamecenter_leaderboard_entry,
				new String[]{"title", "score"},
				new int[]{ViewIds.classif_area_text, ViewIds.classif_area_points }));

		entries = new LinkedList();
		// This section holds no rows and adds only its "." header.
		mainAdapter.addSection(".", new SimpleAdapter(this, entries,
				LayoutIds.lo_gamecenter_leaderboard_entry,
				new String[]{"title", "score"},
				new int[]{ViewIds.classif_area_text, ViewIds.classif_area_points }));
		return mainAdapter;
	}

	protected Map createEntry(String title, long score) {
		Map entry = new HashMap<String, String>();
		entry.put("title", title);
		// The score is stored boxed as a Long; SimpleAdapter binds it to the text view through its
		// string form.
		entry.put("score", score);
		return entry;
	}

	@Override
	public void onResume() {
		super.onResume();

		// recreate the adapter with latest scores
		setListAdapter(buildAdapter());
	}
}
