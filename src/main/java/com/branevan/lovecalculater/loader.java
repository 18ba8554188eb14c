/*
 * Acts as a timed screen between input and result. It reads the score, the names and the sign
 * strings from its launching intent, plays a fade animation on an image, and a background thread
 * waits _splashTime milliseconds. Afterwards, unless the activity has been destroyed, it finishes
 * and starts DetailMainActivity with the same extras under the same keys, so the two screens must
 * agree on those key names. onDestroy interrupts the wait.
 */
package com.branevan.lovecalculater;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

public class loader extends Activity {

	public int touch = 0;

	
	private Thread splashThread;
	/**
	 * Delay in milliseconds; 6000 gives six seconds before the result opens.
	 */
	protected int _splashTime = 6000;
	private int percent = 0;
	private int match= 0;
	private String fname;
	private String lname;
	Boolean flage;
	private String value1;
	private String value2;
	private String marriageExp;
	
	private String relationshipExp;
	private String compitibility;
	private String marriagText;
	private String relationshipText;
	private InterstitialAd interstitialAd;
	private String matchstatment;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.loader);
		 // Extras must be present, because getExtras returns null otherwise and the reads below
		 // throw; missing ints read as 0 and missing strings as null.
		 Bundle extras = getIntent().getExtras();
	      percent = extras.getInt("item");
	      match    = extras.getInt("match");
	      fname= extras.getString("fname");
	      flage=extras.getBoolean("flage");
	      lname= extras.getString("lname");
	      value1= extras.getString("value1");
	      value2= extras.getString("value2");
	     
		ImageView loaderimage=(ImageView) findViewById(R.id.loaderimage);
		
		Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.fade);
		loaderimage.startAnimation(animation2);
		splashThread = new Thread() {
			@Override
			public void run() {
				try {
					sleep(_splashTime);
				} catch (Exception e) {

				} finally {
					// A loader closed before its time (onDestroy interrupts the sleep) opens
					// nothing. The loader is finished first, so back cannot return to it.
					if (!isDestroyed()) {
						finish();

						Intent splashClose = new Intent(getApplicationContext(),
								DetailMainActivity.class);
						splashClose.putExtra("item", percent);
						
						splashClose.putExtra("match", match);
						splashClose.putExtra("fname", fname);
						// flage is boxed from getBoolean, which returns false when the key is
						// missing, so unboxing it here cannot meet null.
						splashClose.putExtra("flage", flage.booleanValue());
						splashClose.putExtra("lname", lname);
						splashClose.putExtra("value1", value1);
						splashClose.putExtra("value2", value2);
						startActivity(splashClose);
					}
				}
			}
		};
		splashThread.start();

	}

	@Override
	protected void onDestroy() {
		splashThread.interrupt();
		super.onDestroy();
	}
}
