/*
 * Stand-in for appcompat's AppCompatActivity (android.support.v7, which no registry here serves):
 * hands the support action bar on to the platform Activity's own action bar.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

	/**
	 * Uses the platform action bar, unlike appcompat's own support bar.
	 */
	public void setSupportActionBar(Toolbar toolbar) {
		setActionBar(toolbar);
	}

	public ActionBar getSupportActionBar() {
		return getActionBar();
	}
}
