package com.jalsarix.choijaelyun;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.ChurchServer;

/**
 * The device as the app expects it: external storage mounted at /mnt/sdcard, an active network,
 * and the "server" setting pointing at the church server's stand-in.
 */
final class Host {
	static final File APP_DIR = new File("/mnt/sdcard/Android/data/com.jalsarix.choijaelyun");
	static HttpServer server;

	static void setUp() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/mnt/sdcard"));
		if (server == null) {
			server = ChurchServer.start(0, Paths.get("stubs/data"));
		}
		System.setProperty("server", "http://127.0.0.1:" + server.getAddress().getPort());
		ZipDown.delete(APP_DIR);
	}

	static void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** A server that answers every request with the body a second and a half late. */
	static HttpServer late(String body) throws IOException {
		HttpServer late = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		late.createContext("/", ex -> {
			try {
				Thread.sleep(1500);
			} catch (InterruptedException e) {
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(bytes);
			}
		});
		late.start();
		return late;
	}

	/** Presses a button of the latest dialog and lets its handler run. */
	static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
