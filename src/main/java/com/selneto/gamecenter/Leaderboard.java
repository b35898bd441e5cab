/*
 * Holds one leaderboard's score and looks up its title in a string resource named after the enum
 * constant, returning an empty string when none exists. setScore records the new score before
 * notifying the provider with the old one, so the provider reads the new value through getScore.
 */
package com.selneto.gamecenter;

import android.content.Context;

public class Leaderboard {
	protected LeaderboardId leaderboardId;
	protected GameCenterProvider provider;
	protected float score;

	public Leaderboard(GameCenterProvider provider, LeaderboardId leaderboardId, float score) {
		this.leaderboardId = leaderboardId;
		this.provider = provider;
		this.score = score;
	}
	
	public LeaderboardId getLeaderboard() {
		return this.leaderboardId;
	}
	
	public String getTitle(Context context) {
		return getLocalizedString(context, "title");
	}
	
	protected String getLocalizedString(Context context, String suffix) {
		String s = this.leaderboardId.name().toLowerCase() + "_" + suffix;
		int identifier = context.getResources().getIdentifier(s, "string", context.getPackageName());
		if (identifier == 0) {
			return "";
		} else {
			return context.getString(identifier);
		}
	}
	
	public void setScore(float newval) {
		float oldval = score;
		this.score = newval;
		provider.onLeaderboardScore(this, oldval);
	}

	public float getScore() {
		return this.score;
	}
}
