/*
 * Shows the same number-entry screen for CurlActivity_MenuBook2_Music55. onCreate takes five
 * string extras and shows 0 to num4 as the allowed range. The confirm button returns the typed
 * text as "num", while the second button and the back key return the received "num". All three
 * paths forward the other four extras untouched and finish this activity after starting the
 * target.
 */
package com.jalsarix.choijaelyun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ClipActivitySearchNewBook_Music55 extends Activity {
	EditText mEditView;
	Button mButton;
	Button mButton2;
	private ClipboardManager clipboard;
	TextView textview;
	// 값 받기
	String mp_49;
	String mp_50;
	String ss2;
	String name_d;
	String nu;
	String nu4;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_search);
		Intent intent = getIntent();
		// The starting intent must carry extras. Without them getExtras gives null and the reads
		// below fail before the layout is wired.
		Bundle extras = intent.getExtras();
		nu = extras.getString("num");
		nu4 = extras.getString("num4");
		name_d = extras.getString("name_d");
		mp_49 = extras.getString("mp_49");
		mp_50 = extras.getString("mp_50");
		EditText mEditView = (EditText) findViewById(R.id.input);
		Button mButton = (Button) findViewById(R.id.btn);
		Button mButton2 = (Button) findViewById(R.id.btn2);
		textview = (TextView) findViewById(R.id.txt);
		textview.setText("0 ~ " + nu4 + " 까지 가능");
		textview.setTextSize(18);
		mEditView.requestFocus();
		// Input is restricted to digits with an optional decimal point. Nothing compares the entry
		// against num4, so any such text is passed on.
		mEditView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		mButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copying the field into the clipboard and reading it back replaces the user's
				// clipboard contents. The "%s" format leaves the string as it is, so "15" is sent
				// as "15".
				clipboardManager.setText(mEditView.getText());
				String ss2 = String.format("%s", clipboardManager.getText().toString());
				Intent intent = new Intent(ClipActivitySearchNewBook_Music55.this,
						CurlActivity_MenuBook2_Music55.class);
				intent.putExtra("num", ss2);
				intent.putExtra("num4", nu4);
				intent.putExtra("name_d", name_d);
				intent.putExtra("mp_49", mp_49);
				intent.putExtra("mp_50", mp_50);
				startActivity(intent);
				finish();
			}

		});
		mButton2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(ClipActivitySearchNewBook_Music55.this,
						CurlActivity_MenuBook2_Music55.class);
				// Sending the received num unchanged lets the target screen reopen at the value it
				// passed in.
				intent.putExtra("num", nu);
				intent.putExtra("num4", nu4);
				intent.putExtra("name_d", name_d);
				intent.putExtra("mp_49", mp_49);
				intent.putExtra("mp_50", mp_50);
				startActivity(intent);
				finish();
			}
		});
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(ClipActivitySearchNewBook_Music55.this, CurlActivity_MenuBook2_Music55.class);
		intent.putExtra("num", nu);
		intent.putExtra("num4", nu4);
		intent.putExtra("name_d", name_d);
		intent.putExtra("mp_49", mp_49);
		intent.putExtra("mp_50", mp_50);
		startActivity(intent);
		finish();

	}

}
