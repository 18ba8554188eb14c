/*
 * Collects two dates, turns each into a zodiac sign, and adjusts a love percentage received from
 * the previous screen before handing it on. onCreate reads the item, fname and lname extras and
 * wires two date labels to date dialogs whose listeners store year, month, day and year2, month2,
 * day2 in fields. The next button reads those fields, maps each date to a sign, looks the ordered
 * pair up in a table to set match, rescales percent and starts loader with the results. Skip
 * forwards the percent unadjusted with the default match to nameOnly, and prev returns to
 * MainActivity. Each button loads an interstitial ad and finishes this activity.
 */
package com.branevan.lovecalculater;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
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

public class dboActivity extends Activity {

	private DatePicker date_picker;
	private TextView text_date;

	private DatePicker date_picker2;
	private TextView text_date2;

	/**
	 * First person's date, with month 0-based as Calendar and DatePicker supply it; onCreate seeds
	 * it with today, so next still works if the first dialog is never used.
	 */
	private int year;
	private int month;
	private int day;

	/**
	 * Second person's date. Nothing seeds it, so all three stay 0 until the second dialog sets
	 * them, and next treats day2 of 0 as a date never picked.
	 */
	private int year2;
	private int month2;
	private int day2;

	/**
	 * Ids passed to showDialog and switched on in onCreateDialog to choose which listener the
	 * dialog gets.
	 */
	static final int DATE_DIALOG_ID = 100;
	static final int DATE_DIALOG_ID1 = 101;

	private TextView Text_View1;
	private TextView Text_View2;

	/**
	 * Compatibility code read by the percent adjustment: 1 raises it, 0 lowers it, and 2, the
	 * default, leaves it alone. It stays 2 when no sign pair matches.
	 */
	private int match = 2;

	private String fname, lname;
	/**
	 * Sent on as the "flage" extra: false when leaving by skip, set true by next.
	 */
	private boolean flage = false;

