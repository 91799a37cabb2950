/*
 * Stand-in for the church's server, which can't be had here. A small HTTP server on 127.0.0.1 that
 * answers the app's requests from the rows of a data folder (default stubs/data):
 *   columns.tsv  pid, name, content      -> /app/tser/get_all_products.php, get_product_details.php?pid=
 *   videos.tsv   num, title, bsrc, bsrc_date, body, test1, test2
 *                                        -> /smartappbook/pastor/vsermon/youtubeJSON.php, /vsermon/youtubeJSON.php
 *   every file                           -> /app/data.zip (w/2.html is the quiz page)
 * Run alone: java stubs/ChurchServer.java PORT [DATA_DIR]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ChurchServer {

	static final String[] COLUMN = { "pid", "name", "content" };
	static final String[] VIDEO = { "num", "title", "bsrc", "bsrc_date", "body", "test1", "test2" };

	public static HttpServer start(int port, Path data) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/app/tser/get_all_products.php", ex -> {
			List<String[]> rows = rows(data.resolve("columns.tsv"));
			reply(ex, "application/json", products(rows, 2));
		});
		server.createContext("/app/tser/get_product_details.php", ex -> {
			String pid = param(ex, "pid");
			List<String[]> rows = rows(data.resolve("columns.tsv")).stream()
					.filter(r -> r[0].equals(pid)).collect(Collectors.toList());
			reply(ex, "application/json", products(rows, 3));
		});
		HttpHandler videos = ex -> reply(ex, "application/json",
				array(rows(data.resolve("videos.tsv")), VIDEO).getBytes(StandardCharsets.UTF_8));
		server.createContext("/smartappbook/pastor/vsermon/youtubeJSON.php", videos);
		server.createContext("/vsermon/youtubeJSON.php", videos);
		server.createContext("/app/data.zip", ex -> {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(data)) {
				for (Path file : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
					zip.putNextEntry(new ZipEntry(data.relativize(file).toString().replace('\\', '/')));
					zip.write(Files.readAllBytes(file));
					zip.closeEntry();
				}
			}
			reply(ex, "application/zip", bytes.toByteArray());
		});
		server.start();
		return server;
	}

	/** The tab-separated rows of a data file; blank lines are skipped. */
	static List<String[]> rows(Path file) throws IOException {
		List<String[]> rows = new ArrayList<>();
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
			if (!line.isBlank()) {
				rows.add(line.split("\t", -1));
			}
		}
		return rows;
	}

	static String param(HttpExchange ex, String name) {
		String query = ex.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv[0].equals(name) && kv.length == 2) {
				return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
			}
		}
		return null;
	}

	/** {"success":1,"product":[...]} of the first n column fields of each row, or {"success":0}. */
	static byte[] products(List<String[]> rows, int n) {
		String body = rows.isEmpty() ? "{\"success\":0}"
				: "{\"success\":1,\"product\":" + array(rows, Arrays.copyOf(COLUMN, n)) + "}";
		return body.getBytes(StandardCharsets.UTF_8);
	}

	/** A JSON array of one object a row, the row's fields under the given keys. */
	static String array(List<String[]> rows, String[] keys) {
		StringBuilder out = new StringBuilder("[");
		for (String[] row : rows) {
			out.append(out.length() > 1 ? ",{" : "{");
			for (int i = 0; i < keys.length; i++) {
				out.append(i > 0 ? "," : "").append(quote(keys[i])).append(':').append(quote(i < row.length ? row[i] : ""));
			}
			out.append('}');
		}
		return out.append(']').toString();
	}

	/** A JSON string; every character outside printable ASCII is written as a \\u escape. */
	static String quote(String s) {
		StringBuilder out = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c < 0x20 || c > 0x7e) {
				out.append(String.format("\\u%04x", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.append('"').toString();
	}

	static void reply(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/data"));
		System.out.println("church server stand-in on http://127.0.0.1:" + server.getAddress().getPort());
	}
}
