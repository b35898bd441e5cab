/*
 * Keeps a local running total of correct answers and sends it as the score of a single leaderboard
 * after each answer. The shared instance needs setContext before use. The total lives in a
 * preferences file named after the class, which is separate from the achievement counter, so
 * resetting one counter leaves the other unchanged.
 */
package com.selneto.celebrities.achievement;

import android.content.Context;
import android.content.SharedPreferences;

import com.selneto.celebrities.database.QuizItem;
import com.selneto.gamecenter.GameCenter;
import com.selneto.gamecenter.GameCenterProvider;
import com.selneto.gamecenter.LeaderboardId;

public class ScoreManager {
	
	public static ScoreManager instance;
	protected Context context;
	
	public static ScoreManager getInstance() {
		if (instance == null) instance = new ScoreManager();
		return instance;
	}
	
	public void setContext(Context context) {
		this.context = context;
	}
	
	public void updateScore(QuizItem item) {
		// The fully qualified class name is the file name, so a subclass would read and write its
		// own file.
		SharedPreferences sp = context.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);

		int correctAnswers = sp.getInt("correct_answers", 0) + 1;
		sp.edit().putInt("correct_answers", correctAnswers).commit();

		GameCenterProvider gameCenter = GameCenter.getProvider();
		// The total is stored before this check, so answers given while no provider is available
		// still count toward the next score sent.
		if (gameCenter == null) return; 

		// Sends the whole total, not an increment: after 37 answers the leaderboard receives 37.
		gameCenter.getLeaderboard(LeaderboardId.LB_CELEBRITIES).setScore(correctAnswers);
	}
	
	public void resetScore() {
		SharedPreferences sp = context.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
		sp.edit().clear().commit();
	}
}
