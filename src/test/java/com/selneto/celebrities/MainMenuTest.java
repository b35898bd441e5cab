/*
 * End-to-end checks of the launch path and the main menu under Robolectric. Each test calls
 * start(), which runs the splash and the screens it starts, and then inspects the database files,
 * pack counts, intents and sound playbacks the app left. Tests that restart call clearState() in
 * between. That drops the statics but keeps files and preferences, as a new process would.
 */
package com.selneto.celebrities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.selneto.celebrities.database.QuizItem;
import com.selneto.celebrities.database.QuizPackManager;
import com.selneto.celebrities.playstore.PlayStoreActivity;
import com.selneto.gamecenter.local.LocalAchievementView;
import com.selneto.gamecenter.local.LocalLeaderboardView;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

public class MainMenuTest extends AppTestBase {

	@Test
	public void startSetsUpEverythingAndOpensTheMainMenu() {
		NotebookSelectActivity menu = start();
		// The setup creates these three database files in the app's database folder.
		assertTrue(app().getDatabasePath("quiz_android.sqlite").isFile());
		// The content database holds seven packs, the same count the grid shows in the next test.
		assertEquals(7, QuizPackManager.getInstance().getPackCount());
		assertTrue(app().getDatabasePath("status_database.db").isFile());
		assertTrue(app().getDatabasePath("temp_aquiz.db").isFile());
		assertFalse(menu.isFinishing());
		// Exactly two activities follow the splash: the main menu and the store screen started by
		// billing.
		assertEquals(2, opened.size());
		assertTrue("the inventory query ran and its screen finished",
				opened.get(1) instanceof PlayStoreActivity && opened.get(1).isFinishing());
		assertTrue(com.selneto.celebrities.d.BillingRegistry.getStore() != null);
	}

	@Test
	public void mainMenuShowsTheTitleAndEveryPackWithItsCount() {
		NotebookSelectActivity menu = start();
		assertEquals(menu.getString(StringIds.main_menu_title),
				((TextView) menu.findViewById(ViewIds.notebook_title)).getText().toString());
		GridView grid = (GridView) menu.findViewById(ViewIds.notebook_gallery);
		assertEquals(7, grid.getAdapter().getCount());
		NotebookItemView first = (NotebookItemView) grid.getAdapter().getView(0, null, grid);
		assertEquals("Naked Bikes", first.name);
		// On a fresh start no picture of the first pack is identified, so its label counts zero
		// out of its total.
		assertEquals("(0/4)", first.label);
		assertFalse(first.completed);
		assertTrue(first.getDrawable() != null);
		assertEquals("Historical Bikes", ((NotebookItemView) grid.getAdapter().getView(6, null, grid)).name);
	}

	@Test
	public void eachButtonOpensItsScreenOncePerTapUntilTheMenuShowsAgain() {
		NotebookSelectActivity menu = start();
		// This first tap opens the more-apps page and clears buttonsEnabled, so the options tap
		// right after it starts nothing.
		menu.findViewById(ViewIds.notebook_button_more).performClick();
		Intent more = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(menu.getString(StringIds.main_menu_more_apps_url), more.getDataString());
		menu.findViewById(ViewIds.notebook_button_options).performClick();
		assertNull("a second tap opens nothing", shadowOf(app()).getNextStartedActivity());

		int[] buttons = { ViewIds.notebook_button_options, ViewIds.notebook_button_removeads,
				ViewIds.notebook_button_leaderboards, ViewIds.notebook_button_achievements };
		Class<?>[] screens = { OptionsMenu.class, RemoveAdsMenu.class, LocalLeaderboardView.class, LocalAchievementView.class };
		for (int i = 0; i < buttons.length; i++) {
			// onResume turns the buttons back on, so each button in turn gets its one working tap.
			menu.onResume();
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void theMenuOpensCreditsAndOptions() {
		NotebookSelectActivity menu = start();
		// The popup menu only supplies an empty Menu for onCreateOptionsMenu to inflate into.
		Menu items = new PopupMenu(menu, menu.findViewById(ViewIds.notebook_title)).getMenu();
		assertTrue(menu.onCreateOptionsMenu(items));
		assertEquals(2, items.size());
		menu.onOptionsItemSelected(items.findItem(ViewIds.menu_credits));
		next(CreditsView.class);
		menu.onOptionsItemSelected(items.findItem(ViewIds.menu_options));
		next(OptionsMenu.class);
	}

	@Test
	public void aClickPlaysAtTheVolumeSetInTheOptionsWhichLastsAfterARestart() {
		start();
		// 40 is written to preferences. clearState then drops the SoundManager instance, so the
		// second start must read the stored value.
		SoundManager.getInstance().setVolume(40);
		clearState();
		NotebookSelectActivity menu = start();
		// The options tap plays one click; 40 / 100 gives the 0.4 left volume checked below.
		menu.findViewById(ViewIds.notebook_button_options).performClick();
		ShadowSoundPool pool = shadowOf(SoundManager.getInstance().soundPool);
		assertEquals(1, pool.getResourcePlaybacks(SoundIds.click).size());
		assertEquals(0.4f, pool.getResourcePlaybacks(SoundIds.click).get(0).leftVolume, 0.001f);
	}

	@Test
	public void theContentDatabaseIsCopiedOnTheFirstRunAndKeptWhileValid() throws Exception {
		start();
		java.io.File db = app().getDatabasePath("quiz_android.sqlite");
		// After the first copy the flag is false; its default of true would fail this check.
		assertFalse(app().getSharedPreferences("ContentDatabase", 0).getBoolean("DATABASE_VERSION_5_UPDATE_PENDING", true));
		long copied = db.lastModified();
		// Moving the file time back 100000 ms means a second copy would show a newer time.
		db.setLastModified(copied - 100000);
		clearState();
		start();
		assertEquals("a valid database is not copied again", copied - 100000, db.lastModified());

		// Three bytes overwrite the file and make it invalid. The next start must still find seven
		// packs.
		java.nio.file.Files.write(db.toPath(), new byte[] { 1, 2, 3 });
		clearState();
		start();
		assertEquals(7, QuizPackManager.getInstance().getPackCount());
	}

	@Test
	public void resourcesReadByNameResolveToThePinnedIds() {
		start();
		android.content.res.Resources res = app().getResources();
		String pkg = app().getPackageName();
		// The ids looked up by name at runtime must equal the constants in DrawableIds and
		// StringIds.
		assertEquals(DrawableIds.notebook_type_1, QuizPackManager.getInstance().selectPack(1).getIconResId(app()));
		assertEquals(DrawableIds.notebook_type_4, QuizPackManager.getInstance().selectPack(4).getIconResId(app()));
		assertEquals(StringIds.main_menu_notebook_7, res.getIdentifier("main_menu_notebook_7", "string", pkg));
		assertEquals(StringIds.store_pack_6_title, res.getIdentifier("store_pack_6_title", "string", pkg));
		assertEquals(StringIds.share_pack_type_2, res.getIdentifier("share_pack_type_2", "string", pkg));
		assertEquals(StringIds.ach_finish_pack_6_title, res.getIdentifier("ach_finish_pack_6_title", "string", pkg));
		assertEquals(DrawableIds.image_028, res.getIdentifier("image_028", "drawable", pkg));
		QuizItem item = QuizPackManager.getInstance().selectPack(1).getItem(0);
		// The first item of pack 1 loads a non-null image.
		assertTrue(item.loadImage(app()) != null);
	}
}
