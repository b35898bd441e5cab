package com.selneto.celebrities.banner;

import java.util.HashMap;

public class BannerRegistry {

	/**
	 * Created lazily by putBanner; null until the first put.
	 */
	private static HashMap banners;

	/**
	 * Returns null for a key that was never registered.
	 */
	public static BannerAd getBanner(int key) {
		return banners == null ? null : (BannerAd)banners.get(key);
	}
	
	public static void putBanner(int key, BannerAd banner) {
		if (banners == null) banners = new HashMap();
		banners.put(key, banner);
	}
}
