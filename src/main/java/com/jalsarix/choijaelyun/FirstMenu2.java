/*
 * Shows a main menu screen built from two stacked layouts: five buttons that each open
 * TabHostActivity1 on a given tab, a looping frame animation, and a pager that a timer advances
 * every four seconds. onCreate sizes the buttons from the screen size, wires their clicks and
 * starts the timer, which onDestroy cancels. Tapping the animated image builds a long styled
 * message through the spannable helpers and shows it in a dialog; all the helpers append to the
 * shared builder field, which showInfo must create first. Pressing Back asks for confirmation
 * before finishing the activity.
 */
package com.jalsarix.choijaelyun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

public class FirstMenu2 extends Activity   {
	 /**
	  * Frame animation taken from img's drawable; onCreate starts it once and nothing here stops
	  * it.
	  */
	 AnimationDrawable ani;
	 ImageView img;
	 private View panel;
	 ViewPagerCustomDuration viewPager;
	 /**
	  * Created in onCreate and cancelled in onDestroy, so onDestroy depends on onCreate having
	  * run.
	  */
	 Timer timer;
	 /**
	  * Buffer shared by showInfo and the spannable helpers; showInfo replaces it on each call, so
	  * the helpers always write into the newest message.
	  */
	 SpannableStringBuilder builder;
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	
        Window win = getWindow();
        // Sets the base layout through the window. The next step adds a second layout on top, so
        // the id lookups below can find views in either layout.
        win.setContentView(R.layout.firstmenu3);
       
    	LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	// Inflated with no parent, so the root's own layout size attributes are ignored and
    	// paramlinear supplies wrap-content sizing instead.
    	RelativeLayout linear=(RelativeLayout)vi.inflate(R.layout.activity_main, null);
    	RelativeLayout.LayoutParams paramlinear = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    	win.addContentView(linear, paramlinear);
		
    		img=(ImageView)findViewById(R.id.img);
    		// The image's drawable must be an AnimationDrawable, or this cast throws
    		// ClassCastException.
    		ani = (AnimationDrawable) img.getDrawable();

    		ani.start(); 
    		
    		
    		
    		panel = findViewById(R.id.panel01);
           
    		
            
    		
            
                       
             
             
            
            
            final Button btn_1=(Button)findViewById(R.id.btn1);
            final Button btn_2=(Button)findViewById(R.id.btn2);
            final Button btn_3=(Button)findViewById(R.id.btn3);
            final Button btn_4=(Button)findViewById(R.id.btn4);
            final Button btn_5=(Button)findViewById(R.id.btn5);
             
            
            
            // Sizing example: on a screen 1920 pixels tall and 1080 wide, half the height is 960.
            // Buttons 1 to 3 then get 320 pixels each, buttons 4 and 5 get 480, and all five are
            // 540 wide.
            int height=this.getResources().getDisplayMetrics().heightPixels;
            int btn_12345height=height/2;
         
        
            int btn_12345h=btn_12345height/3;
            
            
            int width=this.getResources().getDisplayMetrics().widthPixels;
            
                        
            // One LayoutParams object is shared by buttons 1 to 3, so any later change to p
            // resizes all three at once.
            ViewGroup.LayoutParams p = btn_1.getLayoutParams();
            p.height=btn_12345h;
            p.width=width/2;
            btn_1.setLayoutParams(p);
          
            btn_2.setLayoutParams(p);
            btn_3.setLayoutParams(p);
            
            
            // Buttons 4 and 5 share this second LayoutParams object the same way, with half of the
            // half-screen height.
            ViewGroup.LayoutParams f = btn_4.getLayoutParams();
            f.height=btn_12345height/2;
            f.width=width/2;
            btn_4.setLayoutParams(f);
            btn_5.setLayoutParams(f);
             
            
            
            
            // Each button opens TabHostActivity1 with a tabNum extra carried as a String, not an
            // int, from "0" for button 1 up to "4" for button 5.
            btn_1.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(getApplicationContext(),TabHostActivity1.class);
					intent.putExtra("tabNum", "0");
		    		startActivity(intent); 
				}
            	
            });
            
            btn_2.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(getApplicationContext(),TabHostActivity1.class);
					intent.putExtra("tabNum", "1");
		    		startActivity(intent); 
				}
            	
            }); 
            
            btn_3.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(getApplicationContext(),TabHostActivity1.class);
					intent.putExtra("tabNum", "2");
		    		startActivity(intent); 
				}
            	
            }); 
            
            
            btn_4.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(getApplicationContext(),TabHostActivity1.class);
					intent.putExtra("tabNum", "3");
		    		startActivity(intent); 
				}
            	
            }); 
            
            btn_5.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(getApplicationContext(),TabHostActivity1.class);
					intent.putExtra("tabNum", "4");
		    		startActivity(intent);
				}
            	
            });
            
            
            
            
           
           
            
            
           viewPager=(ViewPagerCustomDuration)findViewById(R.id.viewPager); 
           viewPager.setScrollDurationFactor(28);
          
           
           ViewPagerAdapter ad = new ViewPagerAdapter(this);
           viewPager.setAdapter(ad);
           
           timer = new Timer();
           // The first tick fires after 4000 ms and then every 4000 ms on the Timer's own
           // background thread, which is why MyTimerTask hands its work to the UI thread.
           timer.scheduleAtFixedRate(new MyTimerTask(), 4000, 4000);
      
           
 	      
    }
    

    /**
     * Only a click on the view with id img does anything; any other id falls through the switch
     * with no effect.
     */
    public void mOnClick(View v) {
        switch (v.getId()) {
	    
        case R.id.img:
        	showInfo();
	 	
            break;
        		
    }
    }
    
    @Override
	public void onBackPressed() {
		confirmExit();
	}
    
