/*
 * Runs a full data refresh once from onCreate. A non-cancelable progress dialog stays up while a
 * background task deletes everything in the app's data folder except save1, then streams the data
 * zip from the server and writes each entry under that folder. onPostExecute then closes the
 * dialog, opens Amenu and finishes. Deleting comes first, so a failed download still leads to
 * Amenu, with the old data gone.
 */
package com.jalsarix.choijaelyun;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Full data update: deletes the downloaded data, downloads the data zip again, unpacks it into the
 * app's folder and returns to Amenu.
 */
public class ZipDown extends Activity {
	ProgressDialog pDialog;
	/**
	 * This is computed once, when the activity is constructed, from the current external storage
	 * directory.
	 */
	String Save_Path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android"
			+ File.separator + "data" + File.separator + "com.jalsarix.choijaelyun";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pDialog = new ProgressDialog(this);
		pDialog.setMessage("데이터를 다운받고 있습니다...");
		// The dialog can't be dismissed, so the user can't leave while files are being written.
		pDialog.setCancelable(false);
		pDialog.show();
		new DownloadZip().execute();
	}

	class DownloadZip extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... args) {
			File dir = new File(Save_Path);
			// Everything in the app's folder came from a download, except save1, which holds the
			// user's watched markers and bookmarks.
			File[] old = dir.listFiles();
			// listFiles returns null when the folder doesn't exist yet or can't be read, and then
			// there is nothing to delete.
			if (old != null) {
				for (File f : old) {
					if (!f.getName().equals("save1")) {
						delete(f);
					}
				}
			}
			try {
				HttpResponse response = new DefaultHttpClient().execute(
						new HttpGet(System.getProperty("server", "https://sermons.example") + "/app/data.zip"));
				// Entries are unpacked straight from the HTTP stream, one after another, with no
				// temporary copy of the zip.
				ZipInputStream zis = new ZipInputStream(response.getEntity().getContent());
				byte[] buffer = new byte[8192];
				ZipEntry entry;
				while ((entry = zis.getNextEntry()) != null) {
					File file = new File(dir, entry.getName());
					if (entry.isDirectory()) {
						file.mkdirs();
						continue;
					}
					// The parent folders are made here because a file entry can come before its
					// folder entry, or with no folder entry at all.
					file.getParentFile().mkdirs();
					FileOutputStream fos = new FileOutputStream(file);
					int n;
					// The zip stream returns -1 at the end of the current entry, which ends this
					// inner loop and moves on to the next entry.
					while ((n = zis.read(buffer)) > 0) {
						fos.write(buffer, 0, n);
					}
					fos.close();
				}
				zis.close();
			} catch (IOException e) {
				// An I/O failure stops the extraction; files already written stay, and
				// onPostExecute still runs.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			pDialog.dismiss();
			startActivity(new Intent(getApplicationContext(), Amenu.class));
			finish();
		}
	}

	/**
	 * Deletes depth-first, because File.delete fails on a folder that isn't empty. For a plain
	 * file, listFiles is null and only the file is deleted; a missing path just makes delete
	 * return false, which is ignored.
	 */
	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
