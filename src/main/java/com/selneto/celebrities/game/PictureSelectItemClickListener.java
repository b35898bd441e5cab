/*
 * Handles a tap on a picture in the selection grid by deciding whether the pack is open to the
 * player. A pack with the special product key opens directly. Otherwise it finds the catalog
 * product for this notebook, derives account keys for that product and for the last catalog
 * product, and scans the stored purchases for either key. A match opens the picture; if there is
 * none, the buy-pack screen starts with the notebook index as an extra.
 */
package com.selneto.celebrities.game;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.KeyGenerator;
import com.selneto.celebrities.d.Product;
import com.selneto.celebrities.database.QuizPack;
import com.selneto.celebrities.database.QuizPackManager;

class PictureSelectItemClickListener implements AdapterView.OnItemClickListener {

	final PictureSelectActivity activity;

	PictureSelectItemClickListener(PictureSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView< ? > arg0, View arg1, int pos, long id) {
		// The flag is cleared on the first handled tap, so further taps do nothing while it stays
		// false.
		if (this.activity.visible) {
			this.activity.visible = false;
			final QuizPack pack = QuizPackManager.getInstance().selectPack(
					this.activity.notebookIndex);
			// packs with this product key open without a purchase check
			if (pack.getProductKey() == 3241) {
				this.activity.openPicture(pos);
				return;
			}
			final Product[] products = BillingRegistry.getCatalog().getProducts();
			Product filteredProduct = null;
			// If several products match the notebook, the loop keeps the last one.
			for (final Product product : products) {
				if (product.notebook == this.activity.notebookIndex) {
					filteredProduct = product;
				}
			}
			final String pickedLevelKey = KeyGenerator.getAccountKey(
					filteredProduct.productId, this.activity);
			// The last catalog entry is the second product checked, whatever this notebook is.
			final String packKey = KeyGenerator.getAccountKey(
					products[products.length - 1].productId, this.activity);
			// access is granted when either this pack or the last product is owned
			int accessKey = 1234;
			final Cursor cursor = BillingRegistry.getStore().queryPurchases();
			// Column 0 of every purchase row is compared against both keys.
			while (cursor.moveToNext()) {
				if (cursor.getString(0).equals(pickedLevelKey)) {
					accessKey = 4321;
				}
				if (cursor.getString(0).equals(packKey)) {
					accessKey = 4321;
				}
			}
			cursor.close();
			if (accessKey == 4321) {
				this.activity.openPicture(pos);
			} else {
				final Bundle bundle = new Bundle();
				// The notebook index travels under the key notebook in the extras.
				bundle.putInt("notebook", this.activity.notebookIndex);
				this.activity.startActivity(new Intent(this.activity,
						BuyPackActivity.class).putExtras(bundle));
			}
		}
	}
}
