/*
 * Holds one achievement's progress value and looks up its display strings in Android string
 * resources named after the enum constant. Setting progress stores the new value first and then
 * passes the previous value to the owning provider. The provider therefore reads the new value
 * through getProgress and decides what to persist or show.
 */
package com.selneto.gamecenter;

import android.content.Context;

public class Achievement {
	protected AchievementId achievementId;
	protected GameCenterProvider provider;
	protected float progress;

	public Achievement(GameCenterProvider provider, AchievementId achievementId, float progress) {
		this.achievementId = achievementId;
		this.provider = provider;
		this.progress = progress;
	}
	
	public AchievementId getAchievement() {
		return this.achievementId;
	}
	
	public String getIdent(Context context) {
		return getLocalizedString(context, "ident");
	}
	
	protected String getLocalizedString(Context context, String suffix) {
		// For ACH_FINISH_PACK_1 and suffix "title", the resource name is
		// "ach_finish_pack_1_title".
		String s = this.achievementId.name().toLowerCase() + "_" + suffix;
		int identifier = context.getResources().getIdentifier(s, "string", context.getPackageName());
		// getIdentifier returns 0 when no such resource exists, so callers get an empty string
		// instead of an exception.
		if (identifier == 0) {
			return "";
		} else {
			return context.getString(identifier);
		}
	}
	
	public void setProgress(float newval) {
		float oldval = progress;
		this.progress = newval;
		provider.onAchievementProgress(this, oldval);
	}

	public float getProgress() {
		return this.progress;
	}
	
	public String getTitle(Context context) {
		return getLocalizedString(context, "title");
	}
	
	public String getDescription(Context context) {
		return getLocalizedString(context, "descr");
	}
}
