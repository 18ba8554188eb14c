/*
 * Shows a full-screen, portrait splash layout; after a background thread sleeps for _splashTime
 * milliseconds, it closes itself and opens MainActivity. onDestroy interrupts the thread, so a
 * splash closed early does not launch anything.
 */
package com.branevan.lovecalculater;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {

	public int touch = 0;

	private Thread splashThread;
	/**
	 * Delay in milliseconds; 4000 keeps the splash up for four seconds.
	 */
	protected int _splashTime = 4000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.splash);

		splashThread = new Thread() {
			@Override
			public void run() {
				// Any exception from sleep, including the interrupt, is swallowed so that the
				// finally block always decides what happens next.
				try {
					sleep(_splashTime);
				} catch (Exception e) {

				} finally {
					// A splash closed before its time (onDestroy interrupts the sleep) opens
					// nothing.
					if (!isDestroyed()) {
						finish();

						Intent splashClose = new Intent(getApplicationContext(),
								MainActivity.class);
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
