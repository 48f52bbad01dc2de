/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not rebuilt here:
 * it takes the app's calls and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Never loaded, so never shown and its listener is never called. */
public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	/**
	 * Always false here; the real ad reports true once loaded.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
