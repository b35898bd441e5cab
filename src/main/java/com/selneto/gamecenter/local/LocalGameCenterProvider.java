/*
 * Provider that keeps achievement progress and leaderboard scores in the app's private
 * "local_game_center" preferences. The constructor loads every stored value into the base class
 * caches, so each enum id has an object before anyone asks for it. Achievement changes are saved
 * by a background task and show a toast the first time they reach 100. Leaderboard changes are
 * saved only when they are not below the stored best. The show methods open the local list
 * screens.
 */
package com.selneto.gamecenter.local;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.selneto.gamecenter.Achievement;
import com.selneto.gamecenter.AchievementId;
import com.selneto.gamecenter.GameCenterProvider;
import com.selneto.gamecenter.Leaderboard;
import com.selneto.gamecenter.LeaderboardId;

public class LocalGameCenterProvider extends GameCenterProvider {

	public LocalGameCenterProvider(Context context) {
		super(context);
		this.providerId = "local.game_center";
		loadProgress();
	}

	@Override
	public void onAchievementProgress(Achievement a, float oldval) {
		// Saving runs on a background thread; the toast shows only when the update reaches 100.
		new SaveAchievementTask(this).execute(new Achievement[]{a});
		// Only crossing the threshold counts: for example, 80 to 100 shows a toast, but 100 to 120
		// doesn't because oldval is already 100.
		if (a.getProgress() >= 100 && oldval < 100) {
			// show the unlock locally
			Toast.makeText(this.context, "Achievement: "+a.getDescription(this.context), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onLeaderboardScore(Leaderboard l, float oldval) {
		SharedPreferences prefs = context.getSharedPreferences("local_game_center", Context.MODE_PRIVATE);
		// The stored value reads as -1 when absent, so any first score of -1 or more is written;
		// after that, only equal or higher scores replace it.
		if (l.getScore() >= prefs.getFloat(leaderboardKey(l.getLeaderboard()), -1)) {
			// commit writes synchronously on the calling thread, unlike the achievement path.
			prefs.edit().putFloat(leaderboardKey(l.getLeaderboard()), l.getScore()).commit();
		}
	}

	protected String achievementKey(AchievementId a) {
		// For example, ACH_CORRECT_ANSWERS_10 maps to
		// "achievement_ach_correct_answers_10_progress"; loadProgress and SaveAchievementTask both
		// use this key.
		return "achievement_"+a.name().toLowerCase()+"_progress";
	}

	protected String leaderboardKey(LeaderboardId l) {
		return "leaderboard_"+l.name().toLowerCase()+"_score";
	}

	@Override
	public void showAchievements() {
		// NEW_TASK lets the activity start from a context that may not be an Activity.
		context.startActivity(new Intent(context, LocalAchievementView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	@Override
	public void showLeaderboards() {
		context.startActivity(new Intent(context, LocalLeaderboardView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	protected void loadProgress() {
		// load progress from device
		SharedPreferences prefs = context.getSharedPreferences("local_game_center", Context.MODE_PRIVATE);

		for (AchievementId achievement: AchievementId.values()) {
			// Missing keys default to 0, so locally loaded achievements start at 0 and not at the
			// base class's -1.
			float progress = prefs.getFloat(achievementKey(achievement), 0f);
			Achievement a = new Achievement(this, achievement, progress);
			this.achievements.put(achievement, a);
		}

		for (LeaderboardId leaderboard: LeaderboardId.values()) {
			float score = prefs.getFloat(leaderboardKey(leaderboard), 0f);
			Leaderboard l = new Leaderboard(this, leaderboard, score);
			this.leaderboards.put(leaderboard, l);
		}
	}
}
