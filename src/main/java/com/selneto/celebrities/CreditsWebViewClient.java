/*
 * Keeps link clicks inside the same WebView: each requested URL is loaded into that view and true
 * is returned, so no other app takes it.
 */
package com.selneto.celebrities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class CreditsWebViewClient extends WebViewClient {
	final CreditsView creditsView;
	
	CreditsWebViewClient( CreditsView creditsView ) {
		this.creditsView = creditsView;		
	}
	
	@Override
	public boolean shouldOverrideUrlLoading( WebView view, String url ) {
		view.loadUrl( url);
		return true;
	}
}
