package com.jalsarix.choijaelyun;

/**
 * Plays the Vimeo video whose id is the String extra "videofilename".
 */
public class Vimeo extends WebView01 {

	@Override
	String url() {
		return "https://player.vimeo.com/video/" + getIntent().getStringExtra("videofilename");
	}
}
