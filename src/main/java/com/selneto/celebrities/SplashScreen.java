/*
 * Runs at launch in this order: the managers get the application context, progress is optionally
 * wiped, a new status store is built, billing starts, and then the main menu opens. The splash
 * finishes itself, so Back from the menu does not return to it.
 */
package com.selneto.celebrities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selneto.celebrities.achievement.AchievementManager;
import com.selneto.celebrities.achievement.ScoreManager;
import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.database.QuizDatabaseHelper;
import com.selneto.celebrities.database.QuizPackManager;
import com.selneto.celebrities.database.StatusStore;
import com.selneto.gamecenter.GameCenter;

/**
 * Launcher screen: sets up the content database, the status store, the game center, sounds and
 * billing, then opens the main menu. With the "restart_game" extra it first clears all progress.
 */
public class SplashScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.lo_splash_screen);

		// The managers below receive the application context rather than this activity, which
		// finishes within the same onCreate.
		Context context = getApplicationContext();
		QuizDatabaseHelper.init(context);
		QuizPackManager.setContext(context);
		GameCenter.setContext(context);
		AchievementManager.getInstance().setContext(context);
		ScoreManager.getInstance().setContext(context);
		SoundManager.getInstance().setContext(context);

		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.getBoolean("restart_game")) {
			QuizPackManager.getInstance().getStatusStore().deleteStore(context);
			QuizPackManager.reset();
			AchievementManager.getInstance().resetProgress();
			ScoreManager.getInstance().resetScore();
		}
		// Runs on every start, so after a wipe the manager gets a store built on empty data.
		QuizPackManager.setStatusStore(new StatusStore(context));
		// In the tests, this is what starts the store's inventory query screen seen after the
		// splash.
		BillingRegistry.init(this);

		startActivity(new Intent(this, NotebookSelectActivity.class));
		// Finishing here keeps the splash out of the back stack.
		finish();
	}
}
