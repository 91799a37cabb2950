package com.jalsarix.choijaelyun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Stand-in for the page-curl sermon-book reader, a renderer that is not rebuilt here: it shows the
 * book name_d at page num (of num4 where given) and opens its page-jump screen with all five
 * extras. The other readers are this screen with another page-jump screen.
 */
public class CurlActivity_Menu_Full extends Activity {
	Class<?> search = ClipActivitySearch_Full.class;
	String num, num4, name_d, mp_49, mp_50;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.curl_menu);
		Intent intent = getIntent();
		num = intent.getStringExtra("num");
		num4 = intent.getStringExtra("num4");
		name_d = intent.getStringExtra("name_d");
		mp_49 = intent.getStringExtra("mp_49");
		mp_50 = intent.getStringExtra("mp_50");
		TextView textview = (TextView) findViewById(R.id.txt);
		textview.setText((name_d == null ? "" : name_d + " ") + num + " 페이지" + (num4 == null ? "" : " / " + num4));
		Button mButton = (Button) findViewById(R.id.btn);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CurlActivity_Menu_Full.this, search);
				intent.putExtra("num", num);
				intent.putExtra("num4", num4);
				intent.putExtra("name_d", name_d);
				intent.putExtra("mp_49", mp_49);
				intent.putExtra("mp_50", mp_50);
				startActivity(intent);
			}
		});
	}
}
