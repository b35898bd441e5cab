/*
 * Main menu activity. onCreate sets up the banner, connects each menu button and the pack grid to
 * a click listener, and passes this activity to each of those listeners. The listeners can then
 * read and clear buttonsEnabled, which onResume sets back to true. onResume also gives the grid a
 * new adapter every time the screen returns. The options menu has two entries, credits and
 * options, and each one starts its own screen.
 */
package com.selneto.celebrities;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.selneto.celebrities.banner.BannerAd;
import com.selneto.celebrities.banner.BannerRegistry;
import com.selneto.gamecenter.GameCenter;
import com.selneto.gamecenter.GameCenterProvider;

/**
 * Main menu: the grid of packs, the menu buttons and the banner.
 */
public class NotebookSelectActivity extends Activity {

	/**
	 * Cleared by the first button tapped, so only one screen opens until the menu shows again.
	 */
	boolean buttonsEnabled = true;
	/**
	 * Kept as a field because the adapter is attached in onResume, not in onCreate.
	 */
	protected GridView gallery;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView. It enables the title-bar progress
		// spinner that onResume hides.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		// The volume keys on this screen change the music stream, which is the stream the
		// SoundManager pool plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(LayoutIds.lo_notebook_select);

		BannerAd bannerAd = BannerRegistry.getBanner(4);
		bannerAd.init(this, (FrameLayout) findViewById(ViewIds.notebook_ads), getString(StringIds.ads_app_id));
		bannerAd.reload();

		GameCenterProvider gameCenter = GameCenter.getProvider();
		findViewById(ViewIds.notebook_button_more).setOnClickListener(new MoreAppsClickListener(this));
		findViewById(ViewIds.notebook_button_options).setOnClickListener(new OpenOptionsClickListener(this));
		findViewById(ViewIds.notebook_button_removeads).setOnClickListener(new RemoveAdsClickListener(this));
		findViewById(ViewIds.notebook_button_leaderboards).setOnClickListener(new ShowLeaderboardClickListener(this, gameCenter));
		findViewById(ViewIds.notebook_button_achievements).setOnClickListener(new ShowAchievementsClickListener(this, gameCenter));

		gallery = (GridView) findViewById(ViewIds.notebook_gallery);
		// The pack listener gets its own private preferences file, named after this class.
		gallery.setOnItemClickListener(new NotebookItemClickListener(this, getSharedPreferences("NotebookSelectActivity", MODE_PRIVATE)));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Turns the buttons back on after a tap turned them off, so the next tap on the menu can
		// open one screen again.
		buttonsEnabled = true;
		// Hides the spinner requested in onCreate each time the menu comes back.
		setProgressBarIndeterminateVisibility(false);
		// A new adapter builds fresh views, so the counts show what was identified meanwhile.
		gallery.setAdapter(new NotebookAdapter(this, this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuIds.me_notebook_select, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Both handled ids return true to consume the selection. Any other id goes to the
		// superclass, and its answer is returned instead.
		if (item.getItemId() == ViewIds.menu_credits)
			startActivity(new Intent(this, CreditsView.class));
		else if (item.getItemId() == ViewIds.menu_options)
			startActivity(new Intent(this, OptionsMenu.class));
		else
			return super.onOptionsItemSelected(item);
		return true;
	}
}
