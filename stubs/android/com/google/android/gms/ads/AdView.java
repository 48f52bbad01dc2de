/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not rebuilt here:
 * it takes the app's calls and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty view: no ad loads into it. */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Loads nothing, unlike the real view, which requests an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
