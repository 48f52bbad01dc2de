/*
 * Stand-in for appcompat's AlertDialog (android.support.v7, which no registry here serves):
 * its Builder is the platform's android.app.AlertDialog.Builder.
 */
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {

	/**
	 * create() gives a platform dialog here, unlike appcompat's own class.
	 */
	public static class Builder extends android.app.AlertDialog.Builder {
		public Builder(Context context) {
			super(context);
		}
	}
}
