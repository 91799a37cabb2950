package com.jalsarix.choijaelyun;

/**
 * The church site's admin page.
 */
public class Admin extends WebView01 {

	@Override
	String url() {
		return "http://www.church.example/admin";
	}
}
