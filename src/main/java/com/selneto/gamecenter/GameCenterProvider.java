/*
 * Base for providers that caches one Achievement and one Leaderboard object per id, so every
 * caller updates the same instance. Display and persistence are left to subclasses through the
 * abstract methods. Achievement and Leaderboard objects call onAchievementProgress and
 * onLeaderboardScore after each change, passing the previous value.
 */
package com.selneto.gamecenter;

import android.content.Context;

import java.util.HashMap;

public abstract class GameCenterProvider {
	protected String providerId;
	protected HashMap achievements;
	protected HashMap leaderboards;
	public Context context;

	public GameCenterProvider(Context context) {
		this.context = context;
		this.achievements = new HashMap();
		this.leaderboards = new HashMap();
	}
	
	public Achievement getAchievement(AchievementId a) {
		Achievement achieve;
		if (this.achievements.containsKey(a)) {
			achieve = (Achievement) this.achievements.get(a);
		} else {
			// An id the subclass did not preload starts at -1 and is cached, so later lookups
			// return this same object.
			achieve = new Achievement(this, a, -1);
			this.achievements.put(a, achieve);
		}
		return achieve;
	}
	public Leaderboard getLeaderboard(LeaderboardId l) {
		Leaderboard leaderboard;
		if (this.leaderboards.containsKey(l)) {
			leaderboard = (Leaderboard) this.leaderboards.get(l);
		} else {
			// Same rule as achievements: an uncached leaderboard starts at score -1 and is stored
			// for reuse.
			leaderboard = new Leaderboard(this, l, -1);
			this.leaderboards.put(l, leaderboard);
		}
		return leaderboard;
	}
	public abstract void showLeaderboards();
	public abstract void showAchievements();
	public abstract void onAchievementProgress(Achievement a, float oldval);
	public abstract void onLeaderboardScore(Leaderboard l, float oldval);
	
	public String getId() {
		return this.providerId;
	}
}
