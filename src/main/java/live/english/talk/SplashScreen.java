/*
 * Fullscreen launch screen that fetches settings from the server on a background thread and writes
 * them into public static fields that other screens read, such as the ad unit ids and the server
 * domain. It then either opens MainActivity or blocks with an update dialog. The ad ids are first
 * seeded from string resources, so those values remain if the request or the JSON parsing fails.
 */
package live.english.talk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

public class SplashScreen extends Activity {
		private static int SPLASH_TIME_OUT =10;
		public static int row=1,update=0;
		/**
		 * Base URL for the settings request here and for other screens' server calls, which read
		 * it as SplashScreen.domain.
		 */
		public static String domain= "http://chatbot-server.example";
	public static  String call="live.english.talk";
		public static String banner_home_footer="";
	public static String banner_home_footer0;
	public static String banner_home_footer1="";
		public static String interstitial_full_screen="";
		/**
		 * Appended as it stands to the settings query; while it is empty the URL ends in deviceid=
		 * with no value.
		 */
		public static String deviceid="";
	 

		/** Called when the activity is first created. */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);


			 
			// Load the Layout
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.activity_splash);
			
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy); 
			// These resource defaults are set before the fetch starts, so they survive a failed
			// request.
			banner_home_footer = getString(R.string.SMART_BANNER);
			interstitial_full_screen = getString(R.string.interstitial_full_screen);
			// doInBackground runs settings() off the UI thread; onPostExecute then runs on the UI
			// thread once the static fields it reads have been written.
			new AsyncTask<Void, String, String>() {
    @Override
    protected void onPreExecute() {
       }

    @Override
    protected String doInBackground(Void... params) 
    {
			settings(); 
        return "";
    }

    @Override
    protected void onPostExecute(String msg) 
    {
			// update stays 0 unless the server's JSON supplied it. For example, update 70 shows
			// this dialog, while update 5 or a failed fetch goes straight to MainActivity.
			if(63<=update){
				// The dialog is not cancelable, so its two buttons are the only way out.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SplashScreen.this);
				// set title
				alertDialogBuilder.setTitle("Update required !");

				// set dialog message
				alertDialogBuilder
						.setMessage("Please update your app to continue")
						.setCancelable(false)
						.setPositiveButton("cancel",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								dialog.cancel();
								// Closing the dialog alone would leave the bare splash layout, so
								// the activity is finished as well.
								finish();							}
						})
						.setNegativeButton("ok",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								// open the store page of the app

								try {
									// Opens the store listing through ACTION_VIEW while the dialog
									// stays up; if no app can handle it, the exception is only
									// printed.
									Intent i = new Intent(Intent.ACTION_VIEW);
									i.setData(Uri.parse("https://play.google.com/store/apps/details?id=phong.comment2.blackpink"));
									startActivity(i);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});

				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();

				// show it
				alertDialog.show();
			}
			else {
				Intent i = new Intent(SplashScreen.this, MainActivity.class);
				startActivity(i);
			}
    }


	
}.execute(null, null, null);
		}

	/**
	 * Performs a blocking HTTP GET, parses the body as a JSON object and overwrites the static
	 * fields in order. A missing key makes getString or getInt throw, so every field after it
	 * keeps its previous value.
	 */
	private void settings() {
		try {
			String strstr;

			strstr=domain + "/snap-bot/settings1.php?deviceid=" + deviceid;

			strstr = new OkHttpClient().newCall(new Request.Builder().url(strstr).get().build()).execute().body().string();
			Log.d("mmoo","strstr: "+strstr);
			JSONObject jObject = new JSONObject(strstr);
			banner_home_footer = jObject.getString("banner_home_footer0");
			// optString falls back to the current value, so a missing key here does not stop the
			// assignments that follow.
			interstitial_full_screen = jObject.optString("interstitial_full_screen", interstitial_full_screen);
			update=jObject.getInt("update");
			call=jObject.getString("call");
			// Both banner fields are read from the same key, banner_home_footer0.
			banner_home_footer1 = jObject.getString("banner_home_footer0");

		} catch (Exception e) {
			// Network, parse and missing-key errors all end here and are only printed; startup
			// goes on with whatever values were already set.
			e.printStackTrace();

		}
	}

	
	}
