/*
 * Checks that the ZipDown activity downloads and unpacks the data zip, then moves on to Amenu. The
 * files placed beforehand show that unpacking removes the old w folder but keeps the save1
 * bookmarks. The test then opens Amenu's quiz dialog, checks that its WebView loads a file that
 * exists on disk, and checks that the "initial" preference is now "no".
 */
package com.jalsarix.choijaelyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ZipDownTest {

	@Before
	public void setUp() throws Exception {
		Host.setUp();
	}

	@Test
	public void unpacksTheDataZipSoThatTheQuizPageShows() throws Exception {
		// Stale page under w that unpacking should remove.
		File old = new File(Host.APP_DIR, "w/old.html");
		// User bookmark under save1 that unpacking must keep.
		File bookmark = new File(Host.APP_DIR, "save1/folder_book/a.txt");
		old.getParentFile().mkdirs();
		bookmark.getParentFile().mkdirs();
		old.createNewFile();
		bookmark.createNewFile();

		ZipDown zipDown = Robolectric.setupActivity(ZipDown.class);
		// Unpacking runs in the background, so the test polls until the activity is finishing.
		Host.waitFor(zipDown::isFinishing);
		assertTrue(zipDown.isFinishing());
		assertEquals(Amenu.class.getName(), shadowOf(zipDown).getNextStartedActivity().getComponent().getClassName());
		assertFalse(old.exists());
		assertTrue(bookmark.exists());

		Amenu amenu = Robolectric.setupActivity(Amenu.class);
		amenu.showQuiz();
		WebView quiz = (WebView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		String url = shadowOf(quiz).getLastLoadedUrl();
		// The quiz URL's path must name a real file, so the page was unpacked where Amenu looks
		// for it.
		assertTrue(url, new File(Uri.parse(url).getPath()).isFile());
		assertEquals("no", RuntimeEnvironment.getApplication().getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("initial", ""));
	}
}
