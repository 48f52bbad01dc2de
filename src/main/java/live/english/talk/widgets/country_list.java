/*
 * Language picker screen. A spinner lists language entries, and each selection writes that entry's
 * getId() value under the key "lan" in the preferences file "chatbotsimsim". The Done button
 * stores the checkbox state under "bad" as "1" or "0" and opens MainActivity. onCreate first
 * writes "lan" as "en", so the key has a value before the user makes any choice. An interstitial
 * is loaded on entry and shown as soon as it finishes loading, with no user action.
 */
package live.english.talk.widgets;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import live.english.talk.MainActivity;
import live.english.talk.R;

/**
 * The activity registers itself as the spinner's listener, so the spinner's selection events
 * arrive in onItemSelected and onNothingSelected below.
 */
public class country_list extends AppCompatActivity implements
		OnItemSelectedListener {
	TextView textView;
	Button done;
	private Toolbar toolbar;

	 /**
	  * Loaded in onCreate with a listener that shows it on load; reused by showInterstitial.
	  */
	 InterstitialAd mInterstitialAd;

 @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.country_list);
		toolbar = findViewById(R.id.tool_bar); // Attaching the layout to the toolbar object

				toolbar.setTitle("Language Selection");
				setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setDisplayShowHomeEnabled(true);
		// This call must come after setContentView, because it looks up the Done button and the
		// checkbox by id.
		addListenerOnButton();
Spinner spinner = findViewById(R.id.spinner);
		// The listener is set before the adapter. The spinner reports its initial selection after
		// layout, so the first entry's value is written to "lan" once the screen appears.
		spinner.setOnItemSelectedListener(this); 
// Spinner Drop down elements
List<Country> countryList = new ArrayList<Country>();

// Entries appear in the spinner in the order they are added. This entry is position 0 and
// therefore the initial selection, and its code matches the default written below.
countryList.add(new Country("en", "English : English"));
countryList.add(new Country("es", "Spanish : Espa\u00f1ol"));
countryList.add(new Country("ko", "Korean : \ud55c\uad6d\uc5b4"));

countryList.add(new Country("id", "Indonesian : BahasaIndonesia"));
countryList.add(new Country("ar", "Arabic : \u0627\u0644\u0639\u0631\u0628\u064a\u0629"));
countryList.add(new Country("pt", "Portuguese : Portugu\u00eas"));
countryList.add(new Country("fr", "French : Fran\u00e7ais"));


// Adding, removing or reordering entries shifts every later position, but nothing here depends on
// positions, only on the selected object.
countryList.add(new Country("ru", "Russian : \u0420\u0443\u0441\u0441\u043a\u0438\u0439"));
countryList.add(new Country("it", "Italian : Italiano"));
countryList.add(new Country("th", "Thai : \u0e44\u0e17\u0e22"));
countryList.add(new Country("ph", "Tagalog : Filipino"));

countryList.add(new Country("zh", "Chinese\u2013Traditional : \u4e2d\u6587(\u7b80\u4f53)"));
countryList.add(new Country("tr", "Turkish : T\u00fcrk\u00e7e"));
countryList.add(new Country("ch", "Chinese\u2013Simplified : \u4e2d\u6587(\u7e41\u9ad4)"));
countryList.add(new Country("ms", "Malay : BahasaMelayu"));
countryList.add(new Country("vn", "Vietnamese : Ti\u1ebfngVi\u1ec7t"));
countryList.add(new Country("fa", "Persian(Farsi) : \u0641\u0627\u0631\u0633\u06cc"));
countryList.add(new Country("he", "Hebrew : \u05e2\u05d1\u05e8\u05d9\u05ea"));