	/**
	 * Replaced with a new ad object on every button press that leaves the screen.
	 */
	private InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// portrait mode
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.db_detail);

		// getExtras returns null for an intent with no extras, so this screen must be started with
		// them; a missing "item" reads as 0 and missing names as null.
		Bundle extra = getIntent().getExtras();

		percent = extra.getInt("item");
		fname = extra.getString("fname");
		lname = extra.getString("lname");

		text_date = (TextView) findViewById(R.id.firstdate);
		text_date2 = (TextView) findViewById(R.id.seconddate);

		Text_View2 = (TextView) findViewById(R.id.textView2);
		Text_View1 = (TextView) findViewById(R.id.textView1);

		date_picker = (DatePicker) findViewById(R.id.date_picker);
		date_picker2 = (DatePicker) findViewById(R.id.date_picker2);

		// Only the first date is seeded from the clock; the second keeps its zero defaults.
		final Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		// The loaded font is applied to both date labels and both text views.
		Typeface custom_font = Typeface.createFromAsset(getAssets(),
				"mfreallyawesome.ttf");
		text_date.setTypeface(custom_font);
		text_date2.setTypeface(custom_font);
		Text_View2.setTypeface(custom_font);
		Text_View1.setTypeface(custom_font);

		Button skip_button = (Button) findViewById(R.id.skip);
		Button prev_button = (Button) findViewById(R.id.prev);

		// Returns to MainActivity without computing anything, after requesting an ad.
		prev_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Interstitial Ad
				interstitialAd = new InterstitialAd(dboActivity.this);

				// Insert the Ad Unit ID
				interstitialAd.setAdUnitId(getResources().getString(
						R.string.banner_ad_unit_id));

				// Load ad into Interstitial Ad
				interstitialAd.loadAd(new AdRequest.Builder().build());

				// Shows the interstitial only after its load completes; if loading fails, nothing
				// is shown and navigation still happens.
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						interstitialAd.show();
					}
				});
				// Finishing before starting the next screen drops this one from the back stack, so
				// Back does not return here.
				dboActivity.this.finish();
				Intent myIntent = new Intent(dboActivity.this, MainActivity.class);
				startActivity(myIntent);
			}

		});

		// showDialog calls onCreateDialog only the first time for each id and reuses that dialog
		// afterwards, so the dialog keeps the start date it was built with.
		text_date.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID);
			}
		});

		text_date2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID1);
			}
		});

		// Leaves without reading the dates: percent goes on as received, with flage false and
		// match at its default of 2.
		skip_button.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Interstitial Ad
				interstitialAd = new InterstitialAd(dboActivity.this);

				// Insert the Ad Unit ID
				interstitialAd.setAdUnitId(getResources().getString(
						R.string.banner_ad_unit_id));

				// Load ad into Interstitial Ad
				interstitialAd.loadAd(new AdRequest.Builder().build());

				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						interstitialAd.show();
					}
				});

				System.out.println(percent);

				dboActivity.this.finish();
				Intent myIntent = new Intent(dboActivity.this, nameOnly.class);
				// nameOnly receives the same five extra keys that next sends to loader, minus the
				// two sign names.
				myIntent.putExtra("item", percent);
				myIntent.putExtra("flage", flage);
				myIntent.putExtra("match", match);
				myIntent.putExtra("fname", fname);
				myIntent.putExtra("lname", lname);
				startActivity(myIntent);

			}
		});

		Button next_button = (Button) findViewById(R.id.next);
		next_button.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Tells the next screen the dates were used.
				flage = true;
				// Converts the stored 0-based month to 1 to 12 in place, which the sign tests
				// below expect; the field is changed, but the activity finishes in the same click.
				month = month + 1;
				// Every test runs, with no else, so a later match overwrites an earlier one and
				// the last true test decides the sign. For example, month 1 day 20 passes this
				// Aquarius test and fails the Capricorn test (day <= 19), so it stays Aquarius. If
				// no test passes, value keeps "".
				if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {
					value = "Aquarius";
				}

				// The day > month-length tests set a fallback text instead of a sign; such text
				// matches no pair below, so match stays 2.
				if ((month == 1 && day > 31)) {
					value = "Huh?";
				}

				if ((month == 2 && day >= 19) || (month == 3 && day <= 20)) {
					value = "Pisces";
				}

				if ((month == 2 && day > 29)) {
					value = "Say what?";
				}

				if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
					value = "Aries";
				}

				if ((month == 3 && day > 31)) {
					value = "OK.  Whatever.";
				}

				if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {
					value = "Taurus";
				}

				if ((month == 4 && day > 30)) {
					value = "I'm soooo sorry!";
				}

				if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {
					value = "Gemini";
				}

				if ((month == 5 && day > 31)) {
					value = "Umm ... no.";
				}

				if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {
					value = "Cancer";
				}

				if ((month == 6 && day > 30)) {
					value = "Sorry.";
				}

				if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {
					value = "Leo";
				}

				if ((month == 7 && day > 31)) {
					value = "Excuse me?";
				}

				if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {
					value = "Virgo";
				}

				if ((month == 8 && day > 31)) {
					value = "Yeah. Right.";
				}

				if ((month == 9 && day >= 23) || (month == 10 && day <= 22)) {
					value = "Libra";
				}

				if ((month == 9 && day > 30)) {
					value = "Try Again.";
				}

				if ((month == 10 && day >= 23) || (month == 11 && day <= 21)) {
					value = "Scorpio";
				}

				if ((month == 10 && day > 31)) {
					value = "Forget it!";
				}

				if ((month == 11 && day >= 22) || (month == 12 && day <= 21)) {
					value = "Sagittarius";
				}

				if ((month == 11 && day > 30)) {
					value = "Invalid day";
				}

				// Capricorn spans the year end, so it tests December and January together; month 1
				// day 19 fails the Aquarius test above and lands here.
				if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) {
					value = "Capricorn";
				}

				if ((month == 12 && day > 31)) {
					value = "No way!";
				}

				// Same conversion and sign chain for the second date. An unpicked date has month2
				// 0, which becomes 1 here.
				month2 = month2 + 1;
				if ((month2 == 1 && day2 >= 20) || (month2 == 2 && day2 <= 18)) {
					value2 = "Aquarius";
				}

				if ((month2 == 1 && day2 > 31)) {
					value2 = "Huh?";
				}

				if ((month2 == 2 && day2 >= 19) || (month2 == 3 && day2 <= 20)) {
					value2 = "Pisces";
				}

				if ((month2 == 2 && day2 > 29)) {
					value2 = "Say what?";
				}

				if ((month2 == 3 && day2 >= 21) || (month2 == 4 && day2 <= 19)) {
					value2 = "Aries";
				}

				if ((month2 == 3 && day2 > 31)) {
					value2 = "OK.  Whatever.";
				}

				if ((month2 == 4 && day2 >= 20) || (month2 == 5 && day2 <= 20)) {
					value2 = "Taurus";
				}

				if ((month2 == 4 && day2 > 30)) {
					value2 = "I'm soooo sorry!";
				}

				if ((month2 == 5 && day2 >= 21) || (month2 == 6 && day2 <= 21)) {
					value2 = "Gemini";
				}

				if ((month2 == 5 && day2 > 31)) {
					value2 = "Umm ... no.";
				}

				if ((month2 == 6 && day2 >= 22) || (month2 == 7 && day2 <= 22)) {
					value2 = "Cancer";
				}

				if ((month2 == 6 && day2 > 30)) {
					value2 = "Sorry.";
				}

				if ((month2 == 7 && day2 >= 23) || (month2 == 8 && day2 <= 22)) {
					value2 = "Leo";
				}

				if ((month2 == 7 && day2 > 31)) {
					value2 = "Excuse me?";
				}

				if ((month2 == 8 && day2 >= 23) || (month2 == 9 && day2 <= 22)) {
					value2 = "Virgo";
				}

				if ((month2 == 8 && day2 > 31)) {
					value2 = "Yeah. Right.";
				}

				if ((month2 == 9 && day2 >= 23) || (month2 == 10 && day2 <= 22)) {
					value2 = "Libra";
				}

				if ((month2 == 9 && day2 > 30)) {
					value2 = "Try Again.";
				}

				if ((month2 == 10 && day2 >= 23) || (month2 == 11 && day2 <= 21)) {
					value2 = "Scorpio";
				}

				if ((month2 == 10 && day2 > 31)) {
					value2 = "Forget it!";
				}

				if ((month2 == 11 && day2 >= 22) || (month2 == 12 && day2 <= 21)) {
					value2 = "Sagittarius";
				}

				if ((month2 == 11 && day2 > 30)) {
					value2 = "Invalid day2";
				}

				if ((month2 == 12 && day2 >= 22) || (month2 == 1 && day2 <= 19)) {
					value2 = "Capricorn";
				}

				if ((month2 == 12 && day2 > 31)) {
					value2 = "No way!";
				}

				// A second date never picked still has day2 0, so it gets no sign.
				if (day2 == 0) {
					// This reset must follow the chain: an unpicked date, month2 1 and day2 0,
					// satisfies the Capricorn test day2 <= 19, and without it the second person
					// would be a Capricorn.
					value2 = "";
				}

				// Pair table keyed by first sign, then second. value and value2 are only ever
				// assigned string literals from this class, and equal literals share one instance,
				// so the == tests match by identity; a sign string built any other way would match
				// no pair. At most one test is true, since each field holds one string.
				if ((value == "Aries") && (value2 == "Aquarius")) {
					match = 1;
				}

				if ((value == "Aries") && (value2 == "Pisces")) {
					match = 0;
				}

				if ((value == "Aries") && (value2 == "Aries")) {
					match = 1;
				}
				if ((value == "Aries") && (value2 == "Taurus")) {
					match = 0;
				}

				if ((value == "Aries") && (value2 == "Gemini")) {
					match = 1;
				}

				if ((value == "Aries") && (value2 == "Cancer")) {
					match = 0;
				}

				if ((value == "Aries") && (value2 == "Leo")) {
					match = 1;
				}

				if ((value == "Aries") && (value2 == "Virgo")) {
					match = 0;
				}

				// Each first sign has exactly one pairing set to 2, the sign six places away; here
				// it is Aries with Libra. That pairing leaves percent unchanged.
				if ((value == "Aries") && (value2 == "Libra")) {
					match = 2;
				}

				if ((value == "Aries") && (value2 == "Scorpio")) {
					match = 0;
				}

				if ((value == "Aries") && (value2 == "Sagittarius")) {
					match = 1;
				}

				if ((value == "Aries") && (value2 == "Capricorn")) {
					match = 0;
				}

				// Taurus rows; its neutral pairing is Scorpio.
				if ((value == "Taurus") && (value2 == "Aries")) {
					match = 0;
				}

				if ((value == "Taurus") && (value2 == "Taurus")) {
					match = 1;
				}

				if ((value == "Taurus") && (value2 == "Gemini")) {
					match = 0;
				}

				if ((value == "Taurus") && (value2 == "Cancer")) {
					match = 1;
				}

				if ((value == "Taurus") && (value2 == "Leo")) {
					match = 0;
				}

				if ((value == "Taurus") && (value2 == "Virgo")) {
					match = 0;
				}

				if ((value == "Taurus") && (value2 == "Libra")) {
					match = 0;
				}

				if ((value == "Taurus") && (value2 == "Scorpio")) {
					match = 2;
				}
				if ((value == "Taurus") && (value2 == "Sagittarius")) {
					match = 0;
				}

				if ((value == "Taurus") && (value2 == "Capricorn")) {
					match = 1;
				}

				if ((value == "Taurus") && (value2 == "Aquarius")) {
					match = 0;
				}

				if ((value == "Taurus") && (value2 == "Pisces")) {
					match = 1;
				}

				// Gemini rows; its neutral pairing is Sagittarius.
				if ((value == "Gemini") && (value2 == "Aries")) {
					match = 1;
				}

				if ((value == "Gemini") && (value2 == "Taurus")) {
					match = 0;
				}

				if ((value == "Gemini") && (value2 == "Gemini")) {
					match = 1;
				}

				if ((value == "Gemini") && (value2 == "Cancer")) {
					match = 0;
				}

				if ((value == "Gemini") && (value2 == "Leo")) {
					match = 1;
				}
				if ((value == "Gemini") && (value2 == "Virgo")) {
					match = 0;
				}

				if ((value == "Gemini") && (value2 == "Libra")) {
					match = 1;
				}

				if ((value == "Gemini") && (value2 == "Scorpio")) {
					match = 0;
				}

				if ((value == "Gemini") && (value2 == "Sagittarius")) {
					match = 2;
				}

				if ((value == "Gemini") && (value2 == "Capricorn")) {
					match = 0;
				}

				if ((value == "Gemini") && (value2 == "Aquarius")) {
					match = 1;
				}

				if ((value == "Gemini") && (value2 == "Pisces")) {
					match = 0;
				}

				// Cancer rows; its neutral pairing is Capricorn.
				if ((value == "Cancer") && (value2 == "Aries")) {
					match = 0;
				}

				if ((value == "Cancer") && (value2 == "Taurus")) {
					match = 1;
				}

				if ((value == "Cancer") && (value2 == "Gemini")) {
					match = 0;
				}

				if ((value == "Cancer") && (value2 == "Cancer")) {
					match = 1;
				}

				if ((value == "Cancer") && (value2 == "Leo")) {
					match = 0;
				}
				if ((value == "Cancer") && (value2 == "Virgo")) {
					match = 1;
				}

				if ((value == "Cancer") && (value2 == "Libra")) {
					match = 0;
				}

				if ((value == "Cancer") && (value2 == "Scorpio")) {
					match = 1;
				}

				if ((value == "Cancer") && (value2 == "Sagittarius")) {
					match = 0;
				}

				if ((value == "Cancer") && (value2 == "Capricorn")) {
					match = 2;
				}

				if ((value == "Cancer") && (value2 == "Aquarius")) {
					match = 0;
				}

				if ((value == "Cancer") && (value2 == "Pisces")) {
					match = 1;
				}

				// Leo rows; its neutral pairing is Aquarius.
				if ((value == "Leo") && (value2 == "Aries")) {
					match = 1;
				}

				if ((value == "Leo") && (value2 == "Taurus")) {
					match = 0;
				}

				if ((value == "Leo") && (value2 == "Gemini")) {
					match = 1;
				}

				if ((value == "Leo") && (value2 == "Cancer")) {
					match = 0;
				}

				if ((value == "Leo") && (value2 == "Leo")) {
					match = 1;
				}
				if ((value == "Leo") && (value2 == "Virgo")) {
					match = 0;
				}

				if ((value == "Leo") && (value2 == "Libra")) {
					match = 1;
				}

				if ((value == "Leo") && (value2 == "Scorpio")) {
					match = 0;
				}

				if ((value == "Leo") && (value2 == "Sagittarius")) {
					match = 1;
				}

				if ((value == "Leo") && (value2 == "Capricorn")) {
					match = 0;
				}

				if ((value == "Leo") && (value2 == "Aquarius")) {
					match = 2;
				}

				if ((value == "Leo") && (value2 == "Pisces")) {
					match = 0;
				}

				// Virgo rows; its neutral pairing is Pisces.
				if ((value == "Virgo") && (value2 == "Aries")) {
					match = 0;
				}

				if ((value == "Virgo") && (value2 == "Taurus")) {
					match = 1;
				}

				if ((value == "Virgo") && (value2 == "Gemini")) {
					match = 0;
				}

				if ((value == "Virgo") && (value2 == "Cancer")) {
					match = 1;
				}

				if ((value == "Virgo") && (value2 == "Leo")) {
					match = 0;
				}
				if ((value == "Virgo") && (value2 == "Virgo")) {
					match = 1;
				}

				if ((value == "Virgo") && (value2 == "Libra")) {
					match = 0;
				}

				if ((value == "Virgo") && (value2 == "Scorpio")) {
					match = 1;
				}

				if ((value == "Virgo") && (value2 == "Sagittarius")) {
					match = 0;
				}

				if ((value == "Virgo") && (value2 == "Capricorn")) {
					match = 1;
				}

				if ((value == "Virgo") && (value2 == "Aquarius")) {
					match = 0;
				}

				if ((value == "Virgo") && (value2 == "Pisces")) {
					match = 2;
				}

				// Libra rows; its neutral pairing is Aries, mirroring the Aries row.
				if ((value == "Libra") && (value2 == "Aries")) {
					match = 2;
				}

				if ((value == "Libra") && (value2 == "Taurus")) {
					match = 0;
				}

				if ((value == "Libra") && (value2 == "Gemini")) {
					match = 1;
				}

				if ((value == "Libra") && (value2 == "Cancer")) {
					match = 0;
				}

				if ((value == "Libra") && (value2 == "Leo")) {
					match = 1;
				}
				if ((value == "Libra") && (value2 == "Virgo")) {
					match = 0;
				}

				if ((value == "Libra") && (value2 == "Libra")) {
					match = 1;
				}

				if ((value == "Libra") && (value2 == "Scorpio")) {
					match = 0;
				}

				if ((value == "Libra") && (value2 == "Sagittarius")) {
					match = 1;
				}

				if ((value == "Libra") && (value2 == "Capricorn")) {
					match = 0;
				}

				if ((value == "Libra") && (value2 == "Aquarius")) {
					match = 1;
				}

				if ((value == "Libra") && (value2 == "Pisces")) {
					match = 0;
				}

				// Scorpio rows; its neutral pairing is Taurus.
				if ((value == "Scorpio") && (value2 == "Aries")) {
					match = 0;
				}

				if ((value == "Scorpio") && (value2 == "Taurus")) {
					match = 2;
				}

				if ((value == "Scorpio") && (value2 == "Gemini")) {
					match = 0;
				}

				if ((value == "Scorpio") && (value2 == "Cancer")) {
					match = 1;
				}

				if ((value == "Scorpio") && (value2 == "Leo")) {
					match = 0;
				}
				if ((value == "Scorpio") && (value2 == "Virgo")) {
					match = 1;
				}

				if ((value == "Scorpio") && (value2 == "Libra")) {
					match = 0;
				}

				if ((value == "Scorpio") && (value2 == "Scorpio")) {
					match = 1;
				}

				if ((value == "Scorpio") && (value2 == "Sagittarius")) {
					match = 0;
				}

				if ((value == "Scorpio") && (value2 == "Capricorn")) {
					match = 1;
				}

				if ((value == "Scorpio") && (value2 == "Aquarius")) {
					match = 0;
				}

				if ((value == "Scorpio") && (value2 == "Pisces")) {
					match = 1;
				}

				// Sagittarius rows; its neutral pairing is Gemini.
				if ((value == "Sagittarius") && (value2 == "Aries")) {
					match = 1;
				}

				if ((value == "Sagittarius") && (value2 == "Taurus")) {
					match = 0;
				}

				if ((value == "Sagittarius") && (value2 == "Gemini")) {
					match = 2;
				}

				if ((value == "Sagittarius") && (value2 == "Cancer")) {
					match = 0;
				}

				if ((value == "Sagittarius") && (value2 == "Leo")) {
					match = 1;
				}
				if ((value == "Sagittarius") && (value2 == "Virgo")) {
					match = 0;
				}

				if ((value == "Sagittarius") && (value2 == "Libra")) {
					match = 1;
				}

				if ((value == "Sagittarius") && (value2 == "Scorpio")) {
					match = 0;
				}

				if ((value == "Sagittarius") && (value2 == "Sagittarius")) {
					match = 1;
				}

				if ((value == "Sagittarius") && (value2 == "Capricorn")) {
					match = 0;
				}

				if ((value == "Sagittarius") && (value2 == "Aquarius")) {
					match = 1;
				}

				if ((value == "Sagittarius") && (value2 == "Pisces")) {
					match = 0;
				}

				// Capricorn rows; its neutral pairing is Cancer.
				if ((value == "Capricorn") && (value2 == "Aries")) {
					match = 0;
				}

				if ((value == "Capricorn") && (value2 == "Taurus")) {
					match = 1;
				}

				if ((value == "Capricorn") && (value2 == "Gemini")) {
					match = 0;
				}

				if ((value == "Capricorn") && (value2 == "Cancer")) {
					match = 2;
				}

				if ((value == "Capricorn") && (value2 == "Leo")) {
					match = 0;
				}
				if ((value == "Capricorn") && (value2 == "Virgo")) {
					match = 1;
				}

				if ((value == "Capricorn") && (value2 == "Libra")) {
					match = 0;
				}

				if ((value == "Capricorn") && (value2 == "Scorpio")) {
					match = 1;
				}

				if ((value == "Capricorn") && (value2 == "Sagittarius")) {
					match = 0;
				}

				if ((value == "Capricorn") && (value2 == "Capricorn")) {
					match = 1;
				}

				if ((value == "Capricorn") && (value2 == "Aquarius")) {
					match = 0;
				}

				if ((value == "Capricorn") && (value2 == "Pisces")) {
					match = 1;
				}

				// Aquarius rows; its neutral pairing is Leo.
				if ((value == "Aquarius") && (value2 == "Aries")) {
					match = 1;
				}

				if ((value == "Aquarius") && (value2 == "Taurus")) {
					match = 0;
				}

				if ((value == "Aquarius") && (value2 == "Gemini")) {
					match = 1;
				}

				if ((value == "Aquarius") && (value2 == "Cancer")) {
					match = 0;
				}

				if ((value == "Aquarius") && (value2 == "Leo")) {
					match = 2;
				}
				if ((value == "Aquarius") && (value2 == "Virgo")) {
					match = 0;
				}

				if ((value == "Aquarius") && (value2 == "Libra")) {
					match = 1;
				}

				if ((value == "Aquarius") && (value2 == "Scorpio")) {
					match = 0;
				}

				if ((value == "Aquarius") && (value2 == "Sagittarius")) {
					match = 1;
				}

				if ((value == "Aquarius") && (value2 == "Capricorn")) {
					match = 0;
				}

				if ((value == "Aquarius") && (value2 == "Aquarius")) {
					match = 1;
				}

				if ((value == "Aquarius") && (value2 == "Pisces")) {
					match = 0;
				}

				// Pisces rows; its neutral pairing is Virgo. A second date that was never picked
				// has value2 "", so none of these match and match stays 2.
				if ((value == "Pisces") && (value2 == "Aries")) {
					match = 0;
				}

				if ((value == "Pisces") && (value2 == "Taurus")) {
					match = 1;
				}

				if ((value == "Pisces") && (value2 == "Gemini")) {
					match = 0;
				}

				if ((value == "Pisces") && (value2 == "Cancer")) {
					match = 1;
				}

				if ((value == "Pisces") && (value2 == "Leo")) {
					match = 0;
				}
				if ((value == "Pisces") && (value2 == "Virgo")) {
					match = 1;
				}

				if ((value == "Pisces") && (value2 == "Libra")) {
					match = 0;
				}

				if ((value == "Pisces") && (value2 == "Scorpio")) {
					match = 1;
				}

				if ((value == "Pisces") && (value2 == "Sagittarius")) {
					match = 0;
				}

				if ((value == "Pisces") && (value2 == "Capricorn")) {
					match = 1;
				}

				if ((value == "Pisces") && (value2 == "Aquarius")) {
					match = 0;
				}

				if ((value == "Pisces") && (value2 == "Pisces")) {
					match = 1;
				}

				// The adjustment is roughly a third of percent, but integer division rounds at
				// each step. For example, percent 60 gives 60/3 = 20, then 20*100 = 2000, then
				// 2000/60 = 33. A good match (1) moves it to 93 and a poor match (0) moves it to
				// 27. Any other match value, or a percent of 0, leaves percent as it was.
				if (match == 1 && percent != 0) {
					// Small inputs barely move: percent 2 gives 2/3 = 0 and an adjustment of 0,
					// while percent 3 gives 1*100/3 = 33, so a good match yields 36.
					percent = percent + ((percent / 3) * 100) / percent;

				} else if (match == 0 && percent != 0) {
					percent = percent - ((percent / 3) * 100) / percent;

				}

				// Keeps the result within 0 to 90. For example, percent 10 with a poor match gives
				// 10/3 = 3, then 300/10 = 30, and 10 - 30 = -20, which becomes 0.
				if (percent < 0) {
					percent = 0;
				}
				// A good match on 60 gives 93, which is capped here to 90.
				if (percent > 90)
					percent = 90;

				// Interstitial Ad
				interstitialAd = new InterstitialAd(dboActivity.this);

				// Insert the Ad Unit ID
				interstitialAd.setAdUnitId(getResources().getString(
						R.string.banner_ad_unit_id));

				// Load ad into Interstitial Ad
				interstitialAd.loadAd(new AdRequest.Builder().build());

				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						interstitialAd.show();
					}
				});
				
				// Leaves this screen before loader starts, as in the other two handlers.
				dboActivity.this.finish();

				System.out.println(percent);
				// value1 and value2 carry a sign name, a fallback text for an impossible day, or
				// "" for an unpicked second date.
				Intent myIntent = new Intent(dboActivity.this, loader.class);
				myIntent.putExtra("item", percent);
				myIntent.putExtra("match", match);
				myIntent.putExtra("fname", fname);
				myIntent.putExtra("flage", flage);
				myIntent.putExtra("lname", lname);
				myIntent.putExtra("value1", value);
				myIntent.putExtra("value2", value2);

				 
				startActivity(myIntent);

			}
		});
	}

	/**
	 * Declared after onCreate, but field initializers run when the instance is built, before
	 * onCreate, so these defaults are in place before onCreate replaces percent with the "item"
	 * extra.
	 */
	private int percent = 0;
	private String value = "";
	private String value2 = "";

	/**
	 * Stores the picked first date with month still 0-based; next adds 1 later. The label shows it
	 * as month-day-year plus a trailing space, so picking 14 March 2000 stores month 2 and shows
	 * "3-14-2000 ".
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			// The label shows month + 1 because the stored month stays 0-based.
			text_date.setText(new StringBuilder().append(month + 1).append("-")
					.append(day).append("-").append(year).append(" "));

			// set selected date into datepicker also
			date_picker.init(year, month, day, null);

		}
	};

	/**
	 * Both dialogs start on the first date's year, month and day, so the second dialog opens on
	 * whatever the first date held when it was first built. Any other id returns null, and no
	 * dialog appears.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {
		case DATE_DIALOG_ID:
			return new DatePickerDialog(this, datePickerListener, year, month,
					day);
		case DATE_DIALOG_ID1:
			return new DatePickerDialog(this, datePickerListener2, year, month,
					day);
		}
		return null;
	}

	/**
	 * Writes the year2, month2 and day2 fields that next reads; until this runs, day2 stays 0 and
	 * the second sign is cleared to "".
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year2 = selectedYear;
			month2 = selectedMonth;
			day2 = selectedDay;

			// Same month-day-year label format as the first date, again adding 1 to the 0-based
			// month.
			text_date2.setText(new StringBuilder().append(month2 + 1)
					.append("-").append(day2).append("-").append(year2)
					.append(" "));

			// set selected date into datepicker also
			date_picker2.init(year2, month2, day2, null);

		}
	};

}
