/*
 * Tests the teach screen, opened with a "question" extra that fills the input field. Entering an
 * answer and pressing teach sends the question and answer to a local server, which records them in
 * taught. A dialog then reports success or an error. An empty answer sends nothing.
 */
package live.english.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import chatbot.ChatbotServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TeachTest {
	private ChatbotServer server;
	private teach screen;

	@Before
	public void open() throws Exception {
		server = new ChatbotServer("banner-from-server", "interstitial-from-server", 0, "live.english.talk");
		SplashScreen.domain = server.url();
		// The "question" extra is what the screen shows in inputT.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), teach.class).putExtra("question", "How are you?");
		screen = Robolectric.buildActivity(teach.class, intent).setup().get();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private void teach(String answer) {
		((EditText) screen.findViewById(R.id.outputT)).setText(answer);
		screen.findViewById(R.id.teach).performClick();
	}

	@Test
	public void teachesTheServerTheAnswer() throws Exception {
		assertEquals("How are you?", ((EditText) screen.findViewById(R.id.inputT)).getText().toString());
		// The ampersand checks that the answer is encoded in the query; the server decodes it, so
		// taught holds the exact text.
		teach("Fine, thanks & you?");
		AlertDialog dialog = Idle.until(ShadowAlertDialog::getLatestAlertDialog);
		assertEquals("Teaching successful", shadowOf(dialog).getTitle());
		assertEquals(Map.of("How are you?", "Fine, thanks & you?"), server.taught);

		// Home leads back to MainActivity.
		shadowOf(screen).clickMenuItem(android.R.id.home);
		assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sendsNothingWithoutAnAnswer() throws Exception {
		teach("");
		// Waiting and then idling gives any request time to arrive, so an empty map and no dialog
		// show that nothing was sent.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(server.taught.isEmpty());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void showsErrorWhenTheServerCannotBeReached() throws Exception {
		// Stopping the server first makes the teach request fail.
		server.stop();
		teach("Fine");
		AlertDialog dialog = Idle.until(ShadowAlertDialog::getLatestAlertDialog);
		assertEquals("Error", shadowOf(dialog).getTitle());
	}
}
