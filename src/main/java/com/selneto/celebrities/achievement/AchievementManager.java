/*
 * Counts correct answers in a private preferences file and turns that count into percentage
 * progress for the answer-count and pack-completion achievements of the game-center provider. The
 * shared instance must be given a context through setContext before updateProgress or
 * resetProgress runs, since both open the preferences through it. updateProgress always increments
 * and commits the local count before it looks for a provider, so the count keeps growing while no
 * provider is available. resetProgress clears that file.
 */
package com.selneto.celebrities.achievement;

import android.content.Context;
import android.content.SharedPreferences;

import com.selneto.celebrities.database.QuizItem;
import com.selneto.celebrities.database.QuizPack;
import com.selneto.gamecenter.Achievement;
import com.selneto.gamecenter.AchievementId;
import com.selneto.gamecenter.GameCenter;
import com.selneto.gamecenter.GameCenterProvider;

public class AchievementManager {
	
	/**
	 * Shared instance, created by the first getInstance call and reused after that.
	 */
	public static AchievementManager instance;
	/**
	 * Null until setContext is called, and both methods below dereference it.
	 */
	protected Context context;
	
	public static AchievementManager getInstance() {
		if (instance == null) instance = new AchievementManager();
		return instance;
	}
	
	public void setContext(Context context) {
		this.context = context;
	}
	
	public void updateProgress(QuizItem item, QuizPack pack) {
		// Uses the same file name as resetProgress, so clearing there restarts this counter.
		SharedPreferences sp = context.getSharedPreferences("AchievementManager", Context.MODE_PRIVATE);

		// A missing key reads as 0, so the first call stores 1.
		int correctAnswers = sp.getInt("correct_answers", 0) + 1;
		sp.edit().putInt("correct_answers", correctAnswers).commit();

		GameCenterProvider gameCenter = GameCenter.getProvider();
		// With no provider only the local count moves; because progress is recomputed from the
		// total each time, the achievements catch up on a later call that has a provider.
		if (gameCenter == null) return; 

		// Each threshold gets the total as a percentage of its size: at 15 answers the 10-answer
		// one receives 150, the 20-answer one 75 and the 50-answer one 30. An achievement already
		// at 100 or more is skipped and not set again.
		if (gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_10).getProgress() < 100f)
			gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_10).setProgress(100f * correctAnswers / 10);
		if (gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_20).getProgress() < 100f)
			gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_20).setProgress(100f * correctAnswers / 20);
		if (gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_30).getProgress() < 100f)
			gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_30).setProgress(100f * correctAnswers / 30);
		if (gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_50).getProgress() < 100f)
			gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_50).setProgress(100f * correctAnswers / 50);
		if (gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_100).getProgress() < 100f)
			gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_100).setProgress(100f * correctAnswers / 100);
		if (gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_150).getProgress() < 100f)
			gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_150).setProgress(100f * correctAnswers / 150);
		if (gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_200).getProgress() < 100f)
			gameCenter.getAchievement(AchievementId.ACH_CORRECT_ANSWERS_200).setProgress(100f * correctAnswers / 200);

		Achievement relativeAchievement;
		// Only pack numbers 1 to 7 have a finish-pack achievement; any other number returns here,
		// after the count-based updates are done.
		switch(pack.getNumber()) {
		case 1: relativeAchievement = gameCenter.getAchievement(AchievementId.ACH_FINISH_PACK_1); break;
		case 2: relativeAchievement = gameCenter.getAchievement(AchievementId.ACH_FINISH_PACK_2); break;
		case 3: relativeAchievement = gameCenter.getAchievement(AchievementId.ACH_FINISH_PACK_3); break;
		case 4: relativeAchievement = gameCenter.getAchievement(AchievementId.ACH_FINISH_PACK_4); break;
		case 5: relativeAchievement = gameCenter.getAchievement(AchievementId.ACH_FINISH_PACK_5); break;
		case 6: relativeAchievement = gameCenter.getAchievement(AchievementId.ACH_FINISH_PACK_6); break;
		case 7: relativeAchievement = gameCenter.getAchievement(AchievementId.ACH_FINISH_PACK_7); break;
		default: return;
		}
		// Progress is the identified share of the pack, for example 12 of 40 identified gives 30.
		// The pack's items must already be loaded, as selectPack does, because both counts walk
		// its item list.
		if (relativeAchievement.getProgress() < 100f) 
			gameCenter.getAchievement(relativeAchievement.getAchievement()).setProgress(100f * pack.countIdentified() / pack.getItemCount());
	}
	
	/**
	 * Removes every key in the file, so the next update counts from 1 again. Progress already sent
	 * to the provider stays as it is.
	 */
	public void resetProgress() {
		SharedPreferences sp = context.getSharedPreferences("AchievementManager", Context.MODE_PRIVATE);
		sp.edit().clear().commit();
	}
}
