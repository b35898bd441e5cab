/*
 * Tests locked packs and their purchase through the buy screen and the store helper, with products
 * placed in the store beforehand by IabHelper.addProduct. tapPicture, buy and back are shared with
 * AdsTest: buy opens the buy screen from a locked pack's grid, taps one of its buttons and runs
 * the store. Each result is checked by whether tapping a picture opens the play screen or the buy
 * screen again. The tests cover restoring owned products at start, one purchase per tap, a product
 * per pack or premium for all, and tying a purchase to the account.
 */
package com.selneto.celebrities.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.selneto.celebrities.AppTestBase;
import com.selneto.celebrities.NotebookSelectActivity;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.playstore.PlayStoreActivity;
import com.selneto.celebrities.playstore.util.IabHelper;
import com.selneto.motorcyclephotosquiz.ResourceIds;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PackPurchaseTest extends AppTestBase {
	/**
	 * Store product ids for pack 4, pack 5 and premium, which the tests show unlocking packs 5 to
	 * 7.
	 */
	static final String PACK4 = "com.selneto.motorcyclephotosquiz.sport1";
	static final String PACK5 = "com.selneto.motorcyclephotosquiz.sport2";
	static final String PREMIUM = "com.selneto.motorcyclephotosquiz.premium";

	/** Shows the grid again, as when the screen above it closes, and taps its first picture. */
	static Activity tapPicture(PictureSelectActivity grid) {
		grid.onPause();
		grid.onResume();
		tapItem(grid.gridView, 0);
		// Returns whichever screen the tap started: the buy screen for a locked pack, the play
		// screen otherwise.
		return open(shadowOf(app()).getNextStartedActivity());
	}

	/** Taps a picture of a locked pack, then a button of the buy screen, and runs the store. */
	static BuyPackActivity buy(PictureSelectActivity grid, int button) {
		// The cast fails unless the pack is locked, since only then does the tap start the buy
		// screen.
		BuyPackActivity screen = (BuyPackActivity) tapPicture(grid);
		screen.findViewById(button).performClick();
		runStore();
		return screen;
	}

	/** Presses and releases the back key; true when the screen closed. */
	static boolean back(Activity screen) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// isFinishing turns true once the screen has called finish while handling the keys.
		return screen.isFinishing();
	}

	@Test
	public void productsOwnedAtTheStoreAreRecordedAtStartAndTheListenerHearsReady() {
		addAccount();
		IabHelper.addProduct(PACK5);
		NotebookSelectActivity menu = start();
		PictureSelectActivity grid = openPack(menu, 4);
		buy(grid, ViewIds.buy_pack_name);
		// As after a new install: the app's record is gone, the store still holds the purchase,
		// and the launcher runs while the grid listens.
		app().deleteDatabase("temp_aquiz.db");
		// Resuming the grid with the record gone shows the banner again, so the later GONE can
		// only come from the ready callback.
		grid.onResume();
		View banner = grid.findViewById(ViewIds.picture_select_ads_holder);
		assertEquals(View.VISIBLE, banner.getVisibility());
		start();
		// The second activity recorded by start is the store screen, and it has finished by then.
		assertTrue(opened.get(1) instanceof PlayStoreActivity && opened.get(1).isFinishing());
		assertEquals("onReady hides the banner", View.GONE, banner.getVisibility());
		// The restored record unlocks pack 5 again.
		assertTrue(tapPicture(grid) instanceof PicturePlayActivity);
	}

	@Test
	public void aLockedPackOpensOnlyOnceItsPurchaseIsPaid() {
		addAccount();
		// Grid index 3 is pack 4, whose product is not yet in the store.
		PictureSelectActivity grid = openPack(start(), 3);
		BuyPackActivity screen = (BuyPackActivity) tapPicture(grid);
		Button name = (Button) screen.findViewById(ViewIds.buy_pack_name);
		assertEquals(screen.getString(StringIds.store_pack_4_title), name.getText().toString());
		// The second tap comes before the store runs; after runStore the queue is checked to hold
		// no second purchase.
		name.performClick();
		name.performClick();
		assertTrue(screen.purchaseInProgress);
		assertFalse("back waits for the store", back(screen));
		// The store does not hold PACK4 yet, so nothing is paid: the screen is ready again, no
		// thanks dialog shows and the pack stays locked.
		runStore();
		assertNull("one purchase per tap", shadowOf(app()).getNextStartedActivity());
		assertTrue("unpaid: usable again", screen.ready && !screen.purchaseInProgress);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue("still locked", tapPicture(grid) instanceof BuyPackActivity);

		// Now the store holds the product, so buying again pays.
		IabHelper.addProduct(PACK4);
		screen = buy(grid, ViewIds.buy_pack_name);
		AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(StringIds.purchase_the_4figapps_team_thanks), shadowOf(thanks).getMessage().toString());
		// The positive button of the thanks dialog closes the buy screen; idle(0) lets queued work
		// run before the finish check.
		thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(screen.isFinishing());
		assertTrue(tapPicture(grid) instanceof PicturePlayActivity);
	}

	@Test
	public void eachLockedPackNeedsItsOwnProductOrPremium() {
		addAccount();
		IabHelper.addProduct(PACK4);
		IabHelper.addProduct(PREMIUM);
		NotebookSelectActivity menu = start();
		assertTrue("a free pack opens", tapPicture(openPack(menu, 0)) instanceof PicturePlayActivity);
		// Buying pack 4 leaves packs 5 to 7 locked, each buy screen naming its own pack: pack 5
		// uses titles[0], pack 7 titles[2].
		buy(openPack(menu, 3), ViewIds.buy_pack_name);
		int[] titles = { ResourceIds.store_pack_5_title, ResourceIds.store_pack_6_title, ResourceIds.store_pack_7_title };
		for (int pack = 5; pack <= 7; pack++) {
			Activity screen = tapPicture(openPack(menu, pack - 1));
			assertEquals(screen.getString(titles[pack - 5]),
					((Button) screen.findViewById(ViewIds.buy_pack_name)).getText().toString());
		}
		// Premium bought from pack 7's buy screen, index 6, unlocks packs 5, 6 and 7.
		buy(openPack(menu, 6), ViewIds.buy_pack_premium);
		for (int pack = 5; pack <= 7; pack++)
			assertTrue("premium opens pack " + pack, tapPicture(openPack(menu, pack - 1)) instanceof PicturePlayActivity);
	}

	@Test
	public void aPurchaseOpensItsPackOnlyForTheAccountThatMadeIt() {
		addAccount();
		IabHelper.addProduct(PACK4);
		buy(openPack(start(), 3), ViewIds.buy_pack_name);
		Cursor cursor = BillingRegistry.getStore().queryPurchases();
		assertTrue(cursor.moveToNext());
		// The first column is the key the purchase is kept under: 1 to 32 lowercase hex digits,
		// not the account name.
		assertTrue("kept under a hash", cursor.getString(0).matches("[0-9a-f]{1,32}"));
		cursor.close();

		// Another account: the launcher runs again and the store reports the purchase, whose
		// payload was made for the first account.
		AccountManager accounts = AccountManager.get(app());
		// With only another account, the purchase the store reports does not unlock pack 4, since
		// its payload belongs to the first account.
		shadowOf(accounts).removeAllAccounts();
		shadowOf(accounts).addAccount(new Account("other@example.com", "com.google"));
		assertTrue(tapPicture(openPack(start(), 3)) instanceof BuyPackActivity);

		// After clearState and back on the first account, the stored record from the earlier
		// purchase still unlocks the pack.
		clearState();
		shadowOf(accounts).removeAllAccounts();
		addAccount();
		assertTrue("the record lasts", tapPicture(openPack(start(), 3)) instanceof PicturePlayActivity);
	}

	@Test
	public void withoutAnAccountEveryKeyIsEmptySoOnePurchaseOpensEveryPack() {
		// No addAccount here: pack 7 starts locked, yet buying pack 4 alone unlocks it.
		IabHelper.addProduct(PACK4);
		NotebookSelectActivity menu = start();
		PictureSelectActivity pack7 = openPack(menu, 6);
		assertTrue(tapPicture(pack7) instanceof BuyPackActivity);
		buy(openPack(menu, 3), ViewIds.buy_pack_name);
		assertTrue(tapPicture(pack7) instanceof PicturePlayActivity);
	}
}
