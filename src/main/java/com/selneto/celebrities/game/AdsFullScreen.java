/*
 * Full-screen ad page that fills three banner slots and blocks the back key while a countdown
 * runs. The banners are static, so they are fetched and loaded on the first creation only; later
 * instances just move them into their own layout frames. onStop reloads them for the next display.
 * Any failure during setup relaunches the app's launcher activity instead.
 */
package com.selneto.celebrities.game;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selneto.celebrities.LayoutIds;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.banner.BannerAd;
import com.selneto.celebrities.banner.BannerRegistry;

public class AdsFullScreen extends Activity {

	protected boolean backBlocked;
	protected int countdown;
	protected boolean resumed = true;
	protected static BannerAd adBanner1;
	protected static BannerAd adBanner2;
	protected static BannerAd adBanner3;

	@Override
	public void onCreate(Bundle bundle) {
		try {
			super.onCreate(bundle);
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			setContentView(LayoutIds.lo_ads_fullscreen);
		
			// On first creation, banner 1 is shown at once, banners 2 and 3 are only initialized,
			// and then all three are reloaded.
			if (adBanner1 == null) {
				adBanner1 = BannerRegistry.getBanner(1);
				adBanner2 = BannerRegistry.getBanner(2);
				adBanner3 = BannerRegistry.getBanner(3);
				adBanner1.show(
						this,
						(FrameLayout) findViewById(ViewIds.ads_banner1),
						this.getString(StringIds.ads_app_id));
				adBanner2.init(this,
						(FrameLayout) findViewById(ViewIds.ads_banner2),
						this.getString(StringIds.ads_app_id));
				adBanner3.init(this,
						(FrameLayout) findViewById(ViewIds.ads_banner3),
						this.getString(StringIds.ads_app_id));
				adBanner1.reload();
				adBanner2.reload();
				adBanner3.reload();
			} else {
				// Reused banners are attached to this instance's frames so they appear in the new
				// layout.
				adBanner1.setContainer((FrameLayout) findViewById(ViewIds.ads_banner1));
				adBanner2.setContainer((FrameLayout) findViewById(ViewIds.ads_banner2));
				adBanner3.setContainer((FrameLayout) findViewById(ViewIds.ads_banner3));
			}
			
			Button button = (Button) findViewById(ViewIds.ads_remove);
			button.setOnClickListener(new AdsFullScreenClickListener(this));
			// Back stays blocked from here. The countdown starts at 5 and is displayed
			// immediately, and the first CountdownTicker run is posted one second later.
			this.backBlocked = true;
			this.countdown = 5;
	
			TextView countdownView = (TextView) findViewById(ViewIds.ads_countdown);
			countdownView.setText(String.valueOf(this.countdown));
			Handler handler = new Handler();
			handler.postDelayed(new CountdownTicker(this,countdownView, handler), 1000);
		} catch (Exception e) {
	       	 // On any setup error, restart from the launch activity with activities above it
	       	 // cleared, and close this one.
	       	 Intent i = getPackageManager().getLaunchIntentForPackage( getPackageName() );
	       	 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	       	 startActivity(i);
	       	 finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed even while blocked; other keys go on to the system.
		if (keyCode == KeyEvent.KEYCODE_BACK && !this.backBlocked) {
			this.finish();
			this.overridePendingTransition(0, android.R.anim.fade_out);
		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
	}
	
	@Override
    public void onStop() {
    	super.onStop();
    	// Reloading on stop prepares the shared banners for the next instance, which reuses them
    	// without loading them again.
    	adBanner1.reload();
	    adBanner2.reload();
	    adBanner3.reload();
    	
    }
}
