// Stand-in for the ad service's interstitial, which is not served here. There is no ad network,
// so loadAd never loads an ad and the listener's onAdLoaded is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	/**
	 * This shows nothing, while the real InterstitialAd shows a full-screen ad once one has
	 * loaded.
	 */
	public void show() {
	}
}
