/*
 * Drives the sermon video list (Sermon_Video) under Robolectric against the server set up by Host,
 * and checks the lists it shows. Marker files under save1 set each row's icons: id plus "read.txt"
 * marks a watched video, and folder_book holds a title plus ".txt" for each bookmarked one. A
 * fetched list is cached in the "PREF" preference "video_json", and the offline tests fill that
 * cache by hand through row(). Tapping a row opens a dialog: its positive button marks the video
 * watched and opens Vimeo, and its negative button adds or removes a bookmark.
 */
package com.jalsarix.choijaelyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	/**
	 * Folder holding the watched and bookmark markers, under the app's data folder.
	 */
	static final File SAVE1 = new File(Host.APP_DIR, "save1");
	SharedPreferences pref;

	@Before
	public void setUp() throws Exception {
		Host.setUp();
		// Creates folder_book in advance, so a test can drop a bookmark file in before any
		// activity runs.
		new File(SAVE1, "folder_book").mkdirs();
		pref = RuntimeEnvironment.getApplication().getSharedPreferences("PREF", Context.MODE_PRIVATE);
	}

	/**
	 * The list is loaded off the main thread, so this polls until the activity has assigned its
	 * list field.
	 */
	ListView open(Sermon_Video video) throws InterruptedException {
		Host.waitFor(() -> video.list != null);
		return video.list;
	}

	/**
	 * Reads the top-left pixel of a row icon; the tests tell icon states apart by these solid
	 * colors.
	 */
	static int color(ListView list, int row, int id) {
		Bitmap icon = ((BitmapDrawable) ((ImageView) list.getChildAt(row).findViewById(id)).getDrawable()).getBitmap();
		return icon.getPixel(0, 0);
	}

	@Test
	public void listsTheServersVideosWithTheirMarks() throws Exception {
		// Marks video 148751763 as watched; row 1 then shows the gray left icon, and rows without
		// a marker stay red.
		new File(SAVE1, "148751763read.txt").createNewFile();
		// A bookmark file named after a title; the test expects the blue bookmark icon on row 2,
		// and the gray one on rows without a file.
		new File(SAVE1, "folder_book/주일예배 - 빛과 소금.txt").createNewFile();
		Sermon_Video video = Robolectric.setupActivity(Sermon_Video.class);
		ListView list = open(video);
		assertEquals("홍길동 목사 설교동영상", video.name.getText().toString());
		assertEquals(3, list.getCount());
		assertEquals("수요예배 - 믿음의 기도", ((TextView) list.getChildAt(1).findViewById(R.id.name_tv)).getText().toString());
		assertEquals("2026-12-09", ((TextView) list.getChildAt(1).findViewById(R.id.phone_tv)).getText().toString());
		assertEquals(Color.rgb(0xd0, 0x20, 0x20), color(list, 0, R.id.left_image));
		assertEquals(Color.rgb(0xdd, 0xdd, 0xdd), color(list, 1, R.id.left_image));
		assertEquals(Color.rgb(0xdd, 0xdd, 0xdd), color(list, 1, R.id.zzimImage));
		assertEquals(Color.rgb(0x20, 0x60, 0xd0), color(list, 2, R.id.zzimImage));
		// The server's reply is saved to the cache, which is what offlineShowsTheCachedList reads
		// back.
		assertTrue(pref.getString("video_json", "").contains("\"body\":\"22439234\""));
	}

	@Test
	public void offlineShowsTheCachedList() throws Exception {
		Host.offline();
		// With no network and no cache yet, the list opens empty rather than failing.
		assertEquals(0, open(Robolectric.setupActivity(Sermon_Video.class)).getCount());
		// The body is padded with spaces on purpose; the watching test shows how the padding is
		// handled.
		pref.edit().putString("video_json", "[" + row("저장된 설교", " 555 ") + "]").commit();
		ListView list = open(Robolectric.setupActivity(Sermon_Video.class));
		assertEquals(1, list.getCount());
		assertEquals("저장된 설교", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
	}

	@Test
	public void aReplyAfterTheFallbackAddsNoRows() throws Exception {
		pref.edit().putString("video_json", "[" + row("저장된 설교", "555") + "]").commit();
		HttpServer late = Host.late("[" + row("늦은 설교", "777") + "]");
		try {
			// Points the app at the slow server, so its reply can only arrive after the cached
			// list is shown.
			System.setProperty("server", "http://127.0.0.1:" + late.getAddress().getPort());
			ListView list = open(Robolectric.setupActivity(Sermon_Video.class));
			// Waits out the late reply, then runs the main looper so any callback it posted has
			// executed before the count is checked.
			Thread.sleep(1200);
			shadowOf(Looper.getMainLooper()).idle();
			// The cached row must stay the only row; the later reply must not be appended to it.
			assertEquals(1, list.getAdapter().getCount());
			assertEquals("저장된 설교", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
		} finally {
			late.stop(0);
		}
	}

	@Test
	public void watchingMarksTheVideoAndPlaysIt() throws Exception {
		// Removes save1 entirely, so marking the video must create the folder itself.
		ZipDown.delete(SAVE1);
		pref.edit().putString("video_json", "[" + row("저장된 설교", " 555 ") + "]").commit();
		Host.offline();
		Sermon_Video video = Robolectric.setupActivity(Sermon_Video.class);
		ListView list = open(video);
		shadowOf(list).performItemClick(0);
		assertEquals("동영상 보기", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		Host.press(DialogInterface.BUTTON_POSITIVE);
		// The marker name keeps the raw body " 555 ", spaces included, so it is " 555 read.txt".
		assertTrue(new File(SAVE1, " 555 read.txt").exists());
		assertEquals(Color.rgb(0xdd, 0xdd, 0xdd), color(list, 0, R.id.left_image));
		Intent intent = shadowOf(video).getNextStartedActivity();
		assertEquals(Vimeo.class.getName(), intent.getComponent().getClassName());
		// The intent extra gets the trimmed id "555", which Vimeo builds into the player URL
		// checked below.
		assertEquals("555", intent.getStringExtra("videofilename"));
		Vimeo vimeo = Robolectric.buildActivity(Vimeo.class, intent).setup().get();
		assertEquals("https://player.vimeo.com/video/555", shadowOf(vimeo.webView).getLastLoadedUrl());
	}

	@Test
	public void bookmarkingAndUnbookmarking() throws Exception {
		pref.edit().putString("video_json", "[" + row("저장된 설교", "555") + "]").commit();
		Host.offline();
		ListView list = open(Robolectric.setupActivity(Sermon_Video.class));
		File bookmark = new File(SAVE1, "folder_book/저장된 설교.txt");
		shadowOf(list).performItemClick(0);
		// On a row that is not bookmarked, the negative button adds the bookmark and shows a
		// toast.
		Host.press(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(bookmark.exists());
		assertEquals("찜했습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(Color.rgb(0x20, 0x60, 0xd0), color(list, 0, R.id.zzimImage));

		shadowOf(list).performItemClick(0);
		// Once bookmarked, the dialog title changes, and the same negative button now removes the
		// file.
		assertEquals("찜한 동영상", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		Host.press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(bookmark.exists());
	}

	@Test
	public void namesLeadingOutOfTheirFolderWriteNothing() throws Exception {
		// Each name climbs two levels when joined to its folder. The bookmark
		// save1/folder_book/../../escape.txt would land at APP_DIR/escape.txt. The marker
		// save1/../../xread.txt would land beside APP_DIR.
		pref.edit().putString("video_json", "[" + row("../../escape", "../../x") + "]").commit();
		Host.offline();
		ListView list = open(Robolectric.setupActivity(Sermon_Video.class));
		shadowOf(list).performItemClick(0);
		Host.press(DialogInterface.BUTTON_NEGATIVE);
		shadowOf(list).performItemClick(0);
		Host.press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(new File(Host.APP_DIR, "escape.txt").exists());
		assertFalse(new File(Host.APP_DIR.getParentFile(), "xread.txt").exists());
	}

	@Test
	public void searchOpensTheMatchingVideos() throws Exception {
		Sermon_Video video = Robolectric.setupActivity(Sermon_Video.class);
		open(video);
		EditText keyword = (EditText) video.findViewById(R.id.txtkeyword);
		keyword.setText("주일");
		// The keyboard search action and the search button must both start the same results
		// screen.
		keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Intent intent = shadowOf(video).getNextStartedActivity();
		assertEquals("주일", intent.getStringExtra("keyword"));
		video.findViewById(R.id.btnsearch).performClick();
		assertEquals(intent.getComponent(), shadowOf(video).getNextStartedActivity().getComponent());

		ViewListResult_Open result = Robolectric.buildActivity(ViewListResult_Open.class, intent).setup().get();
		ListView list = (ListView) result.findViewById(R.id.listView12);
		// Two server videos match "주일"; tapping the second sends its id, 22439234, on as
		// videofilename.
		assertEquals(2, list.getCount());
		shadowOf(list).performItemClick(1);
		assertEquals("22439234", shadowOf(result).getNextStartedActivity().getStringExtra("videofilename"));
	}

	/**
	 * Builds one cached video object in the server's field layout. The title and body are inserted
	 * without JSON escaping, so they must not contain quotes or backslashes.
	 */
	static String row(String title, String body) {
		return "{\"num\":\"1\",\"title\":\"" + title + "\",\"bsrc\":\"마태복음\",\"bsrc_date\":\"2026-12-06\",\"body\":\""
				+ body + "\",\"test1\":\"0\",\"test2\":\"0\"}";
	}
}
