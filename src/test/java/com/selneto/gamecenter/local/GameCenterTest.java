/*
 * Robolectric tests of the local game center. They cover the achievement and leaderboard list
 * screens, the progress counted from answers, and the best leaderboard score. They also check that
 * values survive a restart made with clearState() then start(). Achievement saves run on
 * AsyncTask's serial executor, so a test must call flushSaves() before clearState() or the saved
 * values may not be there yet.
 */
package com.selneto.gamecenter.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selneto.celebrities.AppTestBase;
import com.selneto.celebrities.NotebookSelectActivity;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.achievement.AchievementManager;
import com.selneto.celebrities.achievement.ScoreManager;
import com.selneto.celebrities.database.QuizPack;
import com.selneto.celebrities.database.QuizPackManager;
import com.selneto.gamecenter.Achievement;
import com.selneto.gamecenter.AchievementId;
import com.selneto.gamecenter.GameCenter;
import com.selneto.gamecenter.LeaderboardId;

import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GameCenterTest extends AppTestBase {

	/**
	 * The cast fails if the id names a view that is not a TextView.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Reads through whatever provider start() installed, so after a restart it shows the reloaded
	 * value.
	 */
	private static float progress(AchievementId id) {
		return GameCenter.getProvider().getAchievement(id).getProgress();
	}

	/** Waits for the achievement saves the game center runs in the background. */
	private static void flushSaves() throws Exception {
		// A no-op task on SERIAL_EXECUTOR runs only after every task queued before it. Its
		// completion therefore means earlier saves are done, and the 10-second timeout throws
		// instead of hanging.
		FutureTask<Object> done = new FutureTask<Object>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(done);
		done.get(10, TimeUnit.SECONDS);
	}

	@Test
	public void theButtonsListTheAchievementsAndTheLeaderboardWithTheAnswersGivenInPlay() {
		NotebookSelectActivity menu = start();
		Activity play = openPicture(openPack(menu, 0), 0);
		play.findViewById(ViewIds.picture_play_enter).performClick();
		// One correct answer is given, with result code 0.
		shadowOf(play).receiveResult(shadowOf(app()).getNextStartedActivity(), 0, null);

		menu.onResume();
		menu.findViewById(ViewIds.notebook_button_achievements).performClick();
		LocalAchievementView achievements = next(LocalAchievementView.class);
		ListView list = achievements.getListView();
		// Row 0 is a section header, so the first achievement is row 1; one answer out of 10 shows
		// as 10 %.
		View first = list.getAdapter().getView(1, null, list);
		assertEquals("10 correct answers", text(first, ViewIds.text_view_title));
		assertEquals("Identify 10 motorcycles", text(first, ViewIds.text_view_description));
		assertEquals("10 %", text(first, ViewIds.achievement_percent));
		// Row 8 is the first pack's achievement; one of its four pictures identified shows as 25
		// %.
		View pack1 = list.getAdapter().getView(8, null, list);
		assertEquals("Naked Bikes completed", text(pack1, ViewIds.text_view_title));
		assertEquals("25 %", text(pack1, ViewIds.achievement_percent));

		menu.onResume();
		menu.findViewById(ViewIds.notebook_button_leaderboards).performClick();
		LocalLeaderboardView leaderboards = next(LocalLeaderboardView.class);
		list = leaderboards.getListView();
		View board = list.getAdapter().getView(1, null, list);
		assertEquals("Correct answers", text(board, ViewIds.classif_area_text));
		assertEquals("1", text(board, ViewIds.classif_area_points));
	}

	@Test
	public void answerAchievementsStopAtTheUnlockThePackOneFollowsTheShareIdentifiedAndBothLast() throws Exception {
		start();
		QuizPack pack = QuizPackManager.getInstance().selectPack(1);
		pack.getItem(0).markIdentified();
		// Each update for the identified item counts as one answer, so ten updates reach 100 % and
		// show exactly one toast.
		for (int i = 0; i < 10; i++)
			AchievementManager.getInstance().updateProgress(pack.getItem(0), pack);
		assertEquals(100f, progress(AchievementId.ACH_CORRECT_ANSWERS_10), 0.001f);
		assertEquals("Achievement: Identify 10 motorcycles", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		// The eleventh answer keeps the 10-answer goal at 100 % with no new toast. It gives 11/20
		// = 55 %, 11/200 = 5.5 %, and pack 1 stays at one of four pictures, 25 %.
		AchievementManager.getInstance().updateProgress(pack.getItem(0), pack);
		assertEquals("kept at the unlock", 100f, progress(AchievementId.ACH_CORRECT_ANSWERS_10), 0.001f);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(55f, progress(AchievementId.ACH_CORRECT_ANSWERS_20), 0.001f);
		assertEquals(5.5f, progress(AchievementId.ACH_CORRECT_ANSWERS_200), 0.001f);
		assertEquals(25f, progress(AchievementId.ACH_FINISH_PACK_1), 0.001f);

		// Once every picture is identified, a single update puts pack 1 at 100 %, while pack 2 is
		// untouched at 0.
		for (int i = 1; i < pack.getItemCount(); i++)
			pack.getItem(i).markIdentified();
		AchievementManager.getInstance().updateProgress(pack.getItem(3), pack);
		assertEquals(100f, progress(AchievementId.ACH_FINISH_PACK_1), 0.001f);
		assertEquals(0f, progress(AchievementId.ACH_FINISH_PACK_2), 0.001f);

		flushSaves();
		clearState();
		start();
		assertEquals(100f, progress(AchievementId.ACH_CORRECT_ANSWERS_10), 0.001f);
		// Twelve updates in all (10 + 1 + 1) give 12/20 = 60 % after the reload.
		assertEquals(60f, progress(AchievementId.ACH_CORRECT_ANSWERS_20), 0.001f);
		assertEquals(100f, progress(AchievementId.ACH_FINISH_PACK_1), 0.001f);
	}

	@Test
	public void aSaveOfOneAchievementPassedAloneIsKept() throws Exception {
		start();
		LocalGameCenterProvider provider = (LocalGameCenterProvider) GameCenter.getProvider();
		// A single Achievement is the only execute argument, and the value is read straight from
		// the "local_game_center" preferences under the provider's key.
		new SaveAchievementTask(provider).execute(new Achievement(provider, AchievementId.ACH_FINISH_PACK_2, 50f));
		flushSaves();
		assertEquals(50f, app().getSharedPreferences("local_game_center", 0)
				.getFloat(provider.achievementKey(AchievementId.ACH_FINISH_PACK_2), 0f), 0.001f);
	}

	@Test
	public void theLeaderboardKeepsTheBestScoreWhenTheCountStartsAgain() {
		start();
		QuizPack pack = QuizPackManager.getInstance().selectPack(1);
		// Three answers, then a reset and one more answer, leave a best of 3 after the restart.
		// Three more updates take the count from 1 to 4, which beats 3 and becomes the kept score.
		for (int i = 0; i < 3; i++)
			ScoreManager.getInstance().updateScore(pack.getItem(0));
		ScoreManager.getInstance().resetScore();
		ScoreManager.getInstance().updateScore(pack.getItem(0));
		clearState();
		start();
		assertEquals(3f, GameCenter.getProvider().getLeaderboard(LeaderboardId.LB_CELEBRITIES).getScore(), 0.001f);
		ScoreManager.getInstance().updateScore(pack.getItem(0));
		ScoreManager.getInstance().updateScore(pack.getItem(0));
		ScoreManager.getInstance().updateScore(pack.getItem(0));
		clearState();
		start();
		assertEquals(4f, GameCenter.getProvider().getLeaderboard(LeaderboardId.LB_CELEBRITIES).getScore(), 0.001f);
	}

	@Test
	public void theAchievementListHasAHeaderThatCannotBeChosenBeforeEachSection() {
		NotebookSelectActivity menu = start();
		menu.findViewById(ViewIds.notebook_button_achievements).performClick();
		ListView view = next(LocalAchievementView.class).getListView();
		ListAdapter list = view.getAdapter();
		// There is one row per AchievementId plus two headers, at rows 0 and 15. Header rows have
		// view type 0 and are disabled; achievement rows have type 1.
		assertEquals(AchievementId.values().length + 2, list.getCount());
		assertEquals(3, list.getViewTypeCount());
		for (int header : new int[] { 0, 15 }) {
			assertFalse(list.isEnabled(header));
			assertEquals(0, list.getItemViewType(header));
		}
		// The first header's item is empty and the second's is "."; row 14 ends the first section
		// and its item is a map with a "title", while row 16's item is null.
		assertEquals("", list.getItem(0));
		assertEquals(".", list.getItem(15));
		assertEquals(".", ((TextView) list.getView(15, null, view)).getText().toString());
		assertTrue(list.isEnabled(14));
		assertEquals(1, list.getItemViewType(14));
		assertEquals("Historical Bikes completed", ((Map<?, ?>) list.getItem(14)).get("title"));
		assertNull(list.getItem(16));
	}
}
