/*
 * Builds the main menu screen. On creation it stacks two layouts in one window and starts a frame
 * animation. It slides a button panel in, prepares download folders on external storage and wires
 * seven buttons to other screens. Four buttons open a tabbed screen at a chosen tab only when an
 * active network exists, one opens it at the last tab without that check, and two open separate
 * menus. Back presses go through an exit dialog. showInfo fills the shared builder field through
 * the spannable helpers in a fixed order, then shows the styled text in a dialog.
 */
package com.jalsarix.choijaelyun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;

import java.io.File;

public class Amenu extends Activity {

	ImageView img;
	AnimationDrawable ani;
	private View panel;
	/**
	 * Save_Path, Save_Path1 and Save_Path2 are assigned in onCreate only when external storage is
	 * mounted; otherwise all three stay null.
	 */
	String Save_Path;
	String Save_Path1;
	String Save_Path2;
	/**
	 * Appended straight onto the storage root path, so its leading slash is the only separator
	 * between the two.
	 */
	String Save_folder = "/sermon_down";
	/**
	 * Replaced by a new instance at the start of every showInfo call, so text from an earlier call
	 * never carries over into the next dialog.
	 */
	SpannableStringBuilder builder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Window win = getWindow();
		// addContentView below adds the second layout over this one in the same window, so later
		// findViewById calls search both layouts.
		win.setContentView(R.layout.amenu);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout linear = (RelativeLayout) inflater.inflate(
				R.layout.activity_main, null);
		// WRAP_CONTENT makes the overlaid layout take only the space its content needs, not the
		// whole window.
		LayoutParams paramlinear = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		win.addContentView(linear, paramlinear);

		img = (ImageView) findViewById(R.id.img);
		// The cast requires the image's drawable to be an AnimationDrawable; any other drawable
		// type throws ClassCastException here.
		ani = (AnimationDrawable) img.getDrawable();
		ani.start();

