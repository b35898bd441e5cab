/*
 * Wires up shared registries when the application starts, before any activity runs: StorePackList
 * becomes the billing catalog, a PlayStoreLauncher the billing initializer, keys 1 to 4 each get
 * an AdmobBanner, and static fields are set for classes that read them.
 */
package com.selneto.motorcyclephotosquiz;

import android.app.Application;

import com.selneto.celebrities.banner.BannerRegistry;
import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.game.PicturePlayActivity;
import com.selneto.celebrities.game.PictureSelectActivity;
import com.selneto.celebrities.playstore.PlayStoreLauncher;
import com.selneto.celebrities.playstore.ads.AdmobBanner;

public class MotorcyclePhotosQuizApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		BillingRegistry.setCatalog(new StorePackList());
		BillingRegistry.setInitializer(new PlayStoreLauncher());
		// Each key gets its own AdmobBanner instance rather than one shared object.
		BannerRegistry.putBanner(1, new AdmobBanner());
		BannerRegistry.putBanner(2, new AdmobBanner());
		BannerRegistry.putBanner(3, new AdmobBanner());
		BannerRegistry.putBanner(4, new AdmobBanner());
		PlayStoreLauncher.publicKey = "YOUR_PLAY_LICENSE_PUBLIC_KEY";
		PictureSelectActivity.adsShown = true;
		PicturePlayActivity.useLargeFrame = true;
	}
}
