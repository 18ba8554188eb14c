/*
 * Collects two dates, maps each to a zodiac sign, adjusts a score received from the previous
 * screen by how the two signs pair, and passes the result on. onCreate reads the score and two
 * names from the launching intent, then setCurrentDate binds the views and sets both dates to
 * today, and addButtonListener makes each date label open its own picker dialog. The dialog
 * callbacks write the chosen dates into year/month/day and year2/month2/day2, and the next
 * button's handler reads them later. The skip button forwards the unchanged score to nameOnly. The
 * next button works out the signs, match and new score and forwards them to DetailMainActivity;
 * both buttons request an interstitial ad and finish this activity.
 */
package com.branevan.lovecalculater;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/**
 * Depends on the setup order in onCreate: addButtonListener uses the text views that
 * setCurrentDate looks up, so it must run second.
 */
public class test extends Activity {

	/**
	 * Pairing result sent to the next screen: 1 raises the score, 0 lowers it, and 2 leaves it as
	 * it is. It stays 2 when no sign pair is matched.
	 */
	private int match = 2;
	/**
	 * Only the next button sets this to true, so the skip path always sends false.
	 */
	private boolean flage = false;
	/**
	 * The first date's sign name, or one of the reply strings for a day past the month's end. It
	 * stays empty if no rule matches.
	 */
	private String value="";
	private String value2="";
	/**
	 * Score received as the "item" extra. It is changed only by the next button and is then
	 * clamped to the range 0 to 90.
	 */
	private int percent = 0;
	private String fname;
	private String lname;
	
	private TextView text_date;
	private TextView text_date2;
	
	private DatePicker date_picker;
	private DatePicker date_picker2;
	
	/**
	 * Second date. The month is zero-based, as Calendar and DatePicker give it, until the next
	 * button adds one.
	 */
	private int day2;
	private int month2;
	private int year2;
	
	/**
	 * First date, with the month in the same zero-based form as year2/month2/day2.
	 */
	private int year;
	private int month;
	private int day;
	
	/**
	 * Each button press creates a new ad object and stores it here, so the load listener always
	 * shows the ad that was built most recently.
	 */
	private InterstitialAd interstitialAd;	
	
	/**
	 * Request codes for showDialog. onCreateDialog switches on them to choose which date the
	 * dialog edits.
	 */
	static final int DATE_DIALOG_ID = 100;
	static final int DATE_DIALOG_ID1 = 101;
	
	
	
