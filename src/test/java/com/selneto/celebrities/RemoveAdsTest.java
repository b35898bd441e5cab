/*
 * Checks the ad-removal screen with the billing test helper: one button per product after the
 * status line, two quick taps starting only one store screen, a store run without the product
 * leaving the unpaid text, and a run after addProduct showing the ads removed. addAccount runs
 * first because the purchase keys are derived from a device account.
 */
package com.selneto.celebrities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.LinearLayout;

import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.Product;
import com.selneto.celebrities.playstore.util.IabHelper;

import org.junit.Test;

public class RemoveAdsTest extends AppTestBase {

	@Test
	public void theRemoveAdsScreenSellsEachProductOncePerTap() {
		addAccount();
		start().findViewById(ViewIds.notebook_button_removeads).performClick();
		RemoveAdsMenu screen = next(RemoveAdsMenu.class);
		LinearLayout list = (LinearLayout) screen.findViewById(ViewIds.remove_ads_buttons_layout);
		Product[] products = BillingRegistry.getCatalog().getProducts();
		// One child per product plus the status text at index 0.
		assertEquals(products.length + 1, list.getChildCount());
		for (int i = 0; i < products.length; i++)
			assertEquals(screen.getString(products[i].title), ((Button) list.getChildAt(i + 1)).getText().toString());
		assertEquals(screen.getString(StringIds.remove_ads_purchase_any_pack), screen.stateText.getText().toString());

		// Child 3 is the third product button, because child 0 is the status text.
		Button pack6 = (Button) list.getChildAt(3);
		pack6.performClick();
		// The second tap starts nothing, because the first cleared buttonsEnabled until the store
		// reports back.
		pack6.performClick();
		runStore();
		assertNull("one purchase per tap", shadowOf(app()).getNextStartedActivity());
		assertEquals("unpaid", screen.getString(StringIds.remove_ads_purchase_any_pack), screen.stateText.getText().toString());

		// After addProduct with this product's id, the same tap and store run leave a purchase, so
		// showState reports the ads removed.
		IabHelper.addProduct(((Product) pack6.getTag()).productId);
		pack6.performClick();
		runStore();
		assertEquals(screen.getString(StringIds.remove_ads_removed), screen.stateText.getText().toString());
	}
}
