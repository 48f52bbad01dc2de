/*
 * Screen that submits a question and an answer to the server. It shows a banner ad, prefills the
 * question passed in the launching intent, and on a button press sends both texts, reporting the
 * outcome in a dialog. Ad unit ids and the server domain are read from SplashScreen's static
 * fields, so the values fetched at startup apply here. Leaving through the toolbar tries to show
 * an interstitial and returns to MainActivity.
 */
package live.english.talk;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class teach extends AppCompatActivity {
	private Toolbar toolbar;
	InterstitialAd mInterstitialAd;
	EditText inputT,outputT;
	private WebView webView;
	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.teach);
		// The banner is built in code and added to the LinearLayout with id adView rather than
		// declared in the layout.
		AdView adView = new AdView(this);
		adView.setAdSize( AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId(SplashScreen.banner_home_footer);
		LinearLayout sv = findViewById(R.id.adView);
		sv.addView(adView);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adView.loadAd(adRequestBuilder.build());
inputT = findViewById(R.id.inputT);
		outputT = findViewById(R.id.outputT);
		toolbar = findViewById(R.id.tool_bar); // Attaching the layout to the toolbar object

		toolbar.setTitle("Teach");
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		Bundle extras = getIntent().getExtras();
		if(extras !=null)
		{
			// The "" + prefix turns a missing "question" extra into the literal text null.
			inputT.setText("" + extras.getString("question"));

		}
		Button clickButton = findViewById(R.id.teach);
		clickButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				teachAnswer();
			}
		});
		// The interstitial is loaded here so it may already be ready when the user leaves through
		// the toolbar.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(SplashScreen.interstitial_full_screen);
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
}

	final void showInterstitial()
	{
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
/**
 * Does nothing unless both fields are non-empty. For example, the input "hi there" with the answer
 * "hello" gives .../content/simteach.php?in=hi%20there&out=hello. A fresh RequestQueue is created
 * on each call.
 */
public void teachAnswer() {
	if (!TextUtils.isEmpty(inputT.getText().toString())&&!TextUtils.isEmpty(outputT.getText().toString()))
	{
	RequestQueue queue = Volley.newRequestQueue(this);
	String url = SplashScreen.domain + "/content/simteach.php?in=" + Uri.encode(inputT.getText().toString())+ "&out=" + Uri.encode(outputT.getText().toString());
	StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
		@Override
		public void onResponse(String response) {
			// Stops this call's own queue once its single request is answered, and the error
			// listener does the same. Volley delivers callbacks on the main thread, so a dialog
			// can be built here.
			queue.stop();
			new AlertDialog.Builder(teach.this)
					.setTitle("Teaching successful")
					.setMessage("Thanks for teaching answer to the question ''"+inputT.getText().toString())
					.setCancelable(false)

					.setPositiveButton("ok", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}})
					.show();

		}
	}, new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error) {
			queue.stop();
			new AlertDialog.Builder(teach.this)
					.setTitle("Error")
					.setMessage("something went wrong..")
					.setCancelable(false)

					.setPositiveButton("ok", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}})
					.show();
		}
	});
	// Adding the request starts it, and the result arrives in one of the two listeners above.
	queue.add(stringRequest);


		}


}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The listener covers an ad that finishes loading later, while the direct showInterstitial
		// call handles one that is already loaded.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				showInterstitial();
			}
		});
		// This runs for every menu item, not only Up.
		showInterstitial();
		// Starts a new MainActivity instead of finishing this one.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		return super.onOptionsItemSelected(item);
	}

	
			
			
		

}
