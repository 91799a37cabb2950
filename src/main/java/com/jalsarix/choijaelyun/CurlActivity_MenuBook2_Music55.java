package com.jalsarix.choijaelyun;

/**
 * Stand-in for a page-curl sermon-book reader, a renderer that is not rebuilt here: the reader of
 * CurlActivity_Menu_Full, whose page-jump screen is ClipActivitySearchNewBook_Music55.
 */
public class CurlActivity_MenuBook2_Music55 extends CurlActivity_Menu_Full {

	public CurlActivity_MenuBook2_Music55() {
		search = ClipActivitySearchNewBook_Music55.class;
	}
}
