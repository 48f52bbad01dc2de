/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not rebuilt here:
 * it takes the app's calls and serves no ad.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
