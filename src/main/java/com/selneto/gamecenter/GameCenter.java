/*
 * Static access point that creates a local provider on the first request, using the context set
 * beforehand, and records it by its id.
 */
package com.selneto.gamecenter;

import android.content.Context;

import com.selneto.gamecenter.local.LocalGameCenterProvider;

import java.util.HashMap;

public class GameCenter {
	protected static Context context;
	protected static GameCenterProvider provider;
	protected static HashMap providers;
	
	static {
		providers = new HashMap();
	}
	
	public static GameCenterProvider getProvider() {
		// default implementation
		if (provider == null) {
			// setContext must run before the first getProvider call; the provider keeps the
			// context it receives here and is not rebuilt when the context changes later.
			provider = new LocalGameCenterProvider(context);
			providers.put(provider.getId(), provider);
		}
		return provider;
	}
	
	public static void setContext(Context context) {
		GameCenter.context = context;
	}
}
