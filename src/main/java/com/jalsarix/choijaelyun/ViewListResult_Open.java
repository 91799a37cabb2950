/*
 * Reads the video list cached in shared preferences, keeps each entry whose title contains the
 * keyword, lists the titles, and plays the chosen entry's body as a Vimeo id. MyArrList is filled
 * once in onCreate and read by position in the click listener, so rows and entries stay in the
 * same order.
 */
package com.jalsarix.choijaelyun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search result: the videos of the list cached as PREF "video_json" whose title contains the String
 * extra "keyword". A row plays its video.
 */
public class ViewListResult_Open extends Activity {
	ArrayList<HashMap<String, String>> MyArrList = new ArrayList<HashMap<String, String>>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amenu4);
		String keyword = getIntent().getStringExtra("keyword");
		TextView name = (TextView) findViewById(R.id.textView5);
		name.setText("'" + keyword + "' 검색결과");
		try {
			// A missing cache key gives "[]", which leaves the list empty. A malformed cache, or
			// an entry without title or body, throws JSONException and ends the loop; entries
			// matched before that point stay listed.
			JSONArray data = new JSONArray(getSharedPreferences("PREF", MODE_PRIVATE).getString("video_json", "[]"));
			for (int i = 0; i < data.length(); i++) {
				JSONObject c = data.getJSONObject(i);
				// This is a plain, case-sensitive substring test: "love" matches "God's love" but
				// not "Love", and an empty keyword matches every title.
				if (c.getString("title").contains(keyword)) {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("title", c.getString("title"));
					map.put("body", c.getString("body"));
					MyArrList.add(map);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ListView list = (ListView) findViewById(R.id.listView12);
		// Only the title is shown; body stays in the map for the click handler.
		list.setAdapter(new SimpleAdapter(this, MyArrList, R.layout.dash_list_item4,
				new String[] { "title" }, new int[] { R.id.name_tv }));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> myAdapter, View myView, int position, long mylng) {
				Intent i = new Intent(getApplicationContext(), Vimeo.class);
				// The position indexes MyArrList directly, which works because the adapter wraps
				// that same list; trimming keeps stray whitespace out of the player address.
				i.putExtra("videofilename", MyArrList.get(position).get("body").trim());
				startActivity(i);
			}
		});
	}
}
