package com.jalsarix.choijaelyun;

/**
 * Stand-in for a page-curl sermon-book reader, a renderer that is not rebuilt here: the reader of
 * CurlActivity_Menu_Full, whose page-jump screen is ClipActivitySearch_Music.
 */
public class CurlActivity_Menu_Music5 extends CurlActivity_Menu_Full {

	public CurlActivity_Menu_Music5() {
		search = ClipActivitySearch_Music.class;
	}
}
