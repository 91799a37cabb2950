/*
 * Shows a number-entry screen that returns to CurlActivity_Menu_Music5 with a chosen value. Unlike
 * the other entry screens, it reads no num4, shows no range label and does not override the back
 * key. Because of that, back just closes it without restarting the target. The confirm button
 * sends the typed text as "num", and the second button resends the received one, both with name_d,
 * mp_49 and mp_50.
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

public class ClipActivitySearch_Music extends Activity {
	EditText mEditView;
	Button mButton;
	Button mButton2;
	private ClipboardManager clipboard;
	// 값 받기
	String mp_49;
	String mp_50;
	String ss2;
	String name_d;
	String nu;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_search);
		Intent intent = getIntent();
		// getExtras is null when no extras were sent, so the starting intent must carry them.
		Bundle extras = intent.getExtras();
		nu = extras.getString("num");
		name_d = extras.getString("name_d");
		mp_49 = extras.getString("mp_49");
		mp_50 = extras.getString("mp_50");
		EditText mEditView = (EditText) findViewById(R.id.input);
		Button mButton = (Button) findViewById(R.id.btn);
		Button mButton2 = (Button) findViewById(R.id.btn2);
		final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		mEditView.requestFocus();
		// Digits and a decimal point are the only characters the keyboard offers here.
		mEditView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		mButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clipboard round trip replaces its old contents and yields the typed text
				// unchanged. "9" is sent as "9".
				clipboardManager.setText(mEditView.getText());
				String ss2 = String.format("%s", clipboardManager.getText().toString());
				Intent intent = new Intent(ClipActivitySearch_Music.this, CurlActivity_Menu_Music5.class);
				intent.putExtra("num", ss2);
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

				Intent intent = new Intent(ClipActivitySearch_Music.this, CurlActivity_Menu_Music5.class);
				intent.putExtra("num", nu);
				intent.putExtra("name_d", name_d);
				intent.putExtra("mp_49", mp_49);
				intent.putExtra("mp_50", mp_50);
				startActivity(intent);
				finish();
			}
		});
	}
}
