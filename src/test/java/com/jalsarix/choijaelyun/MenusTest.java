/*
 * Checks FirstMenu2's tab buttons, pager stepping, timer, info dialog and back handling; which tab
 * TabHostActivity1 opens on and what that tab holds; and which pages YouMenu2's buttons open.
 * Host.setUp runs before each test, so storage, network and the server property are in place.
 */
package com.jalsarix.choijaelyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	@Before
	public void setUp() throws Exception {
		Host.setUp();
	}

	@Test
	public void firstMenu2ButtonsOpenTheTabs() {
		FirstMenu2 menu = Robolectric.setupActivity(FirstMenu2.class);
		// In FirstMenu2, all five buttons map in order to tabs "0" to "4".
		int[] buttons = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5 };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals(TabHostActivity1.class.getName(), intent.getComponent().getClassName());
			assertEquals(String.valueOf(i), intent.getStringExtra("tabNum"));
		}
	}

	@Test
	public void firstMenu2PagerStepsAndWrapsAfterTheThirdPage() {
		ActivityController<FirstMenu2> controller = Robolectric.buildActivity(FirstMenu2.class).setup();
		FirstMenu2 menu = controller.get();
		// The pager's adapter holds three pages.
		assertEquals(3, menu.viewPager.getAdapter().getCount());
		int[] expected = { 1, 2, 0 };
		for (int page : expected) {
			// The timer task is run directly instead of waiting for the timer; each run moves one
			// page forward and wraps after the last, 0→1→2→0.
			menu.new MyTimerTask().run();
			assertEquals(page, menu.viewPager.getCurrentItem());
		}
		controller.destroy();
		// java.util.Timer.schedule throws IllegalStateException once the timer has been cancelled,
		// so this checks that destroying the screen stops FirstMenu2's timer.
		assertThrows(IllegalStateException.class, () -> menu.timer.schedule(menu.new MyTimerTask(), 4000));
	}

	@Test
	public void firstMenu2ImageAndBack() {
		FirstMenu2 menu = Robolectric.setupActivity(FirstMenu2.class);
		menu.findViewById(R.id.img).performClick();
		// This is the same info text as in Amenu's dialog.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("목사 설교앱 견본입니다."));
		menu.onBackPressed();
		Host.press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		Host.press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void tabHostOpensOnTheGivenTab() {
		// The tab is chosen by its string tag; tab "4" holds CurlActivity_Menu_Full with num "0".
		Intent intent = new Intent().putExtra("tabNum", "4");
		TabHost host = Robolectric.buildActivity(TabHostActivity1.class, intent).setup().get().getTabHost();
		assertEquals("4", host.getCurrentTabTag());
		Intent content = shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
		assertEquals(CurlActivity_Menu_Full.class.getName(), content.getComponent().getClassName());
		assertEquals("0", content.getStringExtra("num"));
		// The same intent is edited and a new activity is built from it, so this time tab "2" is
		// checked, which holds Colomn.
		intent.putExtra("tabNum", "2");
		host = Robolectric.buildActivity(TabHostActivity1.class, intent).setup().get().getTabHost();
		assertEquals(Colomn.class.getName(),
				shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent().getComponent().getClassName());
	}

	@Test
	public void youMenu2ButtonsOpenTheChurchPages() throws Exception {
		YouMenu2 menu = Robolectric.setupActivity(YouMenu2.class);
		assertEquals("홍길동 목사 소개", ((TextView) menu.findViewById(R.id.textView5)).getText().toString());
		// The three buttons are expected to open, in order, the church site's intro, sermon and
		// admin pages.
		int[] buttons = { R.id.btn1, R.id.btn3, R.id.admin };
		String[] pages = { "http://www.church.example/intro", "http://www.church.example/sermon",
				"http://www.church.example/admin" };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			String screenName = shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
			// setupActivity runs onCreate, which loads url(), so the last loaded address shows
			// which override the screen uses.
			WebView01 screen = Robolectric.setupActivity(Class.forName(screenName).asSubclass(WebView01.class));
			assertEquals(pages[i], shadowOf(screen.webView).getLastLoadedUrl());
		}
		// btn2 hands the church site's home page to an outside app through ACTION_VIEW instead of
		// opening a WebView.
		menu.findViewById(R.id.btn2).performClick();
		Intent browser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("http://www.church.example/"), browser.getData());
		// YouMenu2 finishes on back with no confirmation dialog.
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}
}
