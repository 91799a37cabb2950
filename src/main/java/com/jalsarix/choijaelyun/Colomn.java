/*
 * Shows a list of titled entries fetched as JSON from a server, keeps the full array in shared
 * preferences, and opens ViewZoomTser with an entry's pid when a row is tapped online. onCreate
 * starts a LoadAllProducts task. When a network is present, a one-second timer races it: if no
 * successful reply has set getJson by then, the timer cancels the task and starts a second one
 * that reads the cached array. doInBackground fills dataArr, and only onPostExecute sets the
 * layout and attaches mAdapter, which reads dataArr directly. The internet flag, shared by the
 * timer, the tasks and the row click handler, decides where rows come from and whether taps open
 * entries.
 */
package com.jalsarix.choijaelyun;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Colomn extends Activity {
	private ListView lv;
	// Creating JSON Parser object
	JSONParser jParser = new JSONParser();
	JSONParser jsonParser = new JSONParser();
	SharedPreferences pref;
	/**
	 * 0 until the task sees a success reply, then 1. The timer reads it under the activity lock to
	 * decide whether to fall back to the cache.
	 */
	int getJson;
	// url to get all products list
	private static String url_all_products = System.getProperty("server", "https://sermons.example") + "/app/tser/get_all_products.php";
	LoadAllProducts getData;
	JSONArray product = null;
	JSONArray savedData;
	TextView name0;
	JSONArray data;
	// JSON Node names
	private static final String TAG_SUCCESS = "success";
	private static final String TAG_PRODUCTS = "product";
	private static final String TAG_PID = "pid";
	private static final String TAG_NAME = "name";
	boolean lastitemVisibleFlag = false;
	ArrayList pids = new ArrayList();
	MyAdapter mAdapter;
	ArrayList<MyData> dataArr;
	String pid;
	/**
	 * Start index of the 70-entry window copied into dataArr. It is only ever set to 0, so the
	 * first 70 entries are the ones shown.
	 */
	private static int number = 0;
	/**
	 * Progress Dialog
	 */
	private ProgressDialog pDialog;
	String error = "";
	String name;
	/**
	 * Assigned before any task starts, so doInBackground and the click handler never read it as
	 * null.
	 */
	Boolean internet;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataArr = new ArrayList();
		getJson = 0;
		pref = getSharedPreferences("PREF", MODE_PRIVATE);
		number = 0;
		getData = new LoadAllProducts();
		if (isNetworkAvailable()) {
			internet = true;
			// execute uses the serial executor. The fallback below uses the thread pool instead,
			// so it can start even while this task is still blocked in its request.
			getData.execute();
			// Fall back to the saved list if nothing arrived within a second
			TimerTask task2 = new TimerTask() {
				@Override
				public void run() {
					// If nothing arrives within 1000 ms, the first task is cancelled and its
					// onPostExecute never runs. A second task then reads the cache and shows the
					// bad-connection toast. The first task checks for the cancel under the same
					// lock, so a late reply adds no rows beside the cached ones.
					synchronized (Colomn.this) {
						if (getJson == 0) {
							internet = false;

							String json = pref.getString("colomn_json", "");
							// A missing cache is read as the empty default. Then, or when the
							// stored text fails to parse, savedData stays null.
							if (!json.equals("")) {
								try {
									savedData = new JSONArray(json);

								} catch (JSONException e) {
								}

							}
							getData.cancel(true);
							// error is set before the new task starts, so that task's
							// onPostExecute shows the connection toast.
							error = "bad_connection";
							getData = new LoadAllProducts();
							getData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
					}
				}
			};
			Timer timer2 = new Timer(true);
			// The timer runs on a daemon thread and fires once, 1000 ms after scheduling.
			timer2.schedule(task2, 1000);
		} else {
			internet = false;

			// Offline, the cache is loaded here before the task runs, so doInBackground sees
			// savedData already set.
			String json = pref.getString("colomn_json", "");
			if (!json.equals("")) {
				try {
					savedData = new JSONArray(json);

				} catch (JSONException e) {
				}

			}
			getData.execute();

		}
		// The adapter wraps dataArr itself, so rows added by the task appear once onPostExecute
		// attaches it. onPostExecute runs on the main thread only after onCreate returns, so the
		// adapter always exists by then.
		mAdapter = new MyAdapter(Colomn.this, R.layout.dash_list_item4, dataArr);
	}

	/**
	 * Returns the whole response body with line breaks dropped. The result is empty when the
	 * status is not 200 or the request throws; a 404 reply, for example, returns no text.
	 */
	public String getJSONUrl(String url) {
		StringBuilder str = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		try {
			HttpResponse response = client.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) { // Download OK
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					str.append(line);
				}
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return str.toString();
	}

	/**
	 * Background Async Task to Load all product by making HTTP Request
	 * */
	@SuppressLint("NewApi")
	class LoadAllProducts extends AsyncTask<String, String, String> {

		@Override
		@SuppressLint("NewApi")
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * getting products from url, or from the saved list when offline
		 * */
		protected String doInBackground(String... args) {
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			if (internet) {
				// getting JSON string from URL
				try {
					JSONObject json = jParser.makeHttpRequest(url_all_products, "GET", params);

					// Checking for SUCCESS TAG
					int success = json.getInt(TAG_SUCCESS);
					if (success == 1) {
						// If this block runs first, getJson becomes 1 and the timer later does
						// nothing. That leaves this task as the only source of rows.
						synchronized (Colomn.this) {
							if (isCancelled()) {
								return null;
							}
							getJson = 1;
						}
						// products found
						product = json.getJSONArray(TAG_PRODUCTS);
						SharedPreferences.Editor editor = pref.edit();
						// The whole array is stored, not just the rows shown, so the offline path
						// can later read the same 70-entry window.
						editor.putString("colomn_json", product.toString());
						editor.commit();
						// looping through the next 70 products
						for (int i = number; i < number + 70; i++) {
							JSONObject c = product.getJSONObject(i);
							// Storing each json item in variable
							String pid = c.getString(TAG_PID);
							String name = c.getString(TAG_NAME);
							dataArr.add(new MyData(pid, name));
						}
					}
				} catch (JSONException e) {

				}
			} else {
				// With no cache, data is null and the first getJSONObject call throws. The catch
				// then leaves the list empty.
				data = savedData;
				try {
					for (int i = number; i < number + 70; i++) {
						JSONObject c = data.getJSONObject(i);
						// Storing each json item in variable
						String pid = c.getString(TAG_PID);
						String name = c.getString(TAG_NAME);
						dataArr.add(new MyData(pid, name));
					}
				} catch (Exception e) {
				}

			}
			return null;
		}

		protected void onPostExecute(String file_url) {
			// The layout is set only here, so the activity has no content until a task completes.
			setContentView(R.layout.amenu4);
			lv = (ListView) findViewById(R.id.listView12);
			lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			lv.setAdapter(mAdapter);
			lv.setItemsCanFocus(false);
			name0 = (TextView) findViewById(R.id.textView5);
			name0.setText(getApplicationContext().getResources().getString(R.string.pastor_name) + " 말씀묵상");
			// Only the timer's fallback sets this error, so the toast marks rows that came from
			// the cache after a slow reply.
			if (error.equals("bad_connection")) {
				Toast.makeText(Colomn.this, "인터넷 상태가 좋지 않습니다", Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * Each MyData also appends its pid to pids, so pids follows dataArr's order.
	 */
	class MyData {
		String pid;
		String name;

		MyData(String _pid, String _name) {
			pid = _pid;
			name = _name;
			pids.add(_pid);
		}
	}

	class MyAdapter extends BaseAdapter {
		Context context;
		LayoutInflater Inflater;
		int layoutId;
		int poss;
		ArrayList<MyData> myDataArr;

		MyAdapter(Context _context, int _layoutId, ArrayList<MyData> _myDataArr) {
			context = _context;
			layoutId = _layoutId;
			myDataArr = _myDataArr;
			Inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return myDataArr.size();
		}

		@Override
		public Object getItem(int position) {
			// Rows are reached through getName and getPid instead, so these two methods return
			// placeholders.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		public void start(String pid) {
			Intent in = new Intent(Colomn.this, ViewZoomTser.class);
			in.putExtra("pid", pid);
			startActivity(in);
		}

		public String getName(int position) {
			return myDataArr.get(position).name;
		}

		public String getPid(int position) {
			return myDataArr.get(position).pid;
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			if (convertView == null) {
				convertView = Inflater.inflate(layoutId, parent, false);
			}
			TextView nameTv = (TextView) convertView.findViewById(R.id.name_tv);
			nameTv.setText(myDataArr.get(position).name);
			// The list's click listener is replaced on every getView call. Each version behaves
			// the same, so taps keep working whichever one was set last. The inner position
			// parameter shadows getView's, so the tapped row's pid is used.
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> mAdapter, View v, int position, long mylng) {
					// internet is false both offline and after the timer fallback, so cached rows
					// show the toast instead of opening.
					if (internet) {
						Intent in = new Intent(Colomn.this, ViewZoomTser.class);
						in.putExtra("pid", getPid(position));
						startActivity(in);
					} else {
						Toast.makeText(Colomn.this, "네트워크가 원할하지 않습니다", Toast.LENGTH_SHORT).show();
					}

				}
			});
			return convertView;
		}

	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Asks before closing. The back key calls finish directly, without this dialog.
	 */
	public void confirmExit() {
		new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle("샘물공동체 설교앱").setMessage("종료하시겠습니까?")
				.setPositiveButton("예", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).setNegativeButton("아니오", null).show();
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Only a present, connected network counts. A connected network with a slow server is what
		// the one-second timer in onCreate handles.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
