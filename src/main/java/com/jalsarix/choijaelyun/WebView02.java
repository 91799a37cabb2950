package com.jalsarix.choijaelyun;

/**
 * The sermon page of the church site.
 */
public class WebView02 extends WebView01 {

	@Override
	String url() {
		return "http://www.church.example/sermon";
	}
}
