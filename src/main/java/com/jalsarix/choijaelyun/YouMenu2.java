/*
 * Sets up a pastor-introduction screen: it shows a heading, creates the app's storage folders on
 * external storage and wires four buttons that each open another screen or a web page. onCreate
 * builds up to three nested folder paths, each only while external storage reports mounted, then
 * creates any folder that is missing. The spannable helpers all append to the shared builder
 * field, so showInfo must create a fresh builder before calling them. showInfo then shows the
 * styled text in a dialog with one close button. onBackPressed ends the activity at once, while
 * confirmExit ends it only after the user agrees in a dialog.
 */
package com.jalsarix.choijaelyun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

public class YouMenu2 extends Activity {
	Button admin;
	/**
	 * Base app folder on external storage. It stays null when storage is not mounted, and the
	 * folder-creation step checks exactly that.
	 */
	String Save_Path;
	/**
	 * Save_Path1 is the save1 subfolder of Save_Path, and Save_Path2 is the folder_book subfolder
	 * of save1.
	 */
	String Save_Path1;
	String Save_Path2;
	String Save_folder = "/sermon_down";
	int ii;
	String NewphoneNum;
	TextView name;
	ImageView img;
	private View panel;
	/**
	 * Shared buffer that the spannable helpers append to. It is null until showInfo first creates
	 * it.
	 */
	SpannableStringBuilder builder;
	AnimationDrawable ani;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.church3);
		name = (TextView) this.findViewById(R.id.textView5);
		// The heading is the pastor name string resource, a space, and a fixed suffix.
		name.setText(getApplicationContext().getResources().getString(R.string.pastor_name)
				+ " " + "소개");
		
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Save_Path = Environment.getExternalStorageDirectory().getAbsolutePath() +
					File.separator + "Android" +
					File.separator + "data" +
					File.separator + "com.jalsarix.choijaelyun";
		}
		// Each path repeats the mounted check on its own, so each path is set or left null by its
		// own test.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Save_Path1 = Environment.getExternalStorageDirectory().getAbsolutePath() +
					File.separator + "Android" +
					File.separator + "data" +
					File.separator + "com.jalsarix.choijaelyun" +
					File.separator + "save1";
		}
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Save_Path2 = Environment.getExternalStorageDirectory().getAbsolutePath() +
					File.separator + "Android" +
					File.separator + "data" +
					File.separator + "com.jalsarix.choijaelyun" +
					File.separator + "save1" +
					File.separator + "folder_book";
		}

		// Folders that already exist are left alone. mkdirs also creates any missing parent
		// folders, and its result is not checked. Without mounted storage no folder is made.
		if (Save_Path != null) {
			File file = new File(Save_Path);
			if (!file.exists()) {
				file.mkdirs();
			}
			File file1 = new File(Save_Path1);
			if (!file1.exists()) {
				file1.mkdirs();
			}
			File file2 = new File(Save_Path2);
			if (!file2.exists()) {
				file2.mkdirs();
			}
		}
		Button btn_1, btn_2, btn_3;
		btn_1 = (Button) findViewById(R.id.btn1);
		btn_2 = (Button) findViewById(R.id.btn2);
		btn_3 = (Button) findViewById(R.id.btn3);
		admin = (Button) findViewById(R.id.admin);
		// btn_1 and btn_3 open in-app web view screens, btn_2 hands a fixed address to whatever
		// app handles ACTION_VIEW, and admin opens the Admin screen.
		btn_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),
						WebView01.class);
				startActivity(i);
			}
		});
		btn_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This intent names no target, so the system chooses the app; if no app can handle
				// it, startActivity throws ActivityNotFoundException.
				Intent browserIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://www.church.example/"));
				startActivity(browserIntent);
			}
		});
		btn_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(), WebView02.class);
				startActivity(i);
			}
		});
		admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(), Admin.class);
				startActivity(i);
			}
		});
	}

	// 뒤로가기 버튼이 클릭되었을 때
	@Override
	public void onBackPressed() {
		// Back closes this screen immediately, without asking through confirmExit.
		finish();
	}

  
	public void confirmExit() {
		// Only the positive button finishes the activity. The negative button has no listener, so
		// it just dismisses the dialog.
		new AlertDialog.Builder(this)
				.setTitle("")
				.setMessage("종료하시겠습니까?")
				.setPositiveButton("예",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						})
				.setNegativeButton("아니오", null)
				.show();
	}

	/**
	 * Appends str to builder in plain black. builder must already exist; showInfo creates it
	 * before any of these helpers run.
	 */
	public void spannableblack(String str) {
		SpannableString spannedString = new SpannableString(str);
		spannedString.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
				str.length(), 0);
		builder.append(spannedString);
	}

	/**
	 * Appends str in bold, at 1.2 times normal size, in the parsed colour; all three spans cover
	 * the whole string. builder must already exist.
	 */
	public void spannableblue(String str) {
		SpannableString spannedString = new SpannableString(str);
		spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#2f08c0")), 0,
				str.length(), 0);
		spannedString.setSpan(new RelativeSizeSpan(1.2f), 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
		spannedString.setSpan(bold, 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(spannedString);
	}
	/**
	 * Same as spannableblue but 1.1 times the size and a different colour.
	 */
	public void spannablered2(String str) {
		SpannableString spannedString = new SpannableString(str);
		spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#d03302")), 0,
				str.length(), 0);
		spannedString.setSpan(new RelativeSizeSpan(1.1f), 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
		spannedString.setSpan(bold, 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(spannedString);
	}
	/**
	 * Same styling as spannableblue, with a different colour.
	 */
	public void spannablegreen(String str) {
		SpannableString spannedString = new SpannableString(str);
		spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#008b38")), 0,
				str.length(), 0);
		spannedString.setSpan(new RelativeSizeSpan(1.2f), 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
		spannedString.setSpan(bold, 0, str.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(spannedString);
	}

	public void showInfo() {
		// Each call creates a new builder, so opening the dialog a second time does not repeat the
		// text.
		builder = new SpannableStringBuilder();
		// Sections alternate styles: blue for numbered headings, green for notes and contact
		// details, black for body text. Every section except the last ends in a blank line so
		// paragraphs stay apart.
		spannableblue("본 앱은 홍길동목사님의 은혜로운 설교들을 모아놓은 순수 복음 전파용 비영리 설교앱이며 예시선교센터와 몇몇 자원자들의 후원을 통해서 자발적으로 운영됩니다. \n\n");
		spannablegreen("(충북 청주에 사시는 이영희 성도님이 매월 월회비(월 2만원) 전액을 후원해 주셔서 본 설교앱이 운영되고 있습니다. 후원에 감사드립니다.)\n\n");
		spannableblack("지금은 IT기술의 발달로 자신의 교회 목사님뿐만 아니라 자신이 원하는 목사님의 설교도 많이 듣고 보면서 은혜받는 세상이 되었습니다. \n\n편리함이 대세인 요즘 세상에 본 설교앱을 자신의 폰에 설치해 놓고 언제든지 버튼을 누르기만 하면 바로 설교 전자책과 설교 동영상이 나타나서 아주 쉽게 설교를 듣고 볼 수 있게 되어 설교전달에 있어서 엄청난 혁명이 되고 있습니다.\n\n");
		spannableblack("더우기 본 설교앱은 웹앱이 아닌 100% 고기능 네이티브앱(어플)이기 때문에 매우 빠르고 부드럽게 실행되어서 성도들이 전혀 답답해하지 않고 아주 편리하게 이용할 수 있습니다.\n\n");
		spannableblue("1. 홍길동목사 설교앱북(전자책)제작을 위해 복음 사역 차원에서 설교녹취로 자원 봉사하실 분를 찾고 있습니다.\n\n");
		spannableblack("본 앱의 설교앱북은 목사님의 설교를 책처럼 넘겨가면서 읽어볼 수 있는 매우 유용한 전자책입니다. \n\n그러나 이 설교앱북이 매주 앱에 등재되기 위해서는 매주 동영상 설교를 듣고 녹취를 해서 텍스트화일로 만들어져야 합니다. 그래야 비로소 전자책으로 편집 작업에 들어갈 수 있습니다. \n\n전국의 성도님들 가운데서 말씀 선교 사역에 자원하실 분들을 찾고 있습니다. \n\n'샘물교회' 홈페이지에 올라오는 홍길동 목사님의설교동영상을 들으면서 텍스트 파일(워드 또는 한글파일)로 녹취를 해 주시는 봉사입니다. 복음사역에 같이 합력하시는 귀한 사역이 됩니다. 1달에 한편도 좋고 그 이상도 좋습니다. 감사의 뜻으로 설교전자책 페이지에 봉사하신 분의 이름이 기재됩니다. 자원하시는 분은 아래 '예시선교센터'로 연락해 주시기 바랍니다.\n\n");
		spannableblue("2. 본 설교앱이 계속 운영되기 위해서는 매월 2만원의 앱 관리비가 필요한데 이 부분은 청주시에 사시는 이영희 성도님께서 자원하여 매달 월회비를 전액 후원 신청해 주셔서 월회비 후원은 더 이상 받지 않습니다. 복음을 위한 귀한 협력에 무한 감사드리며 하나님께서 하늘나라에서 칭찬으로 갚아주시길 기도드립니다.\n\n");
		spannablegreen("설교 녹취봉사 신청 및 설교앱관련 문의 연락처\n\nTel : 1500-0000\nHP : 010-0000-0000\n(주)예시넷 (www.company.example)\n예시선교센터 (www.mission.example)");

		// setMessage takes the builder as a CharSequence, so its colour, size and bold spans show
		// in the dialog.
		new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
				.setMessage(builder)
				.setPositiveButton("닫기",
						new DialogInterface.OnClickListener() {

							// The listener is empty: the close button only dismisses the dialog,
							// which AlertDialog already does after any button click.
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						})
				.setNegativeButton("", null).show();
	}

}
