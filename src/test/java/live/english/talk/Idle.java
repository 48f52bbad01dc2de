package live.english.talk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

/** Runs the main looper until what background work hands it gives a value. */
final class Idle {
	static <T> T until(Supplier<T> value) throws InterruptedException {
		// 400 tries with 25 ms sleeps make the 10 s in the message; the looper runs before each
		// read.
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			T got = value.get();
			if (got != null) {
				return got;
			}
			Thread.sleep(25);
		}
		throw new AssertionError("nothing came in 10 s");
	}
}
