/*
 * Fetches one column by pid on a background task and shows its name and content. onCreate binds
 * both views and reads pid before starting the task, because the task reads those fields. Every
 * kind of failure ends in the not-found message.
 */
package com.jalsarix.choijaelyun;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one column, named by the String extra "pid", as the server gives it.
 */
public class ViewZoomTser extends Activity {
	JSONParser jsonParser = new JSONParser();
	TextView name;
	TextView content;
	String pid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_zoom_tser);
		name = (TextView) findViewById(R.id.ColName);
		content = (TextView) findViewById(R.id.txt);
		pid = getIntent().getStringExtra("pid");
		new GetProductDetails().execute();
	}

	class GetProductDetails extends AsyncTask<Void, Void, JSONObject> {

		@Override
		protected JSONObject doInBackground(Void... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("pid", pid));
			try {
				// The base comes from the system property server when it is set, so the host can
				// be changed without touching this class.
				JSONObject json = jsonParser.makeHttpRequest(System.getProperty("server", "https://sermons.example")
						+ "/app/tser/get_product_details.php", "GET", params);
				// Success needs success equal to 1 and at least one element in product. A non-JSON
				// or empty reply, a missing key or an empty array throws JSONException, which is
				// swallowed, so the method returns null.
				if (json.getInt("success") == 1) {
					return json.getJSONArray("product").getJSONObject(0);
				}
			} catch (JSONException e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(JSONObject product) {
			// Null stands for every failure; content keeps whatever the layout gave it.
			if (product == null) {
				name.setText("칼럼을 찾을 수 없습니다");
			} else {
				// optString yields "" for a missing field instead of throwing.
				name.setText(product.optString("name"));
				content.setText(product.optString("content"));
			}
		}
	}
}