countryList.add(new Country("nl", "Dutch : Nederlands"));
countryList.add(new Country("ja", "Japanese : \u65e5\u672c\u8a9e"));
countryList.add(new Country("fi", "Finnish : Suomi"));
countryList.add(new Country("pl", "Polish : J\u0119zykpolski"));
countryList.add(new Country("de", "German : Deutsch"));
countryList.add(new Country("hr", "Croatian : Hrvatski"));
countryList.add(new Country("ro", "Romanian : Rom\u00e2n\u0103"));
countryList.add(new Country("bn", "Bengali : \u09ac\u09be\u0982\u09b2\u09be"));
countryList.add(new Country("rs", "Serbian : \u0421\u0440\u043f\u0441\u043a\u0438"));
countryList.add(new Country("nb", "NorwegianBokm\u00e5l : Norsk(Bokm\u00e5l)"));
countryList.add(new Country("el", "Greek(modern) : \u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac"));
countryList.add(new Country("da", "Danish : Dansk"));
countryList.add(new Country("al", "Albanian : Shqip"));
countryList.add(new Country("sv", "Swedish : Svenska"));
countryList.add(new Country("jv", "Javanese : BasaJawa"));
countryList.add(new Country("ca", "Catalan : Catal\u00e0"));
countryList.add(new Country("hu", "Hungarian : Magyar"));
countryList.add(new Country("ml", "Malayalam : \u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02"));
countryList.add(new Country("my", "Burmese : \u1017\u1019\u102c\u1005\u102c"));
countryList.add(new Country("uk", "Ukrainian : \u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430"));
countryList.add(new Country("lt", "Lithuanian : Lietuvi\u0173"));
countryList.add(new Country("hi", "Hindi : \u0939\u093f\u0928\u094d\u0926\u0940"));
countryList.add(new Country("bg", "Bulgarian : \u0411\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438"));
countryList.add(new Country("az", "Azerbaijani : Az\u0259rbaycanca"));
countryList.add(new Country("kh", "Khmer : \u1781\u17d2\u1798\u17c2\u179a"));
countryList.add(new Country("mn", "Mongolian : \u041c\u043e\u043d\u0433\u043e\u043b"));

// The codes are passed as they stand and stored as they stand, so whatever reads "lan" sees
// exactly these strings.
countryList.add(new Country("cx", "Cebuano : Cebuano"));

countryList.add(new Country("ta", "Tamil : \u0ba4\u0bae\u0bbf\u0bb4\u0bcd"));
countryList.add(new Country("eu", "Basque : Euskara"));
countryList.add(new Country("cs", "Czech : \u010ce\u0161tina"));
countryList.add(new Country("as", "Assamese : \u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be"));
countryList.add(new Country("sk", "Slovak : Sloven\u010dina"));
countryList.add(new Country("kk", "Kazakh : \u049a\u0430\u0437\u0430\u049b\u0442\u0456\u043b\u0456"));

countryList.add(new Country("pa", "Panjabi : \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40"));
countryList.add(new Country("bs", "Bosnian : Bosanski"));

countryList.add(new Country("af", "Afrikaans : Afrikaans"));
countryList.add(new Country("te", "Telugu : \u0c24\u0c46\u0c32\u0c41\u0c17\u0c41"));
countryList.add(new Country("cy", "Welsh : Cymraeg"));
countryList.add(new Country("hy", "Armenian : \u0540\u0561\u0575\u0565\u0580\u0565\u0576"));
countryList.add(new Country("mk", "Macedonian : \u041c\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438"));
countryList.add(new Country("sl", "Slovene : Sloven\u0161\u010dina"));
countryList.add(new Country("et", "Estonian : Eesti"));
countryList.add(new Country("lv", "Latvian : Latvie\u0161u"));
countryList.add(new Country("ka", "Georgian : \u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8"));
countryList.add(new Country("ur", "Urdu : \u0627\u0631\u062f\u0648"));
countryList.add(new Country("gl", "Galician : Galego"));
countryList.add(new Country("ku", "Kurdish : Kurd\u00ee(Kurmanc\u00ee)"));
countryList.add(new Country("ne", "Nepali : \u0928\u0947\u092a\u093e\u0932\u0940"));
countryList.add(new Country("be", "Belarusian : \u0411\u0435\u043b\u0430\u0440\u0443\u0441\u043a\u0430\u044f"));
countryList.add(new Country("uz", "Uzbek : O'zbek"));
countryList.add(new Country("or", "Oriya : \u0b13\u0b21\u0b3c\u0b3f\u0b06"));
countryList.add(new Country("gn", "Guaran\u00ed : Ava\u00f1e'\u1ebd"));
countryList.add(new Country("br", "Breton : Brezhoneg"));
countryList.add(new Country("fy", "WesternFrisian : Frysk"));
countryList.add(new Country("is", "Icelandic : \u00cdslenska"));
countryList.add(new Country("tg", "Tajik : \u0422\u043e\u04b7\u0438\u043a\u04e3"));
countryList.add(new Country("ps", "Pashto : \u067e\u069a\u062a\u0648"));
countryList.add(new Country("sw", "Swahili : Kiswahili"));
countryList.add(new Country("si", "Sinhala,Sinhalese : \u0dc3\u0dd2\u0d82\u0dc4\u0dbd"));


