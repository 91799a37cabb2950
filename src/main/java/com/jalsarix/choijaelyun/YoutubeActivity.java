/*
 * Fetches a JSON list of video sermon entries from a server, shows them in a list with saved and
 * read markers, and opens the chosen entry in another screen. onCreate starts PrefetchData at once
 * and sets no layout itself. The task's background step downloads and parses the list into
 * MyArrList and builds the adapter. onPostExecute then runs on the UI thread: it sets the layout,
 * binds the adapter and wires the search button and item clicks. getJSONUrl does the blocking HTTP
 * GET and returns the body text, or an empty string when anything fails.
 */
package com.jalsarix.choijaelyun;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeActivity extends Activity {

	private EditText txtkeyword;
	private Button btnsearch;
	ArrayAdapter<String> setAdapter;
	public String searchkey;
	String nu;
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		new PrefetchData().execute();

	}
	
	/**
	 * Carries MyArrList and sAdap from doInBackground to onPostExecute. sAdap stays null unless
	 * every entry parsed.
	 */
	private class PrefetchData extends AsyncTask<Void, Void, Void> {
		ArrayList<HashMap<String, String>> MyArrList;
		SimpleAdapter sAdap;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@SuppressLint("NewApi")
		@Override
		protected Void doInBackground(Void... arg0) {

			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}
			// from youtubeJSON.php

			try {

				// The base address comes from the server system property, and the fixed address is
				// used when that property is unset.
				final String url = System.getProperty("server", "https://sermon-app.example") + "/vsermon/youtubeJSON.php";

				// If the fetch fails, getJSONUrl returns an empty string and this throws
				// JSONException. MyArrList and sAdap then stay null, the list gets no adapter, and
				// onPostExecute says the load failed.
				JSONArray data = new JSONArray(getJSONUrl(url));
				MyArrList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < data.length(); i++) {
					// getString throws JSONException when a key is missing. That abandons the
					// whole list, not just this entry.
					JSONObject c = data.getJSONObject(i);
					// Storing each 유투브정보 as a separate map object
					HashMap<String, String> map = new HashMap<String, String>();

					map.put("num", c.getString("num"));           
					map.put("title", c.getString("title"));
					map.put("bsrc", c.getString("bsrc"));
					map.put("bsrc_date", c.getString("bsrc_date"));
					map.put("body", c.getString("body"));
					map.put("test1", c.getString("test1"));  
					map.put("test2", c.getString("test2"));  
					
					// body also serves as the file name stem for the two local marker files
					// checked below.
					String body = c.getString("body");

					// If a file named after body exists, nu gets the marker text; otherwise nu is
					// an empty string, so the row's marker view shows nothing.
					File file = new File("/mnt/sdcard/Android/data/com.jalsarix.choijaelyun/save1/"+body+".txt");
					if(file.exists()==false) {   
						map.put("nu", ""); }
					else{ 
						map.put("nu", "찜"); }

					// The same test with a read.txt suffix sets nu2, the read marker.
					File file2 = new File("/mnt/sdcard/Android/data/com.jalsarix.choijaelyun/save1/"+body+"read.txt");
					if(file2.exists()==false) {   
						map.put("nu2", ""); }
					else{ 
						map.put("nu2", "봄"); }
					// adding each entry to the list
					MyArrList.add(map);

				}
				 // Keys and view ids pair by position: nu, nu2, title, bsrc and bsrc_date bind to
				 // the five ids in the same order.
				 sAdap = new SimpleAdapter(YoutubeActivity.this, MyArrList,
						R.layout.activity_column_photo3, 
						new String[] { "nu","nu2", "title", "bsrc", "bsrc_date" }, new int[] { R.id.zzim, R.id.read,  R.id.ColName, R.id.ColName_bsrc, R.id.ColName_bsrc });

			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The layout is only set here, after the fetch finishes, so the screen has no content
			// view while loading.
			setContentView(R.layout.search_products2);
			final ListView lisView1 = (ListView) findViewById(R.id.listView1);
			// Button
			btnsearch = (Button) findViewById(R.id.btnsearch);
			// EditText
			txtkeyword = (EditText) findViewById(R.id.txtkeyword);
			// Perform action on Button Click

			btnsearch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (v.getId() == R.id.btnsearch) {

						Intent searchIntent = new Intent(YoutubeActivity.this,ViewListResult_Open.class);
						// The search text is passed as it is, possibly empty, under the keyword
						// extra.
						searchIntent.putExtra("keyword", txtkeyword.getText().toString());
						startActivity(searchIntent);

					}
				}
			});
			

			// setAdapter(null) leaves the list empty, and the toast then tells the user the
			// network connection is poor.
			lisView1.setAdapter(sAdap);
			if (sAdap == null) {
				Toast.makeText(YoutubeActivity.this, "인터넷 상태가 좋지 않습니다", Toast.LENGTH_SHORT).show();
			}
			lisView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				@SuppressLint("NewApi")
				public void onItemClick(AdapterView<?> myAdapter, View myView, int position, long mylng) {
					// Clicks only come from rows of sAdap. sAdap exists only after every entry was
					// added to MyArrList, so position indexes that same list.
					String body = MyArrList.get(position).get("body").toString();
					String add = MyArrList.get(position).get("bsrc_date").toString();
					String tit      = MyArrList.get(position).get("title").toString();
					String sub     = MyArrList.get(position).get("bsrc").toString();
					String test1      = MyArrList.get(position).get("test1").toString();
					String test2      = MyArrList.get(position).get("test2").toString();

					// Extra names differ from the JSON keys: body is sent as videofilename and
					// bsrc_date as address.
					Intent intent2 = new Intent(YoutubeActivity.this, NextMenu.class);
					intent2.putExtra("videofilename", body);
					intent2.putExtra("address", add);
					intent2.putExtra("title", tit);
					intent2.putExtra("sub", sub);
					intent2.putExtra("test1", test1);
					intent2.putExtra("test2", test2);
					startActivity(intent2);


				}


			});

		}
	}

	// Get Json code Here!!

	public String getJSONUrl(String url) {
		// Lines are joined without their line breaks; the JSON parser does not need them.
		StringBuilder str = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		try {
			HttpResponse response = client.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Any status other than 200 leaves the body unread, so the method returns an empty
			// string.
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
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
		// This runs after a successful request and after either caught exception, so the client's
		// connections are released in those cases.
		client.getConnectionManager().shutdown();
		return str.toString();
	}

}
