/*
 * Robolectric checks of Amenu: its startup state, which button opens which tab of
 * TabHostActivity1, its behavior without a network, its info and exit dialogs, and the full-update
 * path. Before each test, Host.setUp mounts storage, points the server property at the local
 * server and empties the app folder, and then a fresh Amenu is created and resumed.
 */
package com.jalsarix.choijaelyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AmenuTest {
	Amenu amenu;

	@Before
	public void setUp() throws Exception {
		Host.setUp();
		// setupActivity runs create, start and resume, so Amenu's startup work is done before any
		// check.
		amenu = Robolectric.setupActivity(Amenu.class);
	}

	@Test
	public void opensWithAnimationPanelAndFolders() {
		assertTrue(amenu.ani.isRunning());
		assertEquals(View.VISIBLE, amenu.findViewById(R.id.panel01).getVisibility());
		// Host.setUp deleted the app folder, so this folder can only have come from Amenu's own
		// startup.
		assertTrue(new File(Host.APP_DIR, "save1/folder_book").isDirectory());
	}

	@Test
	public void menusOpenWithoutMountedStorage() {
		// This affects only activities created afterwards; the check is that both screens still
		// open with no storage mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertTrue(Robolectric.setupActivity(Amenu.class).ani.isRunning());
		YouMenu2 menu = Robolectric.setupActivity(YouMenu2.class);
		assertEquals("홍길동 목사 소개", menu.name.getText().toString());
	}

	@Test
	public void buttonsOpenTheTabsWithANetwork() {
		// btn6, not btn5, opens tab "4"; btn5 opens FirstMenu2 instead.
		int[] buttons = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn6 };
		String[] tabs = { "0", "1", "2", "3", "4" };
		for (int i = 0; i < buttons.length; i++) {
			amenu.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			Intent intent = shadowOf(amenu).getNextStartedActivity();
			assertEquals(TabHostActivity1.class.getName(), intent.getComponent().getClassName());
			assertEquals(tabs[i], intent.getStringExtra("tabNum"));
		}
	}

	@Test
	public void tabButtonsWithoutANetworkOnlyToast() {
		// With no active network, btn1 to btn4 only show a toast, while btn6 (the book tab) still
		// opens.
		Host.offline();
		for (int button : new int[] { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4 }) {
			// The toasts are reset so the text checked below can only come from this click.
			ShadowToast.reset();
			amenu.findViewById(button).performClick();
			assertNull(shadowOf(amenu).getNextStartedActivity());
			assertEquals("네트워크가 접속되지 않았습니다.", ShadowToast.getTextOfLatestToast());
		}
		amenu.findViewById(R.id.btn6).performClick();
		assertEquals("4", shadowOf(amenu).getNextStartedActivity().getStringExtra("tabNum"));
	}

	@Test
	public void menuButtonsOpenFirstMenu2AndYouMenu2() {
		amenu.findViewById(R.id.btn5).performClick();
		assertEquals(FirstMenu2.class.getName(), shadowOf(amenu).getNextStartedActivity().getComponent().getClassName());
		amenu.findViewById(R.id.btn7).performClick();
		assertEquals(YouMenu2.class.getName(), shadowOf(amenu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void imageShowsTheInfoDialogAndBackAsksBeforeExiting() {
		amenu.findViewById(R.id.img).performClick();
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(info).getMessage().toString().startsWith("목사 설교앱 견본입니다."));

		amenu.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하시겠습니까?", shadowOf(exit).getMessage().toString());
		// Host.press also runs the main looper, so the dialog's handler has run before isFinishing
		// is checked.
		Host.press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(amenu.isFinishing());
		amenu.onBackPressed();
		Host.press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(amenu.isFinishing());
	}

	@Test
	public void fullUpdateStartsZipDownAndFinishes() {
		// After the positive button, Robolectric only records the ZipDown intent; ZipDown itself
		// does not run here.
		amenu.confirmUpdate();
		Host.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(ZipDown.class.getName(), shadowOf(amenu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(amenu.isFinishing());
	}
}
