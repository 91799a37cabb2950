package com.jalsarix.choijaelyun;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a request to the server and reads its JSON reply.
 */
public class JSONParser {

	/**
	 * The params go in the query string for "GET" and in a form body for "POST". A failed request
	 * leaves the reply empty, so it throws JSONException like any reply that is not JSON.
	 */
	public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params)
			throws JSONException {
		String reply = "";
		HttpClient client = new DefaultHttpClient();
		try {
			HttpUriRequest request;
			if (method.equals("POST")) {
				HttpPost httpPost = new HttpPost(url);
				httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
				request = httpPost;
			} else {
				request = new HttpGet(params.isEmpty() ? url : url + "?" + URLEncodedUtils.format(params, "UTF-8"));
			}
			HttpResponse response = client.execute(request);
			reply = EntityUtils.toString(response.getEntity(), "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new JSONObject(reply);
	}
}
