/*
 * Checks the page-jump screens that each reader opens, run under Robolectric. jumpScreen opens a
 * reader on the book() intent, presses its button and opens whatever screen that started. jump
 * types a page and confirms it, and back opens the reader that the screen started and returns its
 * caption text. The test that loops over three reader and screen pairs expects a typed page to
 * come back. It also expects the cancel button and the back key to return the original page 5 of
 * 120.
 */
package com.jalsarix.choijaelyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageJumpTest {

	@Before
	public void setUp() throws Exception {
		// Runs before every test, so each test gets the same app setup.
		Host.setUp();
	}

	static Intent book() {
		// The caption assertions trace these extras: "5" is the page a reader returns to when no
		// page is typed, and "120" is the last page (the jump screen shows "0 ~ 120 까지 가능"). The
		// name_d text opens every reader caption, and mp_49 and mp_50 must be passed along
		// unchanged.
		return new Intent().putExtra("num", "5").putExtra("num4", "120").putExtra("name_d", "로마서 강해")
				.putExtra("mp_49", "a").putExtra("mp_50", "b");
	}

	/** Opens the reader on the book, then its page-jump screen from the reader's button. */
	static Activity jumpScreen(Class<? extends CurlActivity_Menu_Full> reader, Class<? extends Activity> jump) {
		CurlActivity_Menu_Full open = Robolectric.buildActivity(reader, book()).setup().get();
		open.findViewById(R.id.btn).performClick();
		Intent intent = shadowOf(open).getNextStartedActivity();
		// Fails if the reader's button starts a different screen than the one paired with it.
		assertEquals(jump.getName(), intent.getComponent().getClassName());
		assertEquals("b", intent.getStringExtra("mp_50"));
		// The jump screen gets the same intent the reader sent, so it sees the page count and the
		// carried extras.
		return Robolectric.buildActivity(jump, intent).setup().get();
	}

	/** The reader that the page-jump screen opened, and what it shows. */
	static String back(Activity screen, Class<?> reader) {
		// Takes the next activity the jump screen started; this must be a reader, and in this test
		// every path that leaves the screen is expected to start one.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(reader.getName(), intent.getComponent().getClassName());
		assertEquals("로마서 강해", intent.getStringExtra("name_d"));
		assertEquals("a", intent.getStringExtra("mp_49"));
		// The cast only holds because every reader passed in is a subclass of
		// CurlActivity_Menu_Full; the page is read from its txt view.
		CurlActivity_Menu_Full open = (CurlActivity_Menu_Full) Robolectric.buildActivity(reader.asSubclass(Activity.class), intent).setup().get();
		return ((TextView) open.findViewById(R.id.txt)).getText().toString();
	}

	static String jump(Activity screen, String page, Class<?> reader) {
		((EditText) screen.findViewById(R.id.input)).setText(page);
		screen.findViewById(R.id.btn).performClick();
		// Returns the caption of the reader that the confirm button opened, after the checks in
		// back.
		return back(screen, reader);
	}

	@Test
	public void pageJumpScreensSendThePageBack() {
		Class<?>[][] pairs = { { CurlActivity_Menu_Full.class, ClipActivitySearch_Full.class },
				{ CurlActivity_MenuBook2_Music5.class, ClipActivitySearchNewBook_Music5.class },
				{ CurlActivity_MenuBook2_Music55.class, ClipActivitySearchNewBook_Music55.class } };
		for (Class<?>[] pair : pairs) {
			// asSubclass fails the test with a ClassCastException if a table entry is not a reader
			// or an activity.
			Class<? extends CurlActivity_Menu_Full> reader = pair[0].asSubclass(CurlActivity_Menu_Full.class);
			Class<? extends Activity> jump = pair[1].asSubclass(Activity.class);
			Activity screen = jumpScreen(reader, jump);
			// Uses the "120" from book() as the top of the allowed range.
			assertEquals("0 ~ 120 까지 가능", ((TextView) screen.findViewById(R.id.txt)).getText().toString());
			// The typed "7" replaces the original 5 in the caption, and " / 120" keeps the total.
			assertEquals("로마서 강해 7 페이지 / 120", jump(screen, "7", reader));
			screen = jumpScreen(reader, jump);
			screen.findViewById(R.id.btn2).performClick();
			assertEquals("로마서 강해 5 페이지 / 120", back(screen, reader));
			screen = jumpScreen(reader, jump);
			screen.onBackPressed();
			// For these readers, pressing back on the jump screen also reopens the reader at the
			// original page.
			assertEquals("로마서 강해 5 페이지 / 120", back(screen, reader));
		}
	}

	@Test
	public void musicPageJumpSendsThePageBackAndBackOnlyCloses() {
		// CurlActivity_Menu_Music5 captions carry no " / 120" total.
		Activity screen = jumpScreen(CurlActivity_Menu_Music5.class, ClipActivitySearch_Music.class);
		assertEquals("로마서 강해 9 페이지", jump(screen, "9", CurlActivity_Menu_Music5.class));
		screen = jumpScreen(CurlActivity_Menu_Music5.class, ClipActivitySearch_Music.class);
		screen.findViewById(R.id.btn2).performClick();
		assertEquals("로마서 강해 5 페이지", back(screen, CurlActivity_Menu_Music5.class));
		screen = jumpScreen(CurlActivity_Menu_Music5.class, ClipActivitySearch_Music.class);
		screen.onBackPressed();
		// Unlike the other readers, back on the music jump screen starts no activity.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void anEmptyEntryIsSentAsEmptyAndTheReaderOpens() {
		Activity screen = jumpScreen(CurlActivity_Menu_Full.class, ClipActivitySearch_Full.class);
		// An empty entry is passed through as is, which leaves two spaces between the name and
		// "페이지".
		assertEquals("로마서 강해  페이지 / 120", jump(screen, "", CurlActivity_Menu_Full.class));
	}
}
