/*
 * Tests the language screen, which writes its choices to the "chatbotsimsim" preferences. The
 * spinner selection is stored under "lan". Pressing Done stores the checkbox under "bad" as "0" or
 * "1" and opens MainActivity.
 */
package live.english.talk.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.view.View;

import live.english.talk.MainActivity;
import live.english.talk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryListTest {
	/**
	 * These fields are set up per test instance, so each test gets a new activity.
	 */
	private final country_list screen = Robolectric.setupActivity(country_list.class);
	private final SharedPreferences prefs = screen.getSharedPreferences("chatbotsimsim", 0);

	private String opened() {
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void storesTheLanguageAndTheFilter() {
		((Spinner) screen.findViewById(R.id.spinner)).setSelection(1);
		// Idling lets the spinner's selection listener run before the preference is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Spinner position 1 stores "es".
		assertEquals("es", prefs.getString("lan", null));

		View done = screen.findViewById(R.id.Done);
		done.performClick();
		// An unchecked box stores "0".
		assertEquals("0", prefs.getString("bad", null));
		((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
		done.performClick();
		assertEquals("1", prefs.getString("bad", null));
		assertEquals(MainActivity.class.getName(), opened());
	}

	@Test
	public void backOpensMainActivityAndHomeCloses() {
		// Back opens MainActivity but leaves this screen open, while home finishes it.
		screen.onBackPressed();
		assertEquals(MainActivity.class.getName(), opened());
		assertFalse(screen.isFinishing());
		shadowOf(screen).clickMenuItem(android.R.id.home);
		assertTrue(screen.isFinishing());
	}
}
