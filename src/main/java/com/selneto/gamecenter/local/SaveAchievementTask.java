/*
 * Background task that writes one achievement's progress to the provider's preferences file under
 * that achievement's key. doInBackground converts the raw Object parameters into an Achievement
 * array, and saveProgress stores only the first element.
 */
package com.selneto.gamecenter.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.selneto.gamecenter.Achievement;

import java.util.Arrays;

class SaveAchievementTask extends AsyncTask {
	final LocalGameCenterProvider provider;

	SaveAchievementTask(LocalGameCenterProvider provider) {
		super();
		this.provider = provider;
	}

	protected Void saveProgress(Achievement... args) {
		Achievement a = args[0];
		SharedPreferences prefs = provider.context.getSharedPreferences("local_game_center", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Progress is read when the task runs, not when it was queued.
		editor.putFloat(provider.achievementKey(a.getAchievement()), a.getProgress());
		// commit writes synchronously; because it runs inside doInBackground, it stays off the
		// main thread.
		editor.commit();
		return null;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// Arrays.copyOf with Achievement[].class produces a typed array; an element that is not an
		// Achievement makes it throw ArrayStoreException.
		return saveProgress(Arrays.copyOf(params, params.length, Achievement[].class));
	}
}
