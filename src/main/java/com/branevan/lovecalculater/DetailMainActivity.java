/*
 * Shows the result screen for a score passed in by the launching intent. onCreate reads the score,
 * the two names and the two sign strings from the extras, picks one of three expectation bands
 * from the score, and fills and styles the text views. The on-screen back button and the system
 * back key both start loading an interstitial ad, close this screen and open MainActivity; the ad
 * is shown from its listener only if it finishes loading. The share button hands a plain-text
 * summary to the system chooser.
 */
package com.branevan.lovecalculater;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("WrongViewCast")
public class DetailMainActivity extends Activity {
	/**
	 * Score percentage read from the "item" extra; it drives the band choice below and appears in
	 * both the shown and the shared text.
	 */
	private int percent = 0;
	private int match= 0;
	private String fname;
	private String lname;
	private String value1;
	private String value2;
	private String marriageExp;
	
	private String relationshipExp;
	private String compitibility;
	private String marriagText;
	private String relationshipText;
	/**
	 * Replaced with a new instance on each back action; the load listener reads this field when
	 * the ad reports loaded.
	 */
	private InterstitialAd interstitialAd;
	private String matchstatment;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_maindetail);
	      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		  // The launching intent must carry extras, otherwise getExtras returns null and the reads
		  // below throw; a missing int reads as 0 and a missing string as null.
		  Bundle extras = getIntent().getExtras();
	      percent = extras.getInt("item");
	      match    = extras.getInt("match");
	      fname= extras.getString("fname");
	      value2= extras.getString("value2");
	      value1= extras.getString("value1");
	      Boolean flage=extras.getBoolean("flage");
	      lname= extras.getString("lname");

	      // The three score bands are disjoint and together cover every int, so the texts are
	      // always set: 40 and above is High, 21 to 39 is 50/50, and 20 and below (including 0 and
	      // negatives) is Low. For example, 40 lands in this band and 39 in the next one.
	      if(percent >= 40){
	      
	        marriageExp ="High";
			relationshipExp="Long Forever";
			compitibility="Good";
			marriagText = "Your signs "+value1+" and "+value2+"  are very much compatible and conjunct. Your styles in love are so similar, it's almost impossible to see your love getting failed. Your relationship would get very intense.";
			}
			if( percent>20 && percent<40 ){
	     
	        marriageExp ="50/50";
			relationshipExp="Fair";
			  compitibility="Good";
			  marriagText = "Your signs "+value1+" and "+value2+" sextile. You appreciate each other's styles in love. It's easy to collaborate with one another as you find yourself attractive and fascinating. There may be some moments of frustration but that could be avoided and ignored very easily.";
}

if( percent<=20){
	
	        marriageExp = "Low";
			relationshipExp = "Temporary/Short";
			  compitibility=   "Not Good";
			  marriagText="Your signs "+value1+" and "+value2+" are in conjunct. If an attraction exists, it's magnetic and binding, but it's hard to find the reason for it, and plenty of adjustments are necessary.It's very challenging to understand each other's needs in love, and clashes are frequent. Nevertheless, the attraction can be very strong.";
			}
	       
	     
	        
	        
		
		TextView percentText=(TextView) findViewById(R.id.textView1);
		TextView compitibi=(TextView)findViewById(R.id.compitibility);
		TextView marriageexp=(TextView)findViewById(R.id.marriageexp);
		TextView relationeexp=(TextView)findViewById(R.id.relationeexp);
		TextView matchtext=(TextView)findViewById(R.id.matchtext);

		TextView marriagetext=(TextView) findViewById(R.id.marriagetext);

		TextView relationtext=(TextView) findViewById(R.id.relationtext);
		TextView comp=(TextView) findViewById(R.id.textView20);



		// Animation resource that is played once on the percentage text after the text has been
		// filled.
		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.padout);

		
		percentText.setText(percent+"%");

		// The match line and the relationship text are cleared rather than filled.
		matchtext.setText("");
		compitibi.setText("Compitibility => "+compitibility);
	    marriageexp.setText("Marriage Expectation => "+marriageExp);
		relationeexp.setText("Relationship Expectation => "+relationshipExp);
		marriagetext.setText(marriagText);
		relationtext.setText("");
	    // The font is loaded from the app's assets by file name and applied to every text view
	    // filled here, plus the textView20 label.
	    Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "mfreallyawesome.ttf");
	    percentText.setTypeface(custom_font);
	    matchtext.setTypeface(custom_font);
	    compitibi.setTypeface(custom_font);
	    marriageexp.setTypeface(custom_font);
	    relationeexp.setTypeface(custom_font);
	    marriagetext.setTypeface(custom_font);
	    comp.setTypeface(custom_font);
	    relationtext.setTypeface(custom_font);
		
	
		percentText.startAnimation(animation);
		Button reload=(Button) findViewById(R.id.back);
		Button share=(Button) findViewById(R.id.share);

		
		// The ad load starts and this screen then finishes at once, so the ad, if it loads,
		// appears after this screen is gone; MainActivity is started as a new instance.
		reload.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
							// Create the interstitial.
							interstitialAd = new InterstitialAd(DetailMainActivity.this);
							interstitialAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

							// Create ad request.
							AdRequest adRequest = new AdRequest.Builder().build();

							// Begin loading your interstitial.
							interstitialAd.loadAd(adRequest);
							
							// Set an AdListener on the InterstitialAd
							interstitialAd.setAdListener(new AdListener() {
								@Override
								public void onAdLoaded() { 
									interstitialAd.show();

								}
							});
				// Finishing before startActivity removes this result screen from the back stack,
				// so back from MainActivity does not return here.
				DetailMainActivity.this.finish();
				Intent in=new Intent(DetailMainActivity.this,MainActivity.class);
				
				
				startActivity(in);
				
			}
		});
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);                   
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculater");               
                // The message joins fname, percent and lname directly, so a missing name shows as
                // "null"; it ends with a Play Store link to the app.
                sendIntent.putExtra(Intent.EXTRA_TEXT, fname+" has "+percent+"% love  with "+lname+"."+"To find out what the chances for you and your dream partner are , just Dowoanload this app"+" from the the given link ."+"\n"+"https://play.google.com/store/apps/details?id=com.branevan.lovecalculater");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share"));
				
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}


	/**
	 * Replaces the default back behaviour: super is not called, so back runs the same ad load,
	 * finish and restart of MainActivity as the on-screen back button.
	 */
	@Override
	public void onBackPressed() {
	
		
		
				// Create the interstitial.
				interstitialAd = new InterstitialAd(DetailMainActivity.this);
				interstitialAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

				// Create ad request.
				AdRequest adRequest = new AdRequest.Builder().build();

				// Begin loading your interstitial.
				interstitialAd.loadAd(adRequest);
				
				// Set an AdListener on the InterstitialAd
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() { 
						interstitialAd.show();

					}
				});
	    	DetailMainActivity.this.finish();
	        Intent in=new Intent(DetailMainActivity.this,MainActivity.class);	
	        startActivity(in);
	     
	    
	}

}
