/*
 * Tests YoutubeActivity's video list under Robolectric, and the NextMenu screen that a row opens.
 * Marker files in save1 set each row's labels: id plus ".txt" shows "찜", and id plus "read.txt"
 * shows "봄". A row tap passes the video's fields to NextMenu as extras. NextMenu's buttons write
 * those same markers and start Vimeo.
 */
package com.jalsarix.choijaelyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YoutubeActivityTest {
	/**
	 * Marker folder inside the app's data folder.
	 */
	static final File SAVE1 = new File(Host.APP_DIR, "save1");

	@Before
	public void setUp() throws Exception {
		Host.setUp();
		// Creates save1 so marker files can be placed before the activity is set up.
		SAVE1.mkdirs();
	}

	static String text(ListView list, int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	@Test
	public void listsTheVideosWithTheirMarksAndOpensNextMenu() throws Exception {
		// Bookmark marker for the first row's video; read marker for the second row's.
		new File(SAVE1, "76979871.txt").createNewFile();
		new File(SAVE1, "148751763read.txt").createNewFile();
		YoutubeActivity activity = Robolectric.setupActivity(YoutubeActivity.class);
		// The list view appears only after the load finishes, so the test polls for it.
		Host.waitFor(() -> activity.findViewById(R.id.listView1) != null);
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		assertEquals(3, list.getCount());
		assertEquals("주일예배 - 사랑의 계명", text(list, 0, R.id.ColName));
		assertEquals("찜", text(list, 0, R.id.zzim));
		assertEquals("", text(list, 0, R.id.read));
		assertEquals("봄", text(list, 1, R.id.read));
		// A row with no marker files shows empty text in both label views.
		assertEquals("", text(list, 2, R.id.zzim) + text(list, 2, R.id.read));

		shadowOf(list).performItemClick(1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(NextMenu.class.getName(), intent.getComponent().getClassName());
		// The row's id, Bible text and date travel to NextMenu as videofilename, sub and address.
		assertEquals("148751763", intent.getStringExtra("videofilename"));
		assertEquals("야고보서 5장", intent.getStringExtra("sub"));
		assertEquals("2026-12-09", intent.getStringExtra("address"));

		activity.findViewById(R.id.btnsearch).performClick();
		assertEquals(ViewListResult_Open.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aFailedLoadSaysSo() throws Exception {
		// Appending "/none" to the base URL points requests at a path the server does not serve,
		// so loading fails.
		System.setProperty("server", System.getProperty("server") + "/none");
		YoutubeActivity activity = Robolectric.setupActivity(YoutubeActivity.class);
		Host.waitFor(() -> activity.findViewById(R.id.listView1) != null);
		// A failed load still shows an empty list, together with the connection toast.
		assertEquals(0, ((ListView) activity.findViewById(R.id.listView1)).getCount());
		assertEquals("인터넷 상태가 좋지 않습니다", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nextMenuButtonsWriteTheMarkersAndPlay() {
		// Deletes save1 first, so the buttons have to create the folder when they write a marker.
		ZipDown.delete(SAVE1);
		Intent intent = new Intent().putExtra("videofilename", "148751763").putExtra("title", "수요예배")
				.putExtra("sub", "야고보서 5장").putExtra("address", "2026-12-09");
		NextMenu menu = Robolectric.buildActivity(NextMenu.class, intent).setup().get();
		assertEquals("수요예배", ((TextView) menu.findViewById(R.id.ColName)).getText().toString());
		assertEquals("야고보서 5장", ((TextView) menu.findViewById(R.id.ColName_bsrc)).getText().toString());
		assertEquals("2026-12-09", ((TextView) menu.findViewById(R.id.txt)).getText().toString());
		// The first button writes the read marker, then starts Vimeo with the same id.
		menu.findViewById(R.id.btn).performClick();
		assertTrue(new File(SAVE1, "148751763read.txt").exists());
		Intent play = shadowOf(menu).getNextStartedActivity();
		assertEquals(Vimeo.class.getName(), play.getComponent().getClassName());
		assertEquals("148751763", play.getStringExtra("videofilename"));
		// The second button writes the bookmark marker: the id plus ".txt", with no "read".
		menu.findViewById(R.id.btn2).performClick();
		assertTrue(new File(SAVE1, "148751763.txt").exists());
	}
}