	/**
	 * Wires up the screen. It assumes the intent carries extras, because getExtras() is
	 * dereferenced without a check.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.db_detail);
		
		// A missing "item" extra gives 0, because getInt defaults to zero, and a score of 0 is
		// never adjusted by the next button.
		Bundle extras = getIntent().getExtras();
		percent = extras.getInt("item");
		fname = extras.getString("fname");
		lname = extras.getString("lname");
		
		// Skip path: it passes the score through without reading either date.
		Button skip = (Button)findViewById(R.id.skip);
		skip.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					// The ad is only shown from onAdLoaded, so it appears after loading finishes,
					// whenever that is, even though this activity finishes immediately.
					interstitialAd = new InterstitialAd(test.this);
					
					interstitialAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
					
					AdRequest adRequest = new AdRequest.Builder()
					.build();
					interstitialAd.loadAd(adRequest);
					// The listener is attached after loadAd is called, and its only job is to show
					// the ad once it has loaded.
					interstitialAd.setAdListener(new AdListener(){
						@Override
						public void onAdLoaded(){
							interstitialAd.show();
						}
					});						
					
					System.out.println(percent);
					// Because next never ran on this path, match is still its initial 2 and flage
					// is still false.
					Intent intent = new Intent(test.this, nameOnly.class);
					intent.putExtra("item", percent);
					intent.putExtra("flage", flage);
					intent.putExtra("match", match);
					intent.putExtra("fname", fname);
					intent.putExtra("lname", lname);
					startActivity(intent);
					finish();
				}
			
		});
		
		// Binds the views and sets today's date. It must come before addButtonListener, which uses
		// text_date and text_date2.
		setCurrentDate();
		addButtonListener();
		
		Button okay = (Button)findViewById(R.id.next);
		// Next path: sign lookup, pairing, score adjustment, ad, and hand-off, in that order.
		okay.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				flage = true;
				//First one
				month = month + 1;
				// Each rule below overwrites value, so the last rule that matches wins. A sign
				// covers the end of one month and the start of the next; for example, month 2 with
				// day 10 matches only the Aquarius rule, because 10 <= 18.
				if (month == 1 && day >= 20 || month == 2 && day <= 18)
				{value = "Aquarius";}
				if (month == 1 && day > 31)
				{value = "Huh?";}
				if (month == 2 && day >= 19 || month == 3 && day <= 20)
				{value = "Pisces";}
				if (month == 2 && day > 29)
				{value = "Say what?";}
				if (month == 3 && day >= 21 || month == 4 && day <= 19)
				{value = "Aries";}
				if (month == 3 && day > 31)
				{value = "OK.  Whatever.";}
				if (month == 4 && day >= 20 || month == 5 && day <= 20)
				{value = "Taurus";}
				if (month == 4 && day > 30)
				{value = "I'm soooo sorry!";}
				if (month == 5 && day >= 21 || month == 6 && day <= 21)
				{value = "Gemini";}
				if (month == 5 && day > 31)
				{value = "Umm ... no.";}
				if (month == 6 && day >= 22 || month == 7 && day <= 22)
				{value = "Cancer";}
				if (month == 6 && day > 30)
				{value = "Sorry.";}
				if (month == 7 && day >= 23 || month == 8 && day <= 22)
				{value = "Leo";}
				if (month == 7 && day > 31)
				{value = "Excuse me?";}
				if (month == 8 && day >= 23 || month == 9 && day <= 22)
				{value = "Virgo";}
				if (month == 8 && day > 31)
				{value = "Yeah. Right.";}
				if (month == 9 && day >= 23 || month == 10 && day <= 22)
				{value = "Libra";}
				if (month == 9 && day > 30)
				{value = "Try Again.";}
				if (month == 10 && day >= 23 || month == 11 && day <= 21)
				{value = "Scorpio";}
				if (month == 10 && day > 31)
				{value = "Forget it!";}
				if (month == 11 && day >= 22 || month == 12 && day <= 21)
				{value = "Sagittarius";}
				if (month == 11 && day > 30)
				{value = "Invalid day";}
				// Capricorn wraps the year end, so it is tested both at month 12 with day >= 22
				// and at month 1 with day <= 19.
				if (month == 12 && day >= 22 || month == 1 && day <= 19)
				{value = "Capricorn";}
				if (month == 12 && day > 31)
				{value = "No way!";}
				

				//Second One
				month2 = month2 + 1;
				// The same rule chain as above, applied to month2/day2 and written to value2.
				if (month2 == 1 && day2 >= 20 || month2 == 2 && day2 <= 18)
				{value2 = "Aquarius";}
				if (month2 == 1 && day2 > 31)
				{value2 = "Huh?";}
				if (month2 == 2 && day2 >= 19 || month2 == 3 && day2 <= 20)
				{value2 = "Pisces";}
				if (month2 == 2 && day2 > 29)
				{value2 = "Say what?";}
				if (month2 == 3 && day2 >= 21 || month2 == 4 && day2 <= 19)
				{value2 = "Aries";}
				if (month2 == 3 && day2 > 31)
				{value2 = "OK.  Whatever.";}
				if (month2 == 4 && day2 >= 20 || month2 == 5 && day2 <= 20)
				{value2 = "Taurus";}
				if (month2 == 4 && day2 > 30)
				{value2 = "I'm soooo sorry!";}
				if (month2 == 5 && day2 >= 21 || month2 == 6 && day2 <= 21)
				{value2 = "Gemini";}
				if (month2 == 5 && day2 > 31)
				{value2 = "Umm ... no.";}
				if (month2 == 6 && day2 >= 22 || month2 == 7 && day2 <= 22)
				{value2 = "Cancer";}
				if (month2 == 6 && day2 > 30)
				{value2 = "Sorry.";}
				if (month2 == 7 && day2 >= 23 || month2 == 8 && day2 <= 22)
				{value2 = "Leo";}
				if (month2 == 7 && day2 > 31)
				{value2 = "Excuse me?";}
				if (month2 == 8 && day2 >= 23 || month2 == 9 && day2 <= 22)
				{value2 = "Virgo";}
				if (month2 == 8 && day2 > 31)
				{value2 = "Yeah. Right.";}
				if (month2 == 9 && day2 >= 23 || month2 == 10 && day2 <= 22)
				{value2 = "Libra";}
				if (month2 == 9 && day2 > 30)
				{value2 = "Try Again.";}
				if (month2 == 10 && day2 >= 23 || month2 == 11 && day2 <= 21)
				{value2 = "Scorpio";}
				if (month2 == 10 && day2 > 31)
				{value2 = "Forget it!";}
				if (month2 == 11 && day2 >= 22 || month2 == 12 && day2 <= 21)
				{value2 = "Sagittarius";}
				if (month2 == 11 && day2 > 30)
				{value2 = "Invalid day2";}
				if (month2 == 12 && day2 >= 22 || month2 == 1 && day2 <= 19)
				{value2 = "Capricorn";}
				if (month2 == 12 && day2 > 31)
				{value2 = "No way!";}
				
				// A lookup table with one line per ordered pair of the twelve signs, 144 in all,
				// so any two signs set match. A pair of the same sign gives 1, and the six pairs
				// of signs six apart, such as Aries/Libra, give 2.
				if(value == "Aries" && value2 == "Aquarius"){match = 1;}
				if(value == "Aries" && value2 == "Pisces"){match = 0;}
				if(value == "Aries" && value2 == "Aries"){match = 1;}
				if(value == "Aries" && value2 == "Taurus"){match = 0;}
				if(value == "Aries" && value2 == "Gemini"){match = 1;}
				if(value == "Aries" && value2 == "Cancer"){match = 0;}
				if(value == "Aries" && value2 == "Leo"){match = 1;}
				if(value == "Aries" && value2 == "Virgo"){match = 0;}
				// Opposite signs give 2, which skips both score branches and leaves percent
				// unchanged.
				if(value == "Aries" && value2 == "Libra"){match = 2;}
				if(value == "Aries" && value2 == "Scorpio"){match = 0;}
				if(value == "Aries" && value2 == "Sagittarius"){match = 1;}
				if(value == "Aries" && value2 == "Capricorn"){match = 0;}	
				if(value == "Taurus" && value2 == "Aries"){match = 0;}
				if(value == "Taurus" && value2 == "Taurus"){match = 1;}
				if(value == "Taurus" && value2 == "Gemini"){match = 0;}
				if(value == "Taurus" && value2 == "Cancer"){match = 1;}
				if(value == "Taurus" && value2 == "Leo"){match = 0;}
				if(value == "Taurus" && value2 == "Virgo"){match = 0;}
				if(value == "Taurus" && value2 == "Libra"){match = 0;}
				if(value == "Taurus" && value2 == "Scorpio"){match = 2;}
				if(value == "Taurus" && value2 == "Sagittarius"){match = 0;}
				if(value == "Taurus" && value2 == "Capricorn"){match = 1;}
				if(value == "Taurus" && value2 == "Aquarius"){match = 0;}	
				if(value == "Taurus" && value2 == "Pisces"){match = 1;}
				if(value == "Gemini" && value2 == "Aries"){match = 1;}
				if(value == "Gemini" && value2 == "Taurus"){match = 0;}
				if(value == "Gemini" && value2 == "Gemini"){match = 1;}
				if(value == "Gemini" && value2 == "Cancer"){match = 0;}
				if(value == "Gemini" && value2 == "Leo"){match = 1;}
				if(value == "Gemini" && value2 == "Virgo"){match = 0;}
				if(value == "Gemini" && value2 == "Libra"){match = 1;}
				if(value == "Gemini" && value2 == "Scorpio"){match = 0;}
				if(value == "Gemini" && value2 == "Sagittarius"){match = 2;}
				if(value == "Gemini" && value2 == "Capricorn"){match = 0;}
				if(value == "Gemini" && value2 == "Aquarius"){match = 1;}	
				if(value == "Gemini" && value2 == "Pisces"){match = 0;}
				
				if(value == "Cancer" && value2 == "Aries"){match = 0;}	
				if(value == "Cancer" && value2 == "Taurus"){match = 1;}
				if(value == "Cancer" && value2 == "Gemini"){match = 0;}
				if(value == "Cancer" && value2 == "Cancer"){match = 1;}
				if(value == "Cancer" && value2 == "Leo"){match = 0;}
				if(value == "Cancer" && value2 == "Virgo"){match = 1;}
				if(value == "Cancer" && value2 == "Libra"){match = 0;}
				if(value == "Cancer" && value2 == "Scorpio"){match = 1;}
				if(value == "Cancer" && value2 == "Sagittarius"){match = 0;}
				if(value == "Cancer" && value2 == "Capricorn"){match = 2;}
				if(value == "Cancer" && value2 == "Aquarius"){match = 0;}
				if(value == "Cancer" && value2 == "Pisces"){match = 1;}				
				
				if(value == "Leo" && value2 == "Aries"){match = 1;}	
				if(value == "Leo" && value2 == "Taurus"){match = 0;}	
				if(value == "Leo" && value2 == "Gemini"){match = 1;}	
				if(value == "Leo" && value2 == "Cancer"){match = 0;}	
				if(value == "Leo" && value2 == "Leo"){match = 1;}	
				if(value == "Leo" && value2 == "Virgo"){match = 0;}	
				if(value == "Leo" && value2 == "Libra"){match = 1;}	
				if(value == "Leo" && value2 == "Scorpio"){match = 0;}	
				if(value == "Leo" && value2 == "Sagittarius"){match = 1;}	
				if(value == "Leo" && value2 == "Capricorn"){match = 0;}
				if(value == "Leo" && value2 == "Aquarius"){match = 2;}
				if(value == "Leo" && value2 == "Pisces"){match = 0;}	
				
				if(value == "Virgo" && value2 == "Aries"){match = 0;}
				if(value == "Virgo" && value2 == "Taurus"){match = 1;}
				if(value == "Virgo" && value2 == "Gemini"){match = 0;}
				if(value == "Virgo" && value2 == "Cancer"){match = 1;}
				if(value == "Virgo" && value2 == "Leo"){match = 0;}
				if(value == "Virgo" && value2 == "Virgo"){match = 1;}
				if(value == "Virgo" && value2 == "Libra"){match = 0;}
				if(value == "Virgo" && value2 == "Scorpio"){match = 1;}
				if(value == "Virgo" && value2 == "Sagittarius"){match = 0;}
				if(value == "Virgo" && value2 == "Capricorn"){match = 1;}
				if(value == "Virgo" && value2 == "Aquarius"){match = 0;}
				if(value == "Virgo" && value2 == "Pisces"){match = 2;}					
				
				if(value == "Libra" && value2 == "Aries"){match = 2;}	
				if(value == "Libra" && value2 == "Taurus"){match = 0;}	
				if(value == "Libra" && value2 == "Gemini"){match = 1;}	
				if(value == "Libra" && value2 == "Cancer"){match = 0;}	
				if(value == "Libra" && value2 == "Leo"){match = 1;}	
				if(value == "Libra" && value2 == "Virgo"){match = 0;}	
				if(value == "Libra" && value2 == "Libra"){match = 1;}	
				if(value == "Libra" && value2 == "Scorpio"){match = 0;}	
				if(value == "Libra" && value2 == "Sagittarius"){match = 1;}	
				if(value == "Libra" && value2 == "Capricorn"){match = 0;}
				if(value == "Libra" && value2 == "Aquarius"){match = 1;}
				if(value == "Libra" && value2 == "Pisces"){match = 0;}	
				
				if(value == "Scorpio" && value2 == "Aries"){match = 0;}	
				if(value == "Scorpio" && value2 == "Taurus"){match = 2;}	
				if(value == "Scorpio" && value2 == "Gemini"){match = 0;}	
				if(value == "Scorpio" && value2 == "Cancer"){match = 1;}	
				if(value == "Scorpio" && value2 == "Leo"){match = 0;}	
				if(value == "Scorpio" && value2 == "Virgo"){match = 1;}	
				if(value == "Scorpio" && value2 == "Libra"){match = 0;}	
				if(value == "Scorpio" && value2 == "Scorpio"){match = 1;}	
				if(value == "Scorpio" && value2 == "Sagittarius"){match = 0;}	
				if(value == "Scorpio" && value2 == "Capricorn"){match = 1;}
				if(value == "Scorpio" && value2 == "Aquarius"){match = 0;}
				if(value == "Scorpio" && value2 == "Pisces"){match = 1;}					
				
				if(value == "Sagittarius" && value2 == "Aries"){match = 1;}
				if(value == "Sagittarius" && value2 == "Taurus"){match = 0;}
				if(value == "Sagittarius" && value2 == "Gemini"){match = 2;}
				if(value == "Sagittarius" && value2 == "Cancer"){match = 0;}
				if(value == "Sagittarius" && value2 == "Leo"){match = 1;}
				if(value == "Sagittarius" && value2 == "Virgo"){match = 0;}
				if(value == "Sagittarius" && value2 == "Libra"){match = 1;}
				if(value == "Sagittarius" && value2 == "Scorpio"){match = 0;}
				if(value == "Sagittarius" && value2 == "Sagittarius"){match = 1;}
				if(value == "Sagittarius" && value2 == "Capricorn"){match = 0;}
				if(value == "Sagittarius" && value2 == "Aquarius"){match = 1;}
				if(value == "Sagittarius" && value2 == "Pisces"){match = 0;}	
				
				if(value == "Capricorn" && value2 == "Aries"){match = 0;}	
				if(value == "Capricorn" && value2 == "Taurus"){match = 1;}	
				if(value == "Capricorn" && value2 == "Gemini"){match = 0;}	
				if(value == "Capricorn" && value2 == "Cancer"){match = 2;}	
				if(value == "Capricorn" && value2 == "Leo"){match = 0;}	
				if(value == "Capricorn" && value2 == "Virgo"){match = 1;}	
				if(value == "Capricorn" && value2 == "Libra"){match = 0;}	
				if(value == "Capricorn" && value2 == "Scorpio"){match = 1;}	
				if(value == "Capricorn" && value2 == "Sagittarius"){match = 0;}	
				if(value == "Capricorn" && value2 == "Capricorn"){match = 1;}
				if(value == "Capricorn" && value2 == "Aquarius"){match = 0;}
				if(value == "Capricorn" && value2 == "Pisces"){match = 1;}	
				
				if(value == "Aquarius" && value2 == "Aries"){match = 1;}				
				if(value == "Aquarius" && value2 == "Taurus"){match = 0;}	
				if(value == "Aquarius" && value2 == "Gemini"){match = 1;}	
				if(value == "Aquarius" && value2 == "Cancer"){match = 0;}	
				if(value == "Aquarius" && value2 == "Leo"){match = 2;}	
				if(value == "Aquarius" && value2 == "Virgo"){match = 0;}	
				if(value == "Aquarius" && value2 == "Libra"){match = 1;}	
				if(value == "Aquarius" && value2 == "Scorpio"){match = 0;}	
				if(value == "Aquarius" && value2 == "Sagittarius"){match = 1;}	
				if(value == "Aquarius" && value2 == "Capricorn"){match = 0;}
				if(value == "Aquarius" && value2 == "Aquarius"){match = 1;}
				if(value == "Aquarius" && value2 == "Pisces"){match = 0;}
				
				if(value == "Pisces" && value2 == "Aries"){match = 0;}
				if(value == "Pisces" && value2 == "Taurus"){match = 1;}
				if(value == "Pisces" && value2 == "Gemini"){match = 0;}
				if(value == "Pisces" && value2 == "Cancer"){match = 1;}
				if(value == "Pisces" && value2 == "Leo"){match = 0;}
				if(value == "Pisces" && value2 == "Virgo"){match = 1;}
				if(value == "Pisces" && value2 == "Libra"){match = 0;}
				if(value == "Pisces" && value2 == "Scorpio"){match = 1;}
				if(value == "Pisces" && value2 == "Sagittarius"){match = 0;}
				if(value == "Pisces" && value2 == "Capricorn"){match = 1;}
				if(value == "Pisces" && value2 == "Aquarius"){match = 0;}
				if(value == "Pisces" && value2 == "Pisces"){match = 1;}				
				
				// A good match raises the score, a bad one lowers it
				if (match == 1 && percent != 0){percent += ((percent/3)*100)/percent;}
				else if (match == 0 && percent != 0){percent -= ((percent/3)*100)/percent;}
				
				// Keeps a lowered score from going below zero.
				if(percent < 0){percent = 0;}
				// The adjustment uses integer division, so it is about 33 points. For example, a
				// good match on 60 gives 60/3=20, then 2000/60=33, so 93, capped to 90. A bad
				// match on 20 gives 6*100/20=30, then 20-30=-10, raised to 0. For a score of 1 or
				// 2, percent/3 is 0, so nothing changes. The percent != 0 tests keep the division
				// from getting zero as its divisor.
				if(percent > 90){percent = 90;}
				
				// Built the same way as the skip button's ad: it is shown when onAdLoaded fires,
				// not at this point.
				interstitialAd = new InterstitialAd(test.this);
				
				interstitialAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
				
				AdRequest adRequest = new AdRequest.Builder()
				.build();
				interstitialAd.loadAd(adRequest);
				interstitialAd.setAdListener(new AdListener(){
					@Override
					public void onAdLoaded(){
						interstitialAd.show();
					}
				});	
				// finish() only marks the activity to close; the lines below still run, so the
				// intent is still started.
				finish();

				System.out.println(percent);
				// Sends the clamped score, the pairing code, the names, and flage=true.
				Intent intent = new Intent(test.this, DetailMainActivity.class);
				intent.putExtra("item", percent);
				intent.putExtra("match", match);
				intent.putExtra("fname", fname);
				intent.putExtra("flage", flage);
				intent.putExtra("lname", lname);
				startActivity(intent);
			}
			
		});
		
	}
	
	/**
	 * Looks up the labels and inline pickers, then sets both dates to today. The label shows the
	 * month plus one because Calendar months are zero-based; for example, index 2 is shown as 3.
	 */
	public void setCurrentDate()
	{
		text_date = (TextView) findViewById(R.id.firstdate);
		text_date2 = (TextView) findViewById(R.id.seconddate);
		date_picker = (DatePicker)findViewById(R.id.date_picker);
		date_picker2 = (DatePicker)findViewById(R.id.date_picker2);
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		// The second date starts as a copy of today, so both dialogs open on the same day until
		// one is changed.
		year2 = year;
		month2 = month;
		day2 = day;
		text_date.setText(new StringBuilder().append(month+1).append("-")
		.append(day).append("-").append(year).append(""));
		// A null listener means the inline picker reports no changes; the fields change only
		// through the dialogs.
		date_picker.init(year, month, day, null);
		
		text_date2.setText(new StringBuilder().append(month+1).append("-")
				.append(day).append("-").append(year).append(" "));
				date_picker2.init(year, month, day, null);
	}
	