		// View Reference Setting
		panel = findViewById(R.id.panel01);
		Button btn_1 = (Button) findViewById(R.id.btn1);
		Button btn_2 = (Button) findViewById(R.id.btn2);
		Button btn_3 = (Button) findViewById(R.id.btn3);
		Button btn_4 = (Button) findViewById(R.id.btn4);
		Button btn_5 = (Button) findViewById(R.id.btn5);
		Button btn_6 = (Button) findViewById(R.id.btn6);
		Button btn_7 = (Button) findViewById(R.id.btn7);

		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.translate_left22);
		// The panel is made visible before its slide-in animation starts, so the animation plays
		// on a view that is already shown.
		panel.setVisibility(View.VISIBLE);
		panel.startAnimation(animation);

		final Animation animation_out = AnimationUtils.loadAnimation(this,
				R.anim.translate_right22);

		// Each of the three path blocks reads the storage state again, so each path depends only
		// on the mount check made just before it.
		String ext1 = Environment.getExternalStorageState();
		if (ext1.equals(Environment.MEDIA_MOUNTED)) {
			Save_Path1 = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ File.separator
					+ "Android"
					+ File.separator
					+ "data"
					+ File.separator
					+ "com.jalsarix.choijaelyun" + File.separator + "save1";
		}

		String ext2 = Environment.getExternalStorageState();
		if (ext2.equals(Environment.MEDIA_MOUNTED)) {
			Save_Path2 = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ File.separator
					+ "Android"
					+ File.separator
					+ "data"
					+ File.separator
					+ "com.jalsarix.choijaelyun"
					+ File.separator
					+ "save1"
					+ File.separator + "folder_book";
		}

		String ext = Environment.getExternalStorageState();
		if (ext.equals(Environment.MEDIA_MOUNTED)) {
			// Only the path string is built for this folder; unlike the two paths below, no
			// directory is created for it in onCreate.
			Save_Path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + Save_folder;
		}

		// Save_Path2 lies inside Save_Path1 (save1/folder_book); mkdirs creates any missing parent
		// folders too. Without mounted storage both paths are null and no folder is made.
		if (Save_Path1 != null) {
			File file1 = new File(Save_Path1);
			if (!file1.exists()) { // 원하는 경로에 폴더가 있는지 확인
				file1.mkdirs();
			}

			// Save_Path2 is set under the same mounted check as Save_Path1, so it is non-null
			// whenever this block runs. mkdirs on it would also create save1 if the step above had
			// not.
			File file2 = new File(Save_Path2);
			if (!file2.exists()) { // 원하는 경로에 폴더가 있는지 확인
				file2.mkdirs();
			}
		}

		btn_1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// The network check runs on each click rather than once in onCreate, so it
				// reflects the state at the moment of the tap.
				ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo currentNetworkInfo = conManager
						.getActiveNetworkInfo();
				// 현재 인터넷 연결이 되어있으면

				if (currentNetworkInfo != null) {
					Intent intent2 = new Intent(Amenu.this,
							TabHostActivity1.class);
					// tabNum is passed as a String, not an int. Buttons one to four send "0" to
					// "3", and btn_6 sends "4".
					intent2.putExtra("tabNum", "0");
					startActivity(intent2);

				} else {

					Toast.makeText(getBaseContext(),"네트워크가 접속되지 않았습니다.",Toast.LENGTH_SHORT).show();

				}
			}
		});
		btn_2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo currentNetworkInfo = conManager
						.getActiveNetworkInfo();
				// 현재 인터넷 연결이 되어있으면

				if (currentNetworkInfo != null) {
					Intent intent2 = new Intent(Amenu.this,
							TabHostActivity1.class);
					intent2.putExtra("tabNum", "1");
					startActivity(intent2);

				} else {

					Toast.makeText(getBaseContext(),"네트워크가 접속되지 않았습니다.",Toast.LENGTH_SHORT).show();

				}
			}
		});

		btn_3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo currentNetworkInfo = conManager
						.getActiveNetworkInfo();
				// 현재 인터넷 연결이 되어있으면

				if (currentNetworkInfo != null) {
					Intent intent2 = new Intent(Amenu.this,
							TabHostActivity1.class);
					intent2.putExtra("tabNum", "2");
					startActivity(intent2);

				} else {

					Toast.makeText(getBaseContext(),"네트워크가 접속되지 않았습니다.",Toast.LENGTH_SHORT).show();

				}
			}

		});

		btn_4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo currentNetworkInfo = conManager
						.getActiveNetworkInfo();
				// 현재 인터넷 연결이 되어있으면

				if (currentNetworkInfo != null) {
					Intent intent2 = new Intent(Amenu.this,
							TabHostActivity1.class);
					intent2.putExtra("tabNum", "3");
					startActivity(intent2);

				} else {

					Toast.makeText(getBaseContext(),"네트워크가 접속되지 않았습니다.",Toast.LENGTH_SHORT).show();

				}

			}
		});

		btn_5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Opens another menu screen with no network check, using the application context
				// instead of the activity.
				Intent i = new Intent(getApplicationContext(), FirstMenu2.class);
				startActivity(i);
			}
		});

		btn_6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unlike the four buttons above, this one opens the tabbed screen at tab "4"
				// without checking for an active network.
				Intent intent2 = new Intent(Amenu.this, TabHostActivity1.class);
				intent2.putExtra("tabNum", "4");
				startActivity(intent2);

			}
		});

		btn_7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(), YouMenu2.class);
				startActivity(i);

			}
		});

	}

	/**
	 * Slides the panel in with the translate_left2 animation, making it visible first so the
	 * animation can be seen.
	 */
	private void showPanel() {
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.translate_left2);
		panel.setVisibility(View.VISIBLE);
		panel.startAnimation(animation);
	}

	/**
	 * The animation is started and the panel is set to GONE right after, in the same call, without
	 * waiting for the animation to end.
	 */
	private void hidePanel2() {
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.translate_right2);
		panel.startAnimation(animation);
		panel.setVisibility(View.GONE);
	}

	/**
	 * Dispatches on the clicked view's id. Only the img id is handled, opening the info dialog;
	 * any other id falls through and does nothing.
	 */
	public void mOnClick(View v) {
		switch (v.getId()) {

		case R.id.img:

			showInfo();
			break;
		}

	}

	// 전체 DB 업데이트 설정

	public void confirmUpdate() {
		// Asks before a full data reload. Only the positive button acts, and the negative button
		// just closes the dialog.
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("전체데이터 업데이트");
		alert.setMessage("데이터를 삭제하고 다시 다운받습니다. 실행하시겠습니까?");
		alert.setPositiveButton("예",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {

						// Starts ZipDown and then finishes this activity, so returning from
						// ZipDown does not come back to this menu instance.
						Intent i = new Intent(getApplicationContext(),
								ZipDown.class);
						startActivity(i);
						finish();

					}
				}).setNegativeButton("아니오", null).show();

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the back key never closes the screen directly;
		// only a confirmed choice in confirmExit does.
		confirmExit();

	}

	public void confirmExit() {
		// The dialog title comes from the app_name string resource, not from a literal in this
		// method.
		AlertDialog.Builder alert = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);

		alert.setTitle(getApplicationContext().getResources().getString(
				R.string.app_name));
		alert.setMessage("종료하시겠습니까?");
		alert.setPositiveButton("예",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						// Finishes only this activity. The negative button is given a null
						// listener, so the dialog closes and the screen stays.
						finish();
					}
				}).setNegativeButton("아니오", null).show();

	}

	public void showQuiz() {
		// Shows a local HTML page inside a dialog and then records in preferences that this has
		// happened.
		AlertDialog.Builder alert = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		alert.setTitle("설교퀴즈");
		WebView wv = new WebView(this);
		// Loads a fixed file path on the device, so the page appears only if that file exists at
		// that location.
		wv.loadUrl("file:///mnt/sdcard/Android/data/com.jalsarix.choijaelyun/w/2.html");
		wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loads each followed link in the same WebView and returns true, so navigation
				// stays inside the dialog instead of opening another app.
				view.loadUrl(url);

				return true;
			}
		});

		alert.setView(wv);

		alert.setNegativeButton("확인",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int id) {
						dialog.dismiss();
					}
				});
		alert.show();

		// show() does not block, so the "initial" key in PREF is set to "no" as soon as the dialog
		// appears, not when it is dismissed. commit writes synchronously before the method
		// returns.
		SharedPreferences sharedPref = getSharedPreferences("PREF",
				MODE_PRIVATE);
		Editor editor = sharedPref.edit();
		editor.putString("initial", "no");
		editor.commit();
	}

	/**
	 * Appends str to builder in black over its full length; builder must already exist, and
	 * showInfo creates it.
	 */
	public void spannableblack(String str) {// 글씨 먹색 설정하기
		SpannableString blackSpannable = new SpannableString(str);
		blackSpannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
				str.length(), 0);
		builder.append(blackSpannable);
	}

	/**
	 * Appends str to builder with a fixed color, 1.2 times the normal text size and bold, each
	 * span covering the whole string.
	 */
	public void spannableblue(String str) {
		SpannableString blackSpannable = new SpannableString(str);
		blackSpannable.setSpan(new ForegroundColorSpan(Color
				.parseColor("#2f08c0")), 0, str.length(), 0);
		blackSpannable.setSpan(new RelativeSizeSpan(1.2f), 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
		blackSpannable.setSpan(boldSpan, 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(blackSpannable);
	}

	/**
	 * Same as spannableblue except for the color and a smaller 1.1x size, used for an emphasized
	 * paragraph.
	 */
	public void spannablered2(String str) {
		SpannableString blackSpannable = new SpannableString(str);
		blackSpannable.setSpan(new ForegroundColorSpan(Color
				.parseColor("#d03302")), 0, str.length(), 0);
		blackSpannable.setSpan(new RelativeSizeSpan(1.1f), 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
		blackSpannable.setSpan(boldSpan, 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(blackSpannable);
	}

	/**
	 * Same styling as spannableblue (1.2x, bold) with another color, used for the closing contact
	 * block.
	 */
	public void spannablegreen(String str) {
		SpannableString blackSpannable = new SpannableString(str);
		blackSpannable.setSpan(new ForegroundColorSpan(Color
				.parseColor("#008b38")), 0, str.length(), 0);
		blackSpannable.setSpan(new RelativeSizeSpan(1.2f), 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
		blackSpannable.setSpan(boldSpan, 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(blackSpannable);
	}

	public void showInfo() {

		// A fresh builder is needed for every call, because each helper appends to the field.
		// Reusing the old one would repeat the whole text on a second call.
		builder = new SpannableStringBuilder();
		// The order of these calls is the order of the paragraphs in the dialog. Each helper
		// styles only its own string, so swapping calls moves the text along with its style.
		spannableblack("목사 설교앱 견본입니다. 직접 설치해 보셔야 테스트가 가능하기에 부득불 임시견본 설교앱 베타버전으로 Play 스토어에 등록해 놓았습니다.\n\n");

		spannableblue("1. 목사 설교앱의 목적과 장점\n\n");
		spannableblack("지금은 IT기술의 발달로 자신의 교회 목사님뿐만 아니라 타교회 목사님의 설교도 많이 듣고 보는 세상이 되었습니다. \n\n그러나 자신이 원하시는 목사님의 매주 설교를 듣기 위해서 그 교회 홈페이지에 접속해서 설교를 찾는 것도 불편하고 (그 교회 해당교인이 아니면 그 교회 홈페이지에 잘 접속하지 않습니다.) 또 유투브에서 일일이 검색해서 매주 설교를 찾아 듣는 것도 번거롭고 불편합니다. \n\n만약 목사님의 설교앱이 있어서 성도들이 자신의 폰에 이 앱을 설치해 놓고 언제든지 그 앱버튼을 누르기만 하면 바로 설교 전자책과 설교 동영상이 나타나서 아주 쉽게 설교를 듣고 볼 수 있다면 이는 설교전달에 있어서 엄청난 혁명이 될 것입니다.\n\n");
		spannablered2("지금은 편리함이 대세입니다. 본 목사앱을 통해서 최고로 편리하게 성도들이 목사님의 설교를 전자책으로, 또한 동영상으로 보고 들을 수 있게 된 것입니다.\n\n");
		spannableblack("본 설교앱은 웹앱이 아닌 100% 네이티브앱(어플)이기 때문에 매우 빠르고 부드럽게 실행되어서 성도들이 전혀 답답해하지 않고 아주 편리하고 경쾌한 기분으로 이용할 수 있습니다.)\n\n본 설교앱은 목사님의 매주일 설교를 보고 듣고 하려는 사람들에게 교회앱이나 교회홈페이지와는 비교할 수 없는 매우 편리한 최고의 설교앱입니다.\n\n");

		spannableblue("2. 국내 최초 100% 고성능 네이티브 설교앱(어플)\n\n");
		spannableblack("본 목사 설교앱은 홈페이지를 불러와서 스마트폰의 웹브라우저로 보여주는 모바일웹앱, 하이브리드앱이 아니라 100% 정식 네이티브앱(어플)입니다. 네이티브앱은 제작하기가 매우 어렵고 비용이 많이 들기 때문에 교회앱은 현재 거의 전부가 모바일웹앱, 하이브리드앱으로 제작되고 있습니다. (하이브리드앱은 모바일웹앱에 약간의 네이티브기능을 넣은 것입니다.) \n\n그러나 이러한 모바일웹앱, 하이브리드앱은 홈페이지의 하이퍼링크방식으로 페이지 전환이 이루어지기 때문에 버튼을 누르면 팔딱거림이 있고 약간 답답하고 특히 네트워크 상태가 안좋으면 기다리는 버퍼링 시간이 발생합니다.\n\n하지만 네이티브앱은 자바 프로그래머가 일일이 프로그램을 만들어야 하며 웹페이지를 가져와서 웹브라우저로 보여주는 것이 아닌 스마트폰 내에서 바로 실행되는 독자 프로그램이기 때문에 페이지 전환이 매우 빠르고 부드럽고 인터벌 시간이 발생하지 않아서 앱의 버튼들을 누를 때마다 경쾌하며 전혀 답답하지 않습니다. 접속해서 페이지를 둘러볼 때 홈페이지에서 데이터를 가져오지 않기 때문에 데이터요금도 거의 발생하지 않습니다.  그리고 스마트폰의 여러가지 기능을 사용할 수 있습니다. (예: 페이지 넘김, 푸쉬알림 기능, 회원가입이나 로그인 없이 사용자를 자동으로 인식하는 기능 등등) \n\n그러나 이렇게 좋은 네이티브앱은 제작비용이 매우 비싸다는 단점이 있습니다. (본 설교앱과 같은 기능을 다 넣으려면 제작비가 일반적으로 천만원을 훨씬 넘어갑니다.)\n\n예시단체에서는 3년의 연구개발기간을 걸쳐서 목사 설교앱을 완성하였으며 복음전파를 지원하는 차원에서 국내 최초로 제작비 무료로 본 100% 네이티브앱을 목사님들, 전도사님들께 제공해 드립니다.\n\n");

		spannableblue("3. 설교앱북(전자책) 기능\n\n");
		spannableblack("현존하는 최고의 그래프방식 책넘김 전자책입니다. 칼라로 글자를 넣을 수 있고 이미지도 자유롭게 삽입할 수 있습니다. 동영상으로 설교를 들을 수도 있지만 본 설교앱북을 넘겨가면서 5분만에 설교를 다 읽어볼 수 있어서 매우 유용합니다. 마이북, 책갈피, 메모 기능도 들어있어서 실제 자신의 책처럼 사용할 수 있습니다.\n\n매주 설교 원고를 이메일로 보내주시면 저희가 전자책 앱북으로 만들어서 넣어드리며 고객들은 앱 실행하면 자동으로 리스트가 새로 만들어져서 이번주의 설교를 전자책으로 볼 수 있게 됩니다. (원고가 없으시면 저희가 동영상에서 녹취를 해서 제작해 드릴 수도 있습니다.)\n\n");

		spannableblue("4. 동영상 설교 기능\n\n");

		spannableblack("교회에서 설교 동영상을 매주 유투브나 비메오로 올리고 주소만 이메일로 보내주시면 저희가 앱에 링크해 드립니다. 또는 동영상 화일을 매주 보내주시면 저희가 유투브로 올려드리고 링크해 드릴 수도 있습니다.\n\n");

		spannableblue("5. 설교 퀴즈 기능\n\n");
		spannableblack("주일예배 설교를 그 주간에 시간이 날 때 다시한번 묵상하면서 간단히 문제도 풀어볼 수 있다면 신앙생활 성장에 매우 도움이 될 것입니다. 문제를 다 푼 후에 점수가 나쁘면 다시 재시험보고 점수가 61점 이상이 나오면 설정해 놓은 전화번호로 점수가 자동 발송되도록 할 수 있어서 설교를 주중에 다시 한번 묵상한 인증이 될 수도 있습니다. (부교역자 또는 구역장에게 인증 점수 발송되게 해서 연말에 시상할 수도 있겠지요.)\n\n");

		spannableblue("6. 신앙칼럼 기능\n\n");
		spannableblack("설교 이외에 간단한 신앙의 글, 유익한 예화 등을 목사님께서 직접 스마트폰 혹은 PC화면에서 입력하실 수 있으며 전 설치고객 폰에서 실시간 반영되어 나타납니다.\n\n");
		spannableblue("7. 푸쉬알람 기능\n\n");
		spannableblack("앱을 설치한 전체 성도들에게 공지할 사항이나 알림 사항등을 전달할 때 쓰는 푸쉬알람 기능입니다. 손쉽게 목사님 스마트폰(관리자 스마트폰)에서 바로 입력하면 수천 수만명에게도 동시에 전달됩니다.\n\n");

		spannableblue("8. 비공개 설교후기, 신앙상담, 문의 기능\n\n");
		spannableblack("설교앱 설치한 성도들이 자신의 폰에서 간단한 설교후기를 작성해 올릴 수 있으며 신앙상담, 문의 등의 글을 올릴 수 있고 목사님이 시간이 날 때 답변을 주실 수 있으며 비공개이기 때문에 글을 쓴 본인만이 자신의 글과 답변을 볼 수 있습니다. 목회상담으로 영혼을 살리는 귀한 도구가 됩니다.\n\n");
		spannableblue("9. 목사님 소개 기능\n\n");
		spannableblack("교인들은 목사님의 설교를 들으면서 목사님의 출신 신학교, 시무 교회, 목회 방침, 신앙 노선등에 대해서 알고 싶어합니다. 많은 이단이 있기에 아무 설교나 들을 수 없기 때문입니다. \n\n");
		spannableblue("10. 목사님 SNS 링크 기능\n\n");
		spannableblack("목사님께서 페이스북, 트위터 등의 SNS계정이 있으시다면 연결해 드립니다.\n\n");
		spannableblue("11. 교회 홈페이지 연결\n\n");
		spannableblack("교회 홈페이지도 둘러볼 수 있도록 연결해 드립니다.\n\n");
		spannableblue("12. 그 외 원하시는 기능을 넣어드릴 수도 있으며 또한 필요없으시면 메뉴를 삭제해 드립니다.\n\n");
		spannableblack("본 설교앱을 사용하시기 원하시면 아래 연락처로 연락주시면 됩니다. (본 설교앱을 사용을 원치 않으실 경우도 연락주시면 바로 삭제하겠습니다.)\n\n");
		spannablegreen("서비스신청 및 문의 연락처\n이메일 : contact@example-org.example\nTel : 0000-0000\nHP : 010-0000-0000\n(주)샘플소프트 (www.samplesoft.example)\n예시단체 (www.example-org.example)");

		// setMessage receives the styled builder, so the colors, sizes and bold spans stay in the
		// dialog text. The positive button's empty listener means a tap only closes the dialog,
		// and the negative button has an empty label.
		new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setMessage(builder).setPositiveButton(
				"닫기", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).setNegativeButton("", null).show();

	}

}
