/*
 * Tests where the app goes at launch. Each test starts a local chatbot server with chosen settings
 * and points SplashScreen.domain at it. Then it checks which screen opens or which dialog appears.
 * An update value of 62 leads to MainActivity and copies the server's ad ids into SplashScreen's
 * statics. A value of 63 shows an update dialog, and a server that cannot be reached still leads
 * to MainActivity. A last test checks MainActivity's two menu items.
 */
package live.english.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import chatbot.ChatbotServer;
import live.english.talk.widgets.country_list;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	private ChatbotServer server;

	@Before
	public void freshProcess() {
		// SplashScreen.update is static and outlives a test in the same JVM, so it is reset before
		// each test to act like a fresh process.
		SplashScreen.update = 0;
	}

	@After
	public void stopServer() {
		// The server is null when a test never started one, as in the menu test.
		if (server != null) {
			server.stop();
		}
	}

	private SplashScreen launch(int update) throws Exception {
		server = new ChatbotServer("banner-from-server", "interstitial-from-server", update, "live.english.talk");
		// The domain is set before the activity is built so that its request reaches this server.
		SplashScreen.domain = server.url();
		return Robolectric.setupActivity(SplashScreen.class);
	}

	private static String opened(ShadowActivity activity) throws InterruptedException {
		// The activity is started only after background work, so this polls through Idle.until,
		// which fails after about 10 s.
		return Idle.until(activity::getNextStartedActivity).getComponent().getClassName();
	}

	@Test
	public void opensMainActivityBelowUpdate63() throws Exception {
		SplashScreen splash = launch(62);
		assertEquals(MainActivity.class.getName(), opened(shadowOf(splash)));
		assertEquals("banner-from-server", SplashScreen.banner_home_footer);
		assertEquals("interstitial-from-server", SplashScreen.interstitial_full_screen);
	}

	@Test
	public void asksForTheUpdateFrom63() throws Exception {
		SplashScreen splash = launch(63);
		AlertDialog dialog = Idle.until(ShadowAlertDialog::getLatestAlertDialog);
		assertEquals("Update required !", shadowOf(dialog).getTitle());

		// The negative button opens the Play store page, and the positive one later finishes the
		// splash.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs the work the click posted before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=phong.comment2.blackpink", store.getDataString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void opensMainActivityWhenTheServerCannotBeReached() throws Exception {
		server = new ChatbotServer("banner-from-server", "interstitial-from-server", 63, "live.english.talk");
		// Once stopped, nothing listens at the URL, so the settings request fails.
		server.stop();
		SplashScreen.domain = server.url();
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		assertEquals(MainActivity.class.getName(), opened(shadowOf(splash)));
	}

	@Test
	public void mainActivityLeadsToTeachAndLanguage() throws Exception {
		ShadowActivity main = shadowOf(Robolectric.setupActivity(MainActivity.class));
		// Each opened call takes the next started intent, so the second check sees only the
		// language screen.
		main.clickMenuItem(R.id.teach);
		assertEquals(teach.class.getName(), opened(main));
		main.clickMenuItem(R.id.language);
		assertEquals(country_list.class.getName(), opened(main));
	}
}
