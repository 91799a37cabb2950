package com.jalsarix.choijaelyun;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Tab screen of the five sections. The menus open it with the String extra "tabNum" ("0" to "4"),
 * which names the tab shown first.
 */
public class TabHostActivity1 extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("0").setIndicator("설교동영상")
				.setContent(new Intent(this, Sermon_Video.class)));
		tabHost.addTab(tabHost.newTabSpec("1").setIndicator("동영상 목록")
				.setContent(new Intent(this, YoutubeActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("2").setIndicator("말씀묵상")
				.setContent(new Intent(this, Colomn.class)));
		tabHost.addTab(tabHost.newTabSpec("3").setIndicator("목사님 소개")
				.setContent(new Intent(this, YouMenu2.class)));
		tabHost.addTab(tabHost.newTabSpec("4").setIndicator("설교앱북")
				.setContent(new Intent(this, CurlActivity_Menu_Full.class).putExtra("num", "0")));
		tabHost.setCurrentTabByTag(getIntent().getStringExtra("tabNum"));
	}
}
