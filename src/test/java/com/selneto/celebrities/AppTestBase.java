package com.selneto.celebrities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupMenu;

import com.selneto.celebrities.achievement.AchievementManager;
import com.selneto.celebrities.achievement.ScoreManager;
import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.database.QuizDatabaseHelper;
import com.selneto.celebrities.database.QuizPackManager;
import com.selneto.celebrities.game.AdsFullScreen;
import com.selneto.celebrities.game.PicturePlayActivity;
import com.selneto.celebrities.game.PictureSelectActivity;
import com.selneto.celebrities.playstore.util.IabHelper;
import com.selneto.gamecenter.GameCenter;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and follows the screens it opens. The app keeps its state in
 * statics, which outlive a test in Robolectric's shared class loader, so they are cleared after
 * each test as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/** The activities the last start() opened after the splash screen. */
	public static final java.util.List<Activity> opened = new java.util.ArrayList<Activity>();

	/** Runs the launcher activity and every activity it starts; returns the main menu. */
	public static NotebookSelectActivity start() {
		Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		// setup runs create, start and resume, so the splash starts the menu and finishes within
		// this call.
		Robolectric.buildActivity(SplashScreen.class, launch).setup();
		NotebookSelectActivity menu = null;
		Intent intent;
		// Cleared here, so a second start() in the same test lists only its own screens.
		opened.clear();
		// Screens started by the screens opened here join the queue, so the loop runs until
		// nothing is left to start.
		while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
			Activity a = open(intent);
			opened.add(a);
			if (a instanceof NotebookSelectActivity) menu = (NotebookSelectActivity) a;
		}
		assertNotNull("the main menu opens", menu);
		return menu;
	}

	public static android.app.Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Creates, starts and resumes the activity an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	public static Activity open(Intent intent) {
		try {
			// The intent names its class only by name, so it is loaded here; an unknown name fails
			// the test.
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The next activity the app started, which must be of the given class; opened. */
	public static <T extends Activity> T next(Class<T> cls) {
		Intent intent = shadowOf(app()).getNextStartedActivity();
		assertNotNull("an activity was started", intent);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return cls.cast(open(intent));
	}

	/** Runs the store's screen if the app started it (a purchase or an inventory query). */
	public static void runStore() {
		Intent intent = shadowOf(app()).getNextStartedActivity();
		assertNotNull("the store screen was started", intent);
		open(intent);
	}

	/** Taps the pack at a position of the main menu and opens the picture grid it starts. */
	public static PictureSelectActivity openPack(NotebookSelectActivity menu, int position) {
		tapItem((GridView) menu.findViewById(ViewIds.notebook_gallery), position);
		return next(PictureSelectActivity.class);
	}

	/** Taps a picture of the grid and opens the play screen it starts. */
	public static PicturePlayActivity openPicture(PictureSelectActivity grid, int position) {
		tapItem((GridView) grid.findViewById(ViewIds.picture_select_grid), position);
		return next(PicturePlayActivity.class);
	}

	/** A screen's options menu, built as the framework builds it. */
	public static Menu menu(Activity screen) {
		// A PopupMenu supplies an empty Menu to inflate into, since no action bar builds one.
		Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
		screen.onCreateOptionsMenu(menu);
		return menu;
	}

	/** Taps the item at a position of a grid or list, as a finger would. */
	public static void tapItem(AdapterView<?> view, int position) {
		// A null convertView makes the adapter build a fresh view for the item.
		View item = view.getAdapter().getView(position, null, view);
		// The position is also passed as the id.
		view.performItemClick(item, position, position);
	}

	public static void idle(int seconds) {
		// Moves the main looper's clock forward, so delayed tasks such as dialog dismissals run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** A device account, which the purchase keys are derived from. */
	public static void addAccount() {
		// Without an account, purchase keys cannot be derived.
		shadowOf(AccountManager.get(app())).addAccount(new Account("player@example.com", "com.google"));
	}

	/** As if the process ended: the next start() begins afresh, on the same data. */
	@After
	public void clearState() {
		try {
			clearStatics();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private static void clearStatics() throws Exception {
		// Reset first, before the registries it may rely on are cleared.
		IabHelper.reset();
		clear(QuizDatabaseHelper.class, "instance");
		clear(QuizPackManager.class, "instance", "statusStore");
		clear(AchievementManager.class, "instance");
		clear(ScoreManager.class, "instance");
		clear(SoundManager.class, "instance");
		clear(GameCenter.class, "provider");
		// Dropping the listener too keeps a screen from a past test from getting results.
		clear(BillingRegistry.class, "context", "store", "purchaseListener");
		clear(AdsFullScreen.class, "adBanner1", "adBanner2", "adBanner3");
	}

	protected static void clear(Class<?> cls, String... names) throws Exception {
		for (String name : names) {
			Field field = cls.getDeclaredField(name);
			field.setAccessible(true);
			// Setting through a null target works only on static fields; getDeclaredField finds
			// fields of this class alone, not of its superclasses.
			field.set(null, null);
		}
	}
}
