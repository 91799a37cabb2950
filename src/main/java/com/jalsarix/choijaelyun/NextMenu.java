/*
 * Shows the video passed in the extras and records the user's choices as marker files in the save1
 * folder. The play button writes the watched marker and then opens Vimeo with the trimmed id, and
 * the bookmark button writes the bookmark marker and shows a toast. Both buttons go through mark,
 * which relies on videofilename having been read in onCreate.
 */
package com.jalsarix.choijaelyun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The video chosen in YoutubeActivity: its title, sub and address, a button that marks it watched
 * and plays it, and one that bookmarks it. YoutubeActivity shows the two marker files as 봄 and 찜.
 */
public class NextMenu extends Activity {
	/**
	 * This is a fixed path, unlike ZipDown's Save_Path, which is built from the external storage
	 * directory; when a full update clears its folder, ZipDown keeps anything named save1.
	 */
	String Save_Path1 = "/mnt/sdcard/Android/data/com.jalsarix.choijaelyun/save1/";
	String videofilename;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.next_menu);
		Bundle extras = getIntent().getExtras();
		// The same value names both marker files and, once trimmed, serves as the Vimeo id.
		videofilename = extras.getString("videofilename");
		((TextView) findViewById(R.id.ColName)).setText(extras.getString("title"));
		((TextView) findViewById(R.id.ColName_bsrc)).setText(extras.getString("sub"));
		((TextView) findViewById(R.id.txt)).setText(extras.getString("address"));
		Button btn = (Button) findViewById(R.id.btn);
		Button btn2 = (Button) findViewById(R.id.btn2);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mark("read.txt");
				Intent i = new Intent(getApplicationContext(), Vimeo.class);
				i.putExtra("videofilename", videofilename.trim());
				startActivity(i);
			}
		});
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mark(".txt");
				Toast.makeText(NextMenu.this, "찜했습니다.", Toast.LENGTH_SHORT).show();
			}
		});
	}

	void mark(String suffix) {
		try {
			new File(Save_Path1).mkdirs();
			// The file name is the id plus the suffix: for the id 12345, the watched marker is
			// 12345read.txt and the bookmark is 12345.txt.
			FileOutputStream fos = new FileOutputStream(Save_Path1 + videofilename + suffix);
			// The marker counts by its existence; its content is just the id again.
			fos.write(videofilename.getBytes());
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