public void confirmExit() { 
   // The positive button finishes this activity. The negative button has no listener and only
   // dismisses the dialog, leaving the screen open.
   new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
       .setTitle(getApplicationContext().getResources().getString(R.string.app_name))
      .setMessage("종료하시겠습니까?")
       .setPositiveButton("예", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, 
                   int whichButton) {
        	   finish();
               
           }
       })
  .setNegativeButton("아니오", null).show();
 }

public void showInfo() { 
		// A fresh builder on each call keeps repeated taps from stacking the text twice. Every
		// spannable call below appends in order, so their sequence is the order shown in the
		// dialog.
		builder = new SpannableStringBuilder();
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
		spannablegreen("서비스신청 및 문의 연락처\n이메일 : contact@mail.example\nTel : 0000-0000\nHP : 010-0000-0000\n(주)샘플회사 (www.company.example)\n예시단체 (www.org.example)");
		
		// The styled builder is passed as the dialog message so its spans show. The close button's
		// empty listener relies on the dialog dismissing itself after a button press.
		new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setMessage(builder)
       .setPositiveButton("닫기", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, 
                   int whichButton) {
        	     	         
           }
       })
  .setNegativeButton("", null).show();
 }

/**
 * Appends the text to builder in black. It depends on builder already being created by showInfo,
 * otherwise the append fails with a NullPointerException.
 */
public void spannableblack(String str) {

	SpannableString str1;

	str1 = new SpannableString(str);
	// The span covers index 0 to the full length. An empty str gives a zero-length span and
	// appends nothing visible.
	str1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, str.length(), 0);
	builder.append(str1);
	
}
/**
 * Appends str in bold at 1.2 times the surrounding text size, in the color given below; here it is
 * used for section headings. Like the other helpers, it needs builder to exist already.
 */
public void spannableblue(String str) {
	
	
	SpannableString str1;

	str1 = new SpannableString(str);
	str1.setSpan(new ForegroundColorSpan(Color.parseColor("#2f08c0")), 0, str.length(), 0);
	// Example: 16sp text becomes 19.2sp under this span.
	str1.setSpan(new RelativeSizeSpan(1.2f), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	StyleSpan boldSpan = new StyleSpan( Typeface.BOLD ) ;
	str1.setSpan(boldSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	builder.append(str1);
	
}
/**
 * Same as spannableblue but with a different color and a smaller 1.1x size. For example, 16sp text
 * becomes 17.6sp.
 */
public void spannablered2(String str) {
	
	SpannableString str1;

	str1 = new SpannableString(str);
	str1.setSpan(new ForegroundColorSpan(Color.parseColor("#d03302")), 0, str.length(), 0);
	str1.setSpan(new RelativeSizeSpan(1.1f), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	StyleSpan boldSpan = new StyleSpan( Typeface.BOLD ) ;
	str1.setSpan(boldSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	builder.append(str1);
	
}
/**
 * Same styling as spannableblue (bold, 1.2x size) with a third color, used for the closing contact
 * block.
 */
public void spannablegreen(String str) {
	

	SpannableString str1;

	str1 = new SpannableString(str);
	str1.setSpan(new ForegroundColorSpan(Color.parseColor("#008b38")), 0, str.length(), 0);
	str1.setSpan(new RelativeSizeSpan(1.2f), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	StyleSpan boldSpan = new StyleSpan( Typeface.BOLD ) ;
	str1.setSpan(boldSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	builder.append(str1);
	
}


    @Override
    protected void onDestroy() {
    	// The timer thread is not a daemon; it stops with the screen.
    	timer.cancel();
    	super.onDestroy();
    }

    // Advances the pager one page per tick, wrapping back to the first after the third page.
    public class MyTimerTask extends TimerTask {
		/**
		 * Runs on the Timer thread, where the ViewPager must not be touched, so the page step is
		 * posted with runOnUiThread.
		 */
		public void run() {

			FirstMenu2.this.runOnUiThread(new Runnable() {
				public void run() {
					// Example: starting from page 0, successive ticks move to 1, then 2, then back
					// to 0.
					if (viewPager.getCurrentItem() == 2) {
						viewPager.setCurrentItem(0);
					} else {
						viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
					}
				}

			});

		}
	}
    
}
