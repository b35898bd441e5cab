/*
 * Tests of the options and credits screens: the volume bar and its stored value, the reset that
 * asks for confirmation and then restarts, and the credits web view with its browser and share
 * intents. The helpers open the first picture of pack 1, reach options through a screen's own
 * options menu, and drag the seek bar with touch events. Options is also opened from the picture
 * grid and the play screen, not only from the main menu.
 */
package com.selneto.celebrities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.SeekBar;

import com.selneto.celebrities.database.QuizPackManager;
import com.selneto.celebrities.game.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

public class OptionsAndCreditsTest extends AppTestBase {

	/** Main menu -> pack 1 -> its first picture; the grid and the play screen, both still open. */
	private static Activity[] playFirstPicture(NotebookSelectActivity menu) {
		// Position 0 of the main grid is pack 1. openPack taps it and opens its picture grid.
		PictureSelectActivity grid = openPack(menu, 0);
		return new Activity[] { grid, openPicture(grid, 0) };
	}

	private static OptionsMenu optionsFromMenu(Activity screen) {
		// Goes through the screen's own options menu, so each screen's entry is exercised.
		screen.onOptionsItemSelected(menu(screen).findItem(ViewIds.menu_options));
		return next(OptionsMenu.class);
	}

	/** A finger put down on the bar at a share of its track and lifted. */
	private static void drag(SeekBar bar, float share) {
		// For example, left padding 10, right padding 10 and width 220 give a 200-pixel track.
		// Share 0.3 then puts x at 10 + 60 = 70, which is 30% along the track.
		float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
		// A down and an up at the same x, 10 ms apart, at the bar's vertical middle, with no move
		// events in between.
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
	}

	@Test
	public void theVolumeBarShowsTheStoredVolumeOnEveryOptionsScreenAndADragSetsItAndClicksAtIt() {
		NotebookSelectActivity menu = start();
		menu.findViewById(ViewIds.notebook_button_options).performClick();
		OptionsMenu options = next(OptionsMenu.class);
		SeekBar bar = (SeekBar) options.findViewById(ViewIds.options_volume);
		// Fresh preferences give the default volume of 100.
		assertEquals(100, bar.getProgress());
		// With no layout width, x would come out as 0 and the drag would not set 30.
		assertTrue("the bar is laid out", bar.getWidth() > 0);

		ShadowSoundPool pool = shadowOf(SoundManager.getInstance().soundPool);
		// Playbacks are counted first because the options button tap has already played a click.
		int clicks = pool.getResourcePlaybacks(SoundIds.click).size();
		drag(bar, 0.3f);
		assertEquals(30, bar.getProgress());
		assertEquals(30, SoundManager.getInstance().getVolume());
		assertEquals(clicks + 1, pool.getResourcePlaybacks(SoundIds.click).size());
		// get(clicks) is the playback the drag added; 30 / 100 gives 0.3.
		assertEquals(0.3f, pool.getResourcePlaybacks(SoundIds.click).get(clicks).leftVolume, 0.001f);

		// Both the picture grid and the play screen stay open, and each opens options showing the
		// stored 30.
		Activity[] screens = playFirstPicture(menu);
		for (Activity screen : screens)
			assertEquals(30, ((SeekBar) optionsFromMenu(screen).findViewById(ViewIds.options_volume)).getProgress());
	}

	@Test
	public void resetAsksFirstNoKeepsProgressAndYesRestartsWithEveryPackAtZero() {
		NotebookSelectActivity menu = start();
		Activity play = playFirstPicture(menu)[1];
		// The enter tap starts another activity. Its result is fed back with code 0 and no data,
		// after which one correct answer is stored.
		play.findViewById(ViewIds.picture_play_enter).performClick();
		shadowOf(play).receiveResult(shadowOf(app()).getNextStartedActivity(), 0, null);
		assertEquals(1, app().getSharedPreferences("AchievementManager", 0).getInt("correct_answers", 0));

		// Turns the menu's buttons back on, as returning to it would.
		menu.onResume();
		menu.findViewById(ViewIds.notebook_button_options).performClick();
		OptionsMenu options = next(OptionsMenu.class);
		options.findViewById(ViewIds.options_reset_game).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(menu.getString(StringIds.options_are_you_sure_delete_progress), shadowOf(dialog).getMessage());
		// Answering No closes the dialog, starts nothing, leaves options open, and keeps pack 1 at
		// one identified picture.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Lets queued main-thread work run for a second before the checks.
		idle(1);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(app()).getNextStartedActivity());
		assertFalse(options.isFinishing());
		assertEquals(1, QuizPackManager.getInstance().selectPack(1).countIdentified());

		options.findViewById(ViewIds.options_reset_game).performClick();
		AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
		// Each tap builds a new dialog, so every reset asks for confirmation.
		assertTrue("the button asks again", again != dialog && again.isShowing());
		again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(1);
		// Answering Yes finishes options and starts SplashScreen with restart_game set to true,
		// which makes it clear progress.
		assertTrue(options.isFinishing());
		Intent restart = shadowOf(app()).getNextStartedActivity();
		assertEquals(SplashScreen.class.getName(), restart.getComponent().getClassName());
		assertTrue(restart.getBooleanExtra("restart_game", false));

		// The restarted launch is followed like start() follows one, but opened and the statics
		// are left as they are.
		open(restart);
		NotebookSelectActivity restarted = null;
		Intent intent;
		while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
			Activity a = open(intent);
			if (a instanceof NotebookSelectActivity) restarted = (NotebookSelectActivity) a;
		}
		GridView packs = (GridView) restarted.findViewById(ViewIds.notebook_gallery);
		for (int i = 0; i < packs.getAdapter().getCount(); i++)
			assertTrue(((NotebookItemView) packs.getAdapter().getView(i, null, packs)).label.startsWith("(0/"));
		// The correct-answer keys are removed from both preference files, not just set to zero.
		assertFalse(app().getSharedPreferences("AchievementManager", 0).contains("correct_answers"));
		assertFalse(app().getSharedPreferences(
				com.selneto.celebrities.achievement.ScoreManager.class.getName(), 0).contains("correct_answers"));
	}

	@Test
	public void creditsShowTheSiteKeepLinksInsideAndOfferTheBrowserAndTheShareText() {
		NotebookSelectActivity menu = start();
		menu.onOptionsItemSelected(menu(menu).findItem(ViewIds.menu_credits));
		CreditsView credits = next(CreditsView.class);
		String site = credits.getString(StringIds.url_web);
		WebView web = (WebView) credits.findViewById(ViewIds.credits_webview);
		assertEquals(site, shadowOf(web).getLastLoadedUrl());
		// The client loads the link in the same web view, returns true, and starts no other
		// activity.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, site + "/team"));
		assertEquals(site + "/team", shadowOf(web).getLastLoadedUrl());
		assertNull("no other app opens the link", shadowOf(app()).getNextStartedActivity());

		// The web button opens the site with ACTION_VIEW.
		credits.findViewById(ViewIds.credits_web).performClick();
		Intent browser = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(site, browser.getDataString());

		// Despite its id, this button shares the app through a chooser wrapping a plain-text
		// ACTION_SEND.
		credits.findViewById(ViewIds.credits_email).performClick();
		Intent chooser = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String name = credits.getString(StringIds.app_name);
		assertEquals(name, send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The share text is built from the app name, the site address and the store link.
		assertEquals("Hello!\n\nI really love " + name + "!\nCheck it out at " + site + "\n\nYou can install it from "
				+ credits.getString(StringIds.store_link), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