countryList.add(new Country("rw", "Kinyarwanda : Ikinyarwanda"));
countryList.add(new Country("kn", "Kannada : \u0c95\u0ca8\u0ccd\u0ca8\u0ca1"));
countryList.add(new Country("gu", "Gujarati : \u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0"));
// This is the last entry, so the spinner ends here. The ArrayAdapter renders each entry through
// its toString.
countryList.add(new Country("mr", "Marathi(Mar\u0101\u1e6dh\u012b) : \u092e\u0930\u093e\u0920\u0940"));



// Creating adapter for spinner
 ArrayAdapter<Country> adapter = new ArrayAdapter<Country>(this, android.R.layout.simple_spinner_dropdown_item, countryList);
// The drop-down resource is set on the adapter after this call, and the adapter is attached again
// below.
spinner.setAdapter(adapter);

// Drop down layout style - list view with radio button
adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);       




// attaching data adapter to spinner
spinner.setAdapter(adapter);

// This runs on every onCreate, so reopening the screen resets "lan" to "en" until a selection
// callback writes it again.
SharedPreferences myPrefs = getSharedPreferences("chatbotsimsim",MODE_WORLD_READABLE);
SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString("lan", "en");
		// commit writes synchronously and returns whether the write succeeded.
		prefsEditor.commit();

		mInterstitialAd = new InterstitialAd(this);
		// The unit id comes from the string resource here, not from the value SplashScreen
		// fetched.
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		// The load is asynchronous, so attaching the listener after loadAd still catches the
		// loaded event. The ad then appears over this screen without any user action.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				showInterstitial();
			}
		});

	}




	 /**
	  * Shows the interstitial only once it has finished loading; otherwise does nothing.
	  */
	 private void showInterstitial() {
		 if (mInterstitialAd.isLoaded()) {
			 mInterstitialAd.show();
		 }
	 }
	/**
	 * A Done click first starts MainActivity, then reads the checkbox and saves the flag. This
	 * activity is not finished, so it stays on the back stack.
	 */
	public void addListenerOnButton() {
		
done = findViewById(R.id.Done);
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(country_list.this, MainActivity.class);
				startActivity(intent);

				CheckBox checkBox = findViewById(R.id.checkBox);
				// For example, a checked box stores "1" and an unchecked one stores "0", both as
				// strings.
				int ck=0;
				if(checkBox.isChecked()){
					 ck=1;
				}
			SharedPreferences myPrefs = getSharedPreferences("chatbotsimsim",MODE_WORLD_READABLE);
				SharedPreferences.Editor prefsEditor = myPrefs.edit();
				prefsEditor.putString("bad", ""+ck);
				prefsEditor.commit();

			} });

	}
	/**
	 * The entry is read through getSelectedItem and cast to Country rather than looked up by
	 * position, and its getId() value replaces "lan".
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// On selecting a spinner item

		Country country = (Country) parent.getSelectedItem();

		SharedPreferences myPrefs = getSharedPreferences("chatbotsimsim",MODE_WORLD_READABLE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		 prefsEditor.putString("lan", country.getId());
		prefsEditor.commit();
		
		}

/**
 * The stored language stays unchanged.
 */
@Override
public void onNothingSelected(AdapterView<?> arg0) {
}
	/**
	 * super is not called, so Back does not finish this screen; it opens MainActivity on top of it
	 * instead.
	 */
	@Override
	public void onBackPressed(){
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch(item.getItemId()) {
			// Up finishes this screen without saving the checkbox, while any language already
			// selected stays stored.
			case android.R.id.home:
				finish();

		}
		return super.onOptionsItemSelected(item);
	}

}
