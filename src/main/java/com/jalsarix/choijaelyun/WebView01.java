package com.jalsarix.choijaelyun;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the pastor's introduction page of the church site in a WebView. WebView02, Admin and Vimeo
 * show other pages through the same screen.
 */
public class WebView01 extends Activity {
	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(url());
	}

	String url() {
		return "http://www.church.example/intro";
	}
}
