/*
 * Shows a score-only result screen. onCreate reads the score and two names from the launching
 * intent's extras, prints the score as a percentage in a custom font with an animation, and wires
 * up two buttons. The on-screen back button and the system back key run the same steps: start
 * loading an interstitial ad, open a new MainActivity and finish this screen, with the ad shown
 * from its listener only once it reports loaded. The share button sends a plain-text message built
 * from the names and the score through the system chooser.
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
public class nameOnly extends Activity {
	private int percent = 0;
	private String fname;
	private String lname;
	/**
	 * Reassigned on every back action; the load listener shows whichever instance this field holds
	 * when it fires.
	 */
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.nameonly);
		 // The intent must carry extras, otherwise getExtras returns null and the next line
		 // throws; a missing score reads as 0 and is shown as 0%.
		 Bundle extras = getIntent().getExtras();
	      percent = extras.getInt("item");
	      int	match    = extras.getInt("match");
	      fname= extras.getString("fname");
	      Boolean flage=extras.getBoolean("flage");
	      lname= extras.getString("lname");
	      TextView percentText=(TextView) findViewById(R.id.textView1);
	      TextView comp=(TextView) findViewById(R.id.textView20);
	 // Animation resource that is started on the percentage text once its value and font are set.
	 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.padout);

		
	 percentText.setText(percent+"%");
	 // Font loaded from the app's assets by file name and applied only to the percentage and the
	 // textView20 label.
	 Typeface custom_font = Typeface.createFromAsset(getAssets(),
             "mfreallyawesome.ttf");
	 percentText.setTypeface(custom_font);
	 comp.setTypeface(custom_font);
	   	percentText.startAnimation(animation);
	   	Button reload=(Button) findViewById(R.id.back);
		Button share=(Button) findViewById(R.id.share);

		
		reload.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				
				// Create the interstitial.
				interstitialAd = new InterstitialAd(nameOnly.this);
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
				
	    	
		        // This screen finishes right after starting MainActivity, so back from
		        // MainActivity does not return to this result.
		        Intent in=new Intent(nameOnly.this,MainActivity.class);	
		        startActivity(in);
		        finish();
			
				
			}
		});
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);                   
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculater");               
                // fname and lname go into the text unchanged, so a missing extra shows as "null".
                // percent is the same value shown in percentText.
                sendIntent.putExtra(Intent.EXTRA_TEXT, fname+" has "+percent+"% love  with "+lname+"."+"To find out what the chances for you and your dream partner are just Dowoanload this app"+" from the the given link ."+"\n"+"https://play.google.com/store/apps/details?id=com.branevan.lovecalculater");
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
	 * super is not called, so the system back key never simply closes this screen; it runs the
	 * same ad load, restart and finish steps as the on-screen back button.
	 */
	@Override
	public void onBackPressed() {
	
		
	    	
		
			// Create the interstitial.
				interstitialAd = new InterstitialAd(nameOnly.this);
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
	    	
		        Intent in=new Intent(nameOnly.this,MainActivity.class);	
		        startActivity(in);
		        finish();
	     
	    
	}

}
