/*
 * Plays pack 1 through its screens: the menu of packs, the picture grid, the play screen and the
 * name list it opens for each answer. Helpers chain these steps: openList taps Enter name and
 * opens the list, answer picks a name and feeds the list's result back to the play screen with
 * receiveResult, and answerInTurn names pictures in order, moving with next. Assertions read
 * screen fields, sounds counted from the SoundPool shadow, game-center progress and stored status,
 * some after clearState and a restart to check what lasts.
 */
package com.selneto.celebrities.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selneto.celebrities.AppTestBase;
import com.selneto.celebrities.NotebookItemView;
import com.selneto.celebrities.NotebookSelectActivity;
import com.selneto.celebrities.OptionsMenu;
import com.selneto.celebrities.SoundIds;
import com.selneto.celebrities.SoundManager;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.database.QuizPackManager;
import com.selneto.gamecenter.AchievementId;
import com.selneto.gamecenter.GameCenter;
import com.selneto.gamecenter.LeaderboardId;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class PlayingPackTest extends AppTestBase {

	/**
	 * Right names of pack 1 by picture index: PACK_1[i] names picture i, as answerInTurn relies
	 * on.
	 */
	static final String[] PACK_1 = { "Yamaha MT-09", "Kawasaki Z900", "Triumph Street Triple", "KTM 390 Duke" };

	/** Taps "Enter name" and opens the name list it starts; returns the list, its intent in [0]. */
	static PicturePlayList openList(PicturePlayActivity play, Intent[] started) {
		play.enterButton.performClick();
		// Kept so the caller can hand the list's result back under the same request intent.
		started[0] = shadowOf(app()).getNextStartedActivity();
		return (PicturePlayList) open(started[0]);
	}

	/** Picks a name in the list and hands the list's result back to the play screen. */
	static void answer(PicturePlayActivity play, String name) {
		Intent[] started = new Intent[1];
		PicturePlayList list = openList(play, started);
		// The tap position is the name's index in list.names, the order the list shows.
		tapItem((ListView) list.findViewById(ViewIds.play_list_list), list.names.indexOf(name));
		assertTrue(list.isFinishing());
		// The request is the list's start intent and the result code is the one the list set when
		// it finished; the play screen scores from that.
		shadowOf(play).receiveResult(started[0], shadowOf(list).getResultCode(), null);
	}

	/** Names rightly the pictures of pack 1 from the one shown to the last, moving on with next. */
	static void answerInTurn(PicturePlayActivity play, int first) {
		for (int i = first; i < 4; i++) {
			// The first picture is the one already shown, so next is tapped only before the later
			// ones; idle(1) lets the move finish before answering.
			if (i > first) {
				play.nextButton.performClick();
				idle(1);
			}
			answer(play, PACK_1[i]);
		}
	}

	static int plays(int sound) {
		// soundPool is a private field of SoundManager, read by reflection; the count is the
		// playbacks of that sound resource so far.
		SoundPool pool = ReflectionHelpers.getField(SoundManager.getInstance(), "soundPool");
		return shadowOf(pool).getResourcePlaybacks(sound).size();
	}

	static boolean shown(View view) {
		// INVISIBLE and GONE both count as not shown.
		return view.getVisibility() == View.VISIBLE;
	}

	@Test
	public void tappingAFreePackOpensItsPictureGrid() {
		NotebookSelectActivity menu = start();
		PictureSelectActivity grid = openPack(menu, 0);
		// Pack position 0 is titled Naked Bikes and holds four pictures; each frame the adapter
		// builds has a picture, with the sheet shown and the frame hidden while unidentified.
		assertEquals("Naked Bikes", grid.getTitle().toString());
		assertEquals(4, grid.gridView.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			View frame = grid.gridView.getAdapter().getView(i, null, grid.gridView);
			assertTrue(((ImageView) frame.findViewById(ViewIds.frame_select_picture)).getDrawable() != null);
			assertTrue(shown(frame.findViewById(ViewIds.frame_select_sheet)));
			assertFalse(shown(frame.findViewById(ViewIds.frame_select_frame)));
		}
		assertEquals("Adventure Bikes", openPack(menu, 2).getTitle().toString());
	}

	@Test
	public void aPackWithNoPicturesDoesNotOpen() {
		start();
		clearState();
		// Flags 0 open it read-write; pack 3's pictures are deleted from this database and the
		// status database is removed, so no status rows from the first start remain.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("quiz_android.sqlite").getPath(), null, 0);
		db.delete("ZQUIZITEM", "ZPACK = 3", null);
		db.close();
		app().deleteDatabase("status_database.db");
		// Grid position 2 is pack 3; with no pictures the tap starts nothing.
		tapItem((GridView) start().findViewById(ViewIds.notebook_gallery), 2);
		assertNull(shadowOf(app()).getNextStartedActivity());
	}

	@Test
	public void filterHitsListsOnlyUnidentifiedPicturesAndOpensTheTappedOne() {
		PictureSelectActivity grid = openPack(start(), 0);
		PicturePlayActivity play = openPicture(grid, 1);
		answer(play, PACK_1[1]);
		// Pause and resume refresh the grid after answering, so picture 1 now shows its frame and
		// no sheet.
		grid.onPause();
		grid.onResume();
		View identified = grid.gridView.getAdapter().getView(1, null, grid.gridView);
		assertTrue(shown(identified.findViewById(ViewIds.frame_select_frame)));
		assertTrue(((ImageView) identified.findViewById(ViewIds.frame_select_frame)).getDrawable() != null);
		assertFalse(shown(identified.findViewById(ViewIds.frame_select_sheet)));

		Menu items = menu(grid);
		grid.onOptionsItemSelected(items.findItem(ViewIds.menu_filter_hits));
		// With picture 1 identified, three remain; grid positions 0, 1, 2 map to pictures 0, 2, 3,
		// so position 1 opens picture 2.
		assertEquals(3, grid.gridView.getAdapter().getCount());
		play = openPicture(grid, 1);
		assertEquals(2, play.pictureIndex);
		// The play screen is told it was opened from the filtered grid.
		assertTrue(play.filterHits);
		grid.onOptionsItemSelected(items.findItem(ViewIds.menu_options));
		next(OptionsMenu.class);
	}

	@Test
	public void nextAndPreviousMoveThroughThePackByButtonOrSwipe() {
		PicturePlayActivity play = openPicture(openPack(start(), 0), 0);
		// The title is (identified/total) for the pack: none of 4 named yet.
		assertEquals("(0/4)", play.getTitle().toString());
		assertFalse(shown(play.previousButton));
		play.nextButton.performClick();
		idle(1);
		assertEquals(1, play.pictureIndex);
		assertTrue(shown(play.previousButton));
		// A negative x velocity moves forward; two flings take the picture from 1 to 3.
		play.onFling(null, null, -500, 0);
		play.onFling(null, null, -500, 0);
		idle(1);
		assertEquals(3, play.pictureIndex);
		assertFalse(shown(play.nextButton));
		// At the last picture next is hidden and a further forward fling leaves index 3; a
		// positive velocity moves back to 2.
		play.onFling(null, null, -500, 0);
		assertEquals(3, play.pictureIndex);
		play.onFling(null, null, 500, 0);
		idle(1);
		assertEquals(2, play.pictureIndex);
		play.previousButton.performClick();
		idle(1);
		assertEquals(1, play.pictureIndex);
	}

	@Test
	public void withFilterHitsMovingSkipsIdentifiedPictures() {
		PictureSelectActivity grid = openPack(start(), 0);
		answer(openPicture(grid, 1), PACK_1[1]);
		grid.onPause();
		grid.onResume();
		grid.onOptionsItemSelected(menu(grid).findItem(ViewIds.menu_filter_hits));
		PicturePlayActivity play = openPicture(grid, 0);
		// With picture 1 identified and hits filtered, next from 0 skips it to 2, and a backward
		// fling skips it back to 0.
		play.nextButton.performClick();
		idle(1);
		assertEquals(2, play.pictureIndex);
		play.onFling(null, null, 500, 0);
		idle(1);
		assertEquals(0, play.pictureIndex);
	}

	@Test
	public void theNameListHoldsTheSortedNamesOfThePackTypeAndNarrowsWhileTyping() {
		PicturePlayActivity play = openPicture(openPack(start(), 0), 0);
		long t = SystemClock.uptimeMillis();
		// A tap on the screen at (150, 200), down then up 50 ms later, also opens the name list.
		play.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 200, 0));
		play.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 150, 200, 0));
		Intent[] started = { shadowOf(app()).getNextStartedActivity() };
		PicturePlayList list = (PicturePlayList) open(started[0]);
		ListView names = (ListView) list.findViewById(ViewIds.play_list_list);
		// Eight names although pack 1 has four pictures; Honda CB1100 is not among PACK_1, so
		// names come from beyond this pack.
		assertEquals(8, names.getAdapter().getCount());
		String[] shown = new String[8];
		for (int i = 0; i < 8; i++)
			shown[i] = ((TextView) names.getAdapter().getView(i, null, names).findViewById(ViewIds.play_list_entry_name)).getText().toString();
		String[] sorted = shown.clone();
		Arrays.sort(sorted);
		assertEquals(Arrays.asList(sorted), Arrays.asList(shown));
		assertTrue(list.names.contains("Honda CB1100"));

		((EditText) list.findViewById(ViewIds.play_list_filter)).setText("tRIUMPH");
		assertEquals(Arrays.asList("Triumph Bonneville T120", "Triumph Street Triple"), list.names);
		assertEquals(2, names.getAdapter().getCount());

		// Back closes the list without a choice: the title stays (0/4), no sound plays and no
		// wrong answer counts.
		list.onBackPressed();
		assertTrue(list.isFinishing());
		shadowOf(play).receiveResult(started[0], shadowOf(list).getResultCode(), null);
		assertEquals("(0/4)", play.getTitle().toString());
		assertEquals(0, plays(SoundIds.correct) + plays(SoundIds.wrong));
		assertEquals(0, play.wrongCount);
	}

	@Test
	public void theRightNameIsStoredAndScoredAndAWrongOneShakes() {
		PicturePlayActivity play = openPicture(openPack(start(), 0), 2);
		answer(play, PACK_1[2]);
		// One right answer: one correct sound, frame and name shown, title (1/4). Progress is in
		// percent: 1 of 10 right answers is 10, 1 of 4 pictures of pack 1 is 25, and the
		// leaderboard score is 1.
		assertEquals(1, plays(SoundIds.correct));
		assertTrue(shown(play.frameView));
		assertTrue(shown(play.nameHolder));
		assertEquals(PACK_1[2], play.nameText.getText().toString());
		assertEquals("(1/4)", play.getTitle().toString());
		assertEquals(10f, GameCenter.getProvider().getAchievement(AchievementId.ACH_CORRECT_ANSWERS_10).getProgress(), 0.01f);
		assertEquals(25f, GameCenter.getProvider().getAchievement(AchievementId.ACH_FINISH_PACK_1).getProgress(), 0.01f);
		assertEquals(1f, GameCenter.getProvider().getLeaderboard(LeaderboardId.LB_CELEBRITIES).getScore(), 0.01f);

		// Fling to picture 3 and name it wrongly three times: the popup stays hidden before each
		// answer; after the third the wrong sound has played three times, the picture holder runs
		// the shake animation and the popup shows its hint.
		play.onFling(null, null, -500, 0);
		idle(1);
		for (int i = 0; i < 3; i++) {
			assertFalse(shown(play.askPopup));
			answer(play, "Honda CB1100");
		}
		assertEquals(3, plays(SoundIds.wrong));
		assertSame(play.wrongShake, play.pictureHolder.getAnimation());
		assertTrue(shown(play.askPopup));
		assertEquals(play.getString(StringIds.share_you_can_ask),
				((TextView) play.askPopup.findViewById(ViewIds.popup_text)).getText().toString());
		// Tapping the popup hides it.
		play.askPopup.performClick();
		assertFalse(shown(play.askPopup));

		// After clearState and a fresh start, the stored answer for picture 2 and the score of 1
		// remain, and picture 0's title still counts it as (1/4).
		clearState();
		PictureSelectActivity grid = openPack(start(), 0);
		assertEquals(1, QuizPackManager.getInstance().selectPack(1).countIdentified());
		assertTrue(QuizPackManager.getInstance().selectPack(1).getItem(2).isIdentified());
		assertEquals(1f, GameCenter.getProvider().getLeaderboard(LeaderboardId.LB_CELEBRITIES).getScore(), 0.01f);
		assertEquals("(1/4)", openPicture(grid, 0).getTitle().toString());
	}

	@Test
	public void identifyingTheLastPictureOpensTheCompletedScreen() {
		NotebookSelectActivity menu = start();
		PicturePlayActivity play = openPicture(openPack(menu, 0), 0);
		// Naming all four in turn makes the play screen finish and start the completed screen.
		answerInTurn(play, 0);
		assertTrue(play.isFinishing());
		NotebookCompletedActivity done = next(NotebookCompletedActivity.class);
		assertTrue(((ViewGroup) done.findViewById(ViewIds.game_complete_frame)).getChildAt(0) instanceof CongratulationsView);
		// The message is formatted with the pack's title.
		assertEquals(done.getString(StringIds.playing_you_have_guessed_all, "Naked Bikes"),
				((TextView) done.findViewById(ViewIds.game_complete_main_text)).getText().toString());
		// Resuming the menu rebuilds its items; the private completed field of pack 1's item is
		// read by reflection.
		menu.onResume();
		GridView packs = (GridView) menu.findViewById(ViewIds.notebook_gallery);
		NotebookItemView first = (NotebookItemView) packs.getAdapter().getView(0, null, packs);
		assertTrue(ReflectionHelpers.<Boolean>getField(first, "completed"));
	}

	@Test
	public void namesComeFromEveryPackOfTheTypeAndOnlyAFilterWithTextNarrowsThem() {
		NotebookSelectActivity menu = start();
		// Pack 1's list is opened first so the checks below show pack 2's list does not keep its
		// names.
		openList(openPicture(openPack(menu, 0), 0), new Intent[1]);
		PicturePlayList list = openList(openPicture(openPack(menu, 1), 0), new Intent[1]);
		// Pack 2's list holds eight names of its own type and none of pack 1's.
		assertEquals(8, list.names.size());
		assertTrue(list.names.contains("Norton Commando"));
		assertFalse(list.names.contains("Yamaha MT-09"));
		// Whitespace alone does not narrow; HONDA matches regardless of case; a filter matching
		// nothing leaves an empty list.
		list.filterNames("   ", list.notebookIndex);
		assertEquals(8, list.names.size());
		list.filterNames("HONDA", list.notebookIndex);
		assertEquals(Arrays.asList("Honda CB750 Four", "Honda Rebel 500"), list.names);
		list.filterNames("zzz", list.notebookIndex);
		assertTrue(list.names.isEmpty());
	}

	@Test
	public void threeWrongAnswersInARowOnOnePictureAreNeededForThePopup() {
		PicturePlayActivity play = openPicture(openPack(start(), 0), 0);
		// Two wrong answers on picture 0 leave it unidentified, and they do not carry over to
		// picture 1.
		answer(play, PACK_1[1]);
		answer(play, "Honda CB1100");
		assertEquals("(0/4)", play.getTitle().toString());
		assertFalse(play.notebook.getItem(0).isIdentified());
		play.nextButton.performClick();
		idle(1);
		answer(play, PACK_1[0]);
		// On picture 1: one wrong, then the list closed with back, which neither counts nor
		// resets, then a second wrong without the popup; the third wrong in a row shows it.
		Intent[] started = new Intent[1];
		PicturePlayList list = openList(play, started);
		list.onBackPressed();
		shadowOf(play).receiveResult(started[0], shadowOf(list).getResultCode(), null);
		answer(play, PACK_1[0]);
		assertFalse(shown(play.askPopup));
		answer(play, PACK_1[0]);
		assertTrue(shown(play.askPopup));
		// After the popup is tapped the count starts again, so two more wrong answers do not bring
		// it back.
		play.askPopup.performClick();
		answer(play, PACK_1[0]);
		answer(play, PACK_1[0]);
		assertFalse("the count starts again after the popup", shown(play.askPopup));
	}

	@Test
	public void aPackCompletesWhenItsStoredAnswersCoverEveryPicture() {
		PicturePlayActivity play = openPicture(openPack(start(), 0), 1);
		// Naming pictures 1 to 3 leaves picture 0, so the pack is not complete and nothing starts.
		answerInTurn(play, 1);
		assertFalse(play.isFinishing());
		assertNull(shadowOf(app()).getNextStartedActivity());
		clearState();
		play = openPicture(openPack(start(), 0), 0);
		// After a restart, naming picture 0 completes the pack together with the stored answers
		// for the others: the completed screen opens and the pack 1 achievement reaches 100.
		answer(play, PACK_1[0]);
		assertTrue(play.isFinishing());
		next(NotebookCompletedActivity.class);
		assertEquals(100f, GameCenter.getProvider().getAchievement(AchievementId.ACH_FINISH_PACK_1).getProgress(), 0.01f);
	}
}
