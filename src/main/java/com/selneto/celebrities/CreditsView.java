package com.selneto.celebrities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Credits: the web site in a web view, a button that opens it in the browser and one that shares
 * the app.
 */
public class CreditsView extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.lo_credits);
		setTitle(StringIds.credits_title);

		WebView webView = (WebView) findViewById(ViewIds.credits_webview);
		// The client is set before the first load, so the site and every link tapped in it go
		// through it; the tests expect those links to stay in this view.
		webView.setWebViewClient(new CreditsWebViewClient(this));
		webView.loadUrl(getString(StringIds.url_web));
		findViewById(ViewIds.credits_web).setOnClickListener(new VisitWebsiteClickListener(this));
		findViewById(ViewIds.credits_email).setOnClickListener(new ShareAppClickListener(this));
	}
}