	/**
	 * Each label opens its own dialog. Which dialog opens is set by the id passed to showDialog,
	 * and onCreateDialog resolves it.
	 */
	public void addButtonListener()
	{
		text_date.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID);
				
			}
			
		});
		text_date2.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID1);
				
			}
			
		});
	}
	
	/**
	 * Builds the dialog for an id, starting from whatever date the fields hold at that moment and
	 * attaching the listener for that date.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_DIALOG_ID:
			return new DatePickerDialog(this, datePickerListener, year, month, day);
		case DATE_DIALOG_ID1:
			return new DatePickerDialog(this,datePickerListener2,year2,month2,day2);
		}
		// An id that is not recognized gives no dialog.
		return null;	
	}
	
	/**
	 * Handles the first dialog: it stores the chosen date, refreshes the label, and moves the
	 * inline picker to match.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener
	= new DatePickerDialog.OnDateSetListener() {

	@Override
	public void onDateSet(DatePicker view, int selectedYear,
			int selectedMonth, int selectedDay) {
		// The selected month is zero-based, like Calendar's, which is what the next button's "+ 1"
		// expects.
		year = selectedYear;
		month = selectedMonth;
		day = selectedDay;
		
		text_date.setText(new StringBuilder().append(month+1).append("-")
				.append(day).append("-").append(year).append(" "));
				
				// Re-initialising with a null listener only updates what the picker displays; the
				// fields above are the real source of the date.
				date_picker.init(year, month, day, null);
		
	}
	
};

/**
 * Handles the second dialog and works the same way as datePickerListener, but only on
 * year2/month2/day2, text_date2 and date_picker2.
 */
private DatePickerDialog.OnDateSetListener datePickerListener2
= new DatePickerDialog.OnDateSetListener() {

@Override
public void onDateSet(DatePicker view, int selectedYear,
	int selectedMonth, int selectedDay) {
// These fields are read later by the next button, which turns month2 into a 1-based month before
// the sign rules are applied.
year2 = selectedYear;
month2 = selectedMonth;
day2 = selectedDay;

text_date2.setText(new StringBuilder().append(month2+1).append("-")
		.append(day2).append("-").append(year2).append(" "));
		
		date_picker2.init(year2, month2, day2, null);

}
};
}
