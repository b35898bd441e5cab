/*
 * Drives the ad flow through the activities: banners on the menu, grid, play and ad screens, a
 * counter kept in shared preferences that brings a full-screen ad after right answers, the ad's
 * five-second lock on back, and its end once any purchase is made. nameRightly is the shared step:
 * it answers one picture and reports whether the full-screen ad was started.
 */
package com.selneto.celebrities.game;

import static com.selneto.celebrities.game.PackPurchaseTest.back;
import static com.selneto.celebrities.game.PackPurchaseTest.buy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.ads.AdView;
import com.selneto.celebrities.AppTestBase;
import com.selneto.celebrities.NotebookSelectActivity;
import com.selneto.celebrities.RemoveAdsMenu;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.banner.BannerRegistry;
import com.selneto.celebrities.playstore.util.IabHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends AppTestBase {

	/**
	 * Passes only if the holder is visible and its first child is an AdView.
	 */
	static void assertBanner(Activity screen, int holder) {
		FrameLayout box = (FrameLayout) screen.findViewById(holder);
		assertEquals(View.VISIBLE, box.getVisibility());
		assertTrue(box.getChildAt(0) instanceof AdView);
	}

	static int adCounter() {
		// -1 means the counter was never stored; each right answer lowers it by one from 10, as
		// the session test shows with 9, then 8.
		return app().getSharedPreferences("PicturePlayActivity", 0).getInt("pictures_to_ad", -1);
	}

	/**
	 * Opens a picture of the grid, names it rightly as the name list answers, and goes back to
	 * the grid; returns the screen the play screen started then, if any.
	 */
	static Intent nameRightly(PictureSelectActivity grid, int pos) {
		// Pause then resume so each call starts from a grid shown afresh, as after the previous
		// play screen closed.
		grid.onPause();
		grid.onResume();
		tapItem(grid.gridView, pos);
		ActivityController<PicturePlayActivity> play = Robolectric.buildActivity(PicturePlayActivity.class,
				shadowOf(app()).getNextStartedActivity()).setup();
		assertBanner(play.get(), ViewIds.picture_play_ads_holder);
		play.get().findViewById(ViewIds.picture_play_enter).performClick();
		// The request is the name list's start intent; the result code handed back is the shown
		// picture's own index, the value this helper uses for a right answer.
		shadowOf(play.get()).receiveResult(shadowOf(app()).getNextStartedActivity(), play.get().pictureIndex, null);
		play.pause().stop().destroy();
		// Drains every queued start so later checks begin from an empty queue, keeping the last
		// full-screen ad intent, or null when none came.
		Intent ad = null, started;
		while ((started = shadowOf(app()).getNextStartedActivity()) != null)
			if (started.getComponent().getClassName().equals(AdsFullScreen.class.getName())) ad = started;
		return ad;
	}

	@Test
	public void bannersShowAndEveryTenthRightAnswerOpensTheFullScreenAd() {
		NotebookSelectActivity menu = start();
		assertBanner(menu, ViewIds.notebook_ads);
		Intent ad = null;
		int answers = 0;
		for (int pack = 1; pack <= 3; pack++) {
			PictureSelectActivity grid = openPack(menu, pack - 1);
			assertBanner(grid, ViewIds.picture_select_ads_holder);
			// ++answers runs only while pos < 4, and the loop stops once it passes 10: packs 1 and
			// 2 give answers 1 to 8, pack 3 gives 9 and 10, and ad then holds the intent from
			// answer 10.
			for (int pos = 0; pos < 4 && ++answers <= 10; pos++) {
				ad = nameRightly(grid, pos);
				assertEquals("answer " + answers, answers == 10, ad != null);
			}
		}
		AdsFullScreen screen = (AdsFullScreen) open(ad);
		for (int banner : new int[] { ViewIds.ads_banner1, ViewIds.ads_banner2, ViewIds.ads_banner3 })
			assertBanner(screen, banner);
		assertEquals("5", ((TextView) screen.findViewById(ViewIds.ads_countdown)).getText().toString());
		assertFalse(back(screen));
	}

	@Test
	public void aBannerAskedForBeforeAnyIsRegisteredIsNull() throws Exception {
		// With the static banners field cleared, nothing is registered when getBanner runs.
		clear(BannerRegistry.class, "banners");
		assertNull(BannerRegistry.getBanner(4));
	}

	@Test
	public void theAdCounterLastsAcrossSessions() {
		nameRightly(openPack(start(), 0), 0);
		assertEquals(9, adCounter());
		clearState();
		// Picture 1 this time; after clearState the count goes on from 9 rather than starting
		// again at 10.
		nameRightly(openPack(start(), 0), 1);
		assertEquals(8, adCounter());
	}

	@Test
	public void theFullScreenAdCountsDownFiveSecondsWhileBackDoesNothing() {
		// Presetting the counter to 1 makes the very first right answer bring the ad.
		app().getSharedPreferences("PicturePlayActivity", 0).edit().putInt("pictures_to_ad", 1).commit();
		Intent ad = nameRightly(openPack(start(), 0), 0);
		assertEquals("the count starts again", 10, adCounter());
		AdsFullScreen screen = (AdsFullScreen) open(ad);
		TextView count = (TextView) screen.findViewById(ViewIds.ads_countdown);
		// Each idle(1) advances one second: the label reads 5 down to 1 while back is refused, and
		// only after a sixth second does back close the screen.
		for (int left = 5; left >= 1; left--) {
			assertEquals(String.valueOf(left), count.getText().toString());
			assertFalse(back(screen));
			idle(1);
		}
		idle(1);
		assertTrue(back(screen));

		// The remove button is tapped twice, yet the queue holds a single RemoveAdsMenu start.
		screen.findViewById(ViewIds.ads_remove).performClick();
		screen.findViewById(ViewIds.ads_remove).performClick();
		assertEquals(RemoveAdsMenu.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
		assertNull("once per tap", shadowOf(app()).getNextStartedActivity());

		// Opening the same intent again gives a new screen whose three banners are filled again.
		screen = (AdsFullScreen) open(ad);
		for (int banner : new int[] { ViewIds.ads_banner1, ViewIds.ads_banner2, ViewIds.ads_banner3 })
			assertBanner(screen, banner);
	}

	@Test
	public void onceAnythingIsBoughtTheFullScreenAdNoLongerComes() {
		addAccount();
		IabHelper.addProduct(PackPurchaseTest.PACK4);
		app().getSharedPreferences("PicturePlayActivity", 0).edit().putInt("pictures_to_ad", 1).commit();
		NotebookSelectActivity menu = start();
		// Pack 4 is bought with the counter still at 1, so the answer that would have brought the
		// ad brings none.
		buy(openPack(menu, 3), ViewIds.buy_pack_name);
		assertNull(nameRightly(openPack(menu, 0), 0));
	}
}
