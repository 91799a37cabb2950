/*
 * Checks the Colomn list screen and ViewZoomTser against the local server Host starts and against
 * the list cached in the PREF key colomn_json. It covers an online load with detail pages, no
 * network, a server that never answers, and a server that answers late. Tests that redirect the
 * static url_all_products restore it in finally, because every later test would otherwise share
 * the change.
 */
package com.jalsarix.choijaelyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ColomnTest {
	/**
	 * The cached column has pid 7 and a name the server never sends, so a row showing it proves
	 * the list came from the cache.
	 */
	static final String CACHED = "[{\"pid\":\"7\",\"name\":\"저장된 칼럼\"}]";
	SharedPreferences pref;

	@Before
	public void setUp() throws Exception {
		Host.setUp();
		pref = RuntimeEnvironment.getApplication().getSharedPreferences("PREF", Context.MODE_PRIVATE);
	}

	/**
	 * Colomn builds its list asynchronously; this runs the main looper for up to ten seconds until
	 * the list view can be found.
	 */
	ListView open(Colomn colomn) throws InterruptedException {
		Host.waitFor(() -> colomn.findViewById(R.id.listView12) != null);
		return (ListView) colomn.findViewById(R.id.listView12);
	}

	/**
	 * Reads the name text of the i-th child view, so that row must already be laid out.
	 */
	static String row(ListView list, int i) {
		return ((TextView) list.getChildAt(i).findViewById(R.id.name_tv)).getText().toString();
	}

	@Test
	public void listsTheServersColumnsAndOpensOne() throws Exception {
		Colomn colomn = Robolectric.setupActivity(Colomn.class);
		ListView list = open(colomn);
		assertEquals("홍길동 목사 말씀묵상", ((TextView) colomn.findViewById(R.id.textView5)).getText().toString());
		assertEquals(3, list.getCount());
		assertEquals("빛과 소금", row(list, 1));
		// An online load writes the server's reply into the cache; pid 3 is one of the three
		// columns.
		assertTrue(pref.getString("colomn_json", "").contains("\"pid\":\"3\""));

		// Clicking row 1 must send pid "2", which shows that rows keep the server's order.
		shadowOf(list).performItemClick(1);
		Intent intent = shadowOf(colomn).getNextStartedActivity();
		assertEquals(ViewZoomTser.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("pid"));
		// The intent Colomn started is reused, so ViewZoomTser gets exactly the extras Colomn
		// sent.
		ViewZoomTser zoom = Robolectric.buildActivity(ViewZoomTser.class, intent).setup().get();
		Host.waitFor(() -> zoom.name.getText().length() > 0);
		assertEquals("빛과 소금", zoom.name.getText().toString());
		assertEquals("세상의 빛과 소금이 되라는 말씀을 묵상합니다.", zoom.content.getText().toString());

		// The server doesn't know pid 99, so the not-found message is expected.
		ViewZoomTser missing = Robolectric.buildActivity(ViewZoomTser.class, intent.putExtra("pid", "99")).setup().get();
		Host.waitFor(() -> missing.name.getText().length() > 0);
		assertEquals("칼럼을 찾을 수 없습니다", missing.name.getText().toString());
	}

	@Test
	public void offlineShowsTheCachedListAndOpensNothing() throws Exception {
		pref.edit().putString("colomn_json", CACHED).commit();
		Host.offline();
		Colomn colomn = Robolectric.setupActivity(Colomn.class);
		ListView list = open(colomn);
		assertEquals("저장된 칼럼", row(list, 0));
		shadowOf(list).performItemClick(0);
		// Rows shown from the cache while offline open nothing; a click only shows a toast.
		assertNull(shadowOf(colomn).getNextStartedActivity());
		assertEquals("네트워크가 원할하지 않습니다", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void silentServerFallsBackToTheCacheAfterASecond() throws Exception {
		pref.edit().putString("colomn_json", CACHED).commit();
		String url = ReflectionHelpers.getStaticField(Colomn.class, "url_all_products");
		// The socket is bound but never read from, so the request hangs; per the test's name,
		// Colomn falls back to the cache after about a second and shows a toast.
		try (ServerSocket silent = new ServerSocket(0)) {
			ReflectionHelpers.setStaticField(Colomn.class, "url_all_products",
					"http://127.0.0.1:" + silent.getLocalPort() + "/app/tser/get_all_products.php");
			Colomn colomn = Robolectric.setupActivity(Colomn.class);
			ListView list = open(colomn);
			assertEquals("저장된 칼럼", row(list, 0));
			assertEquals("인터넷 상태가 좋지 않습니다", ShadowToast.getTextOfLatestToast());
		} finally {
			ReflectionHelpers.setStaticField(Colomn.class, "url_all_products", url);
		}
	}

	@Test
	public void aReplyAfterTheFallbackAddsNoRows() throws Exception {
		pref.edit().putString("colomn_json", CACHED).commit();
		String url = ReflectionHelpers.getStaticField(Colomn.class, "url_all_products");
		// This server replies 1.5 seconds late, after Colomn has already fallen back to the cache.
		HttpServer late = Host.late("{\"success\":1,\"product\":[{\"pid\":\"1\",\"name\":\"늦은 칼럼\"}]}");
		try {
			ReflectionHelpers.setStaticField(Colomn.class, "url_all_products",
					"http://127.0.0.1:" + late.getAddress().getPort() + "/app/tser/get_all_products.php");
			Colomn colomn = Robolectric.setupActivity(Colomn.class);
			ListView list = open(colomn);
			// open returned only after the fallback, about a second in, so 1.2 more seconds is
			// past the late reply; idling then delivers it, and the list must still hold the
			// single cached row.
			Thread.sleep(1200);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, list.getAdapter().getCount());
			assertEquals("저장된 칼럼", row(list, 0));
		} finally {
			ReflectionHelpers.setStaticField(Colomn.class, "url_all_products", url);
			// stop(0) shuts the server down without waiting for open exchanges.
			late.stop(0);
		}
	}
}
