/*
 * Robolectric tests of the two ways the game shares text. One is asking for help from a picture
 * screen through the options-menu dialog. The other is posting from the completed-pack screen.
 * Each share is read back from the chooser intent the activity started. With activity checking on,
 * the chooser cannot resolve, so the screen shows a "Failed" toast, starts nothing and stays open.
 */
package com.selneto.celebrities.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.selneto.celebrities.AppTestBase;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewIds;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SharingTest extends AppTestBase {

	/** Menu "ask", then the entry at a position of its list. */
	private static void ask(PicturePlayActivity play, int which) {
		// The menu item is passed straight to onOptionsItemSelected, and the dialog it opens is
		// taken as the latest one shown, so nothing else may open a dialog in between; `which`
		// picks list entry 0 or 1.
		play.onOptionsItemSelected(menu(play).findItem(ViewIds.menu_play_ask));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Facebook", dialog.getListView().getAdapter().getItem(0));
		assertEquals("E-mail", dialog.getListView().getAdapter().getItem(1));
		shadowOf(dialog).clickOnItem(which);
	}

	/** The text the share sheet that was just started offers. */
	private static String shared() {
		// getNextStartedActivity takes the intent off the queue, so each share can be read only
		// once, and it returns null when nothing was started.
		Intent chooser = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent is wrapped inside the chooser as its EXTRA_INTENT, as
		// Intent.createChooser does.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void askSharesThePackTypeAndTheCompletedScreenSharesThePackWithTheApp() {
		PicturePlayActivity play = openPicture(openPack(start(), 0), 0);
		String app = play.getString(StringIds.app_name), site = play.getString(StringIds.url_web);
		// The expected text is built from the same string resources, and both list entries must
		// produce exactly this text.
		String askText = "I am playing " + app + " (" + site + ") and I am stuck on one of these "
				+ play.getString(StringIds.share_pack_type_1) + ". Do you know which one it is?";
		ask(play, 0);
		assertEquals(askText, shared());
		ask(play, 1);
		assertEquals(askText, shared());

		// Four answers complete this pack. Next is clicked only after the first three, because the
		// fourth answer leads to the completed screen that next() expects.
		for (int i = 0; i < 4; i++) {
			play.findViewById(ViewIds.picture_play_enter).performClick();
			// The answer screen's intent is replayed as a result whose result code is
			// play.pictureIndex, with no data.
			shadowOf(play).receiveResult(shadowOf(app()).getNextStartedActivity(), play.pictureIndex, null);
			if (i < 3) play.findViewById(ViewIds.picture_play_next).performClick();
		}
		NotebookCompletedActivity done = next(NotebookCompletedActivity.class);
		String post = "I have completed the Naked Bikes pack in " + app + "! " + site + "\n\nI really love " + app
				+ "!\nYou can install it from " + play.getString(StringIds.store_link);
		assertEquals(View.GONE, done.findViewById(ViewIds.game_complete_twitter).getVisibility());
		done.findViewById(ViewIds.game_complete_facebook).performClick();
		assertEquals(post, shared());
		done.findViewById(ViewIds.game_complete_others).performClick();
		assertEquals(post, shared());
	}

	@Test
	public void aShareThatCannotStartSaysFailed() {
		PicturePlayActivity play = openPicture(openPack(start(), 0), 0);
		// With activity checking on, starting an intent that no activity resolves fails, so the
		// share cannot start.
		shadowOf(app()).checkActivities(true);
		ask(play, 0);
		assertEquals("Failed", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app()).getNextStartedActivity());

		// The completed screen is opened directly with the pack name extra, without playing
		// through the pack.
		Intent completed = new Intent(play, NotebookCompletedActivity.class).putExtra("notebook_name", "Naked Bikes");
		NotebookCompletedActivity done = (NotebookCompletedActivity) open(completed);
		// The toast is cleared so the next assertion sees only this click's toast.
		ShadowToast.reset();
		done.findViewById(ViewIds.game_complete_facebook).performClick();
		assertEquals("Failed", ShadowToast.getTextOfLatestToast());
		assertTrue(!done.isFinishing());
	}
}
