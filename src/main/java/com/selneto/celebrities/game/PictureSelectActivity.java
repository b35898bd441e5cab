/*
 * Shows a pack's pictures in a grid and opens PicturePlayActivity for the tapped one. The grid's
 * adapter is created in onResume and removed in onPause, so each return to this screen rebuilds it
 * from the pack. onResume also registers this activity as the billing purchase listener, and
 * onDestroy clears it. Any purchase record in the store, checked when billing is ready or a
 * purchase changes, hides the banner. The menu toggles filterHits, which redraws the grid and is
 * passed on to the play screen.
 */
package com.selneto.celebrities.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.selneto.celebrities.DimenResourceIds;
import com.selneto.celebrities.DrawableIds;
import com.selneto.celebrities.MenuIds;
import com.selneto.celebrities.OptionsMenu;
import com.selneto.celebrities.SoundEffect;
import com.selneto.celebrities.SoundManager;
import com.selneto.celebrities.LayoutIds;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.banner.BannerAd;
import com.selneto.celebrities.banner.BannerRegistry;
import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.d.PurchaseListener;
import com.selneto.celebrities.d.PurchaseState;
import com.selneto.celebrities.database.QuizPack;
import com.selneto.celebrities.database.QuizPackManager;

public class PictureSelectActivity extends Activity implements PurchaseListener {

	public static boolean adsShown = false;
	
	protected GridView gridView;
	protected int notebookIndex;
	protected boolean visible = true;
	protected boolean filterHits;
	
	protected FrameLayout adsHolder;
	
	/**
	 * Decoded once in onCreate and recycled in onDestroy, after which the field is null.
	 */
	protected Bitmap frameBitmap;

	@Override
	public void onReady() {
		// Any row in the purchases cursor counts as a purchase.
		Cursor cursor = BillingRegistry.getStore().queryPurchases();
		boolean purchased = cursor.moveToNext();
		cursor.close();
		if (purchased)
			hideAds();
	}
	
	/**
	 * Turns a grid position into the item's own index within the pack. With filterHits, position 0
	 * maps to whatever getUnidentifiedItem(0) returns, and that item's getIndex goes into the
	 * extras.
	 */
	protected void openPicture(int index) {
		int quizItemIndex;
		SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
		
		if (filterHits)
			quizItemIndex = QuizPackManager.getInstance().selectPack(notebookIndex).getUnidentifiedItem(index).getIndex();
		else
			quizItemIndex = QuizPackManager.getInstance().selectPack(notebookIndex).getItem(index).getIndex();
		
		Bundle bundle = new Bundle();
		bundle.putInt("notebook", notebookIndex);
		bundle.putInt("picture", quizItemIndex);
		// The play screen gets the same filter, so its next and previous moves also skip
		// identified items.
		bundle.putBoolean("filter_hits", filterHits);
		startActivity(new Intent(this, PicturePlayActivity.class).putExtras(bundle));
	}

	@Override
	public void onPurchaseStateChanged(String book, PurchaseState state) {
		// The book and state arguments are not consulted; any stored purchase hides the ads.
		Cursor cursor = BillingRegistry.getStore().queryPurchases();
		boolean purchased = cursor.moveToNext();
		cursor.close();
		if (purchased)
			hideAds();
	}

	protected void toggleFilterHits() {
		filterHits = !filterHits;
		// Redraws the grid with the new filter; gridView must already have been set by onResume.
		BaseAdapter adapter = (BaseAdapter) gridView.getAdapter();
		adapter.notifyDataSetChanged();
	}
	
	protected void hideAds() {
		adsHolder.setVisibility(View.GONE);
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			setContentView(LayoutIds.lo_game_picture_select);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				getActionBar().setDisplayHomeAsUpEnabled(true);
			
			notebookIndex = getIntent().getExtras().getInt("notebook");
			filterHits = false;
			
			BannerAd bannerAd = BannerRegistry.getBanner(4);
			adsHolder = (FrameLayout) findViewById(ViewIds.picture_select_ads_holder);
			bannerAd.init(this, adsHolder, getString(StringIds.ads_app_id));
			bannerAd.reload();
			
			frameBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.green_frame);
		} catch (Exception e) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuIds.me_game_picture_select, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			
			frameBitmap.recycle();
			frameBitmap = null;
			
			// Clearing the listener stops billing callbacks from reaching this destroyed activity.
			BillingRegistry.setPurchaseListener(null);
		} catch (Exception ex) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
        // Home and the filter toggle return true directly. Other items go to the superclass, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home)
            finish();
        else if (item.getItemId() == ViewIds.menu_filter_hits)
        	toggleFilterHits();
        else {
        	if (item.getItemId() == ViewIds.menu_options)
        		startActivity(new Intent(this, OptionsMenu.class));
        	result = super.onOptionsItemSelected(item);
        }
		
		return result;
	}

	@Override
	public void onPause() {
		try {
			super.onPause();
			// The adapter is dropped here and a new one is made in onResume, so the grid is
			// rebuilt each time the screen comes back.
			gridView.setAdapter(null);
		} catch (Exception ex) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onResume() {
		try {
			super.onResume();
			visible = true;
			
			QuizPack pack = QuizPackManager.getInstance().selectPack(notebookIndex);
			setTitle(pack.getName());
	
			gridView = (GridView) findViewById(ViewIds.picture_select_grid);
			// The column count comes from a dimension resource read as a pixel size, so it can
			// differ by screen configuration.
			gridView.setNumColumns(getResources().getDimensionPixelSize(DimenResourceIds.notebook_grid_cols));
			gridView.setAdapter(new PictureSelectAdapter(this, this, QuizPackManager.getInstance().selectPack(notebookIndex)));
			gridView.setOnItemClickListener(new PictureSelectItemClickListener(this));
			
			// Registered on every resume, so purchase callbacks reach onReady and
			// onPurchaseStateChanged here.
			BillingRegistry.setPurchaseListener(this);
		} catch (Exception ex) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	
}
