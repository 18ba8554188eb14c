/*
 * Drives the app's screens one at a time under Robolectric: each test starts a screen, works its
 * views, then reads the Intent that screen started and uses it to start the following screen, so
 * extras pass along the chain just as they do on a device. The helpers go from the name entry to
 * the birth-date screen, pick dates in the shown DatePickerDialog and wait out timer threads that
 * screens keep in a field. The tests check the name score, sign matching and score adjustment, the
 * loader hand-off, result bands, the share text and every path back to the main screen.
 */
package com.branevan.lovecalculater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The app run through its own screens, each started from the Intent the screen before sent. */
@RunWith(RobolectricTestRunner.class)
public class LoveCalculaterTest {

	private static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup() takes the screen through create, start and resume, so its views are laid out and
		// its listeners are set before the test touches them.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Starts the screen that the given one opened last. */
	private static <T extends Activity> T next(Activity from, Class<T> screen) {
		// Takes the next Intent recorded from this screen's startActivity calls and fails fast if
		// it points at another class; if the screen started nothing, the result is null and the
		// next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return start(screen, intent);
	}

	/** Waits for a screen's own timer thread to run out. */
	private static void waitOut(Activity activity) throws Exception {
		// Reads the screen's private Thread by reflection; the join has a 20 second limit so a
		// thread that never ends cannot hang the test run.
		Field field = activity.getClass().getDeclaredField("splashThread");
		field.setAccessible(true);
		((Thread) field.get(activity)).join(20000);
	}

	/**
	 * Runs MainActivity with the two names and returns the date screen built from the Intent it
	 * sent, carrying the name score and both names.
	 */
	private static dboActivity birthDates(String first, String second) {
		MainActivity main = start(MainActivity.class, null);
		((EditText) main.findViewById(R.id.fname)).setText(first);
		((EditText) main.findViewById(R.id.lname)).setText(second);
		main.findViewById(R.id.calculate).performClick();
		return next(main, dboActivity.class);
	}

	private static void pickDate(Activity dates, int label, int year, int month, int day) {
		dates.findViewById(label).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Sets the dialog's date and presses its positive button, which is the path that delivers
		// the picked date to the screen.
		dialog.updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs any work still queued on the main looper, so the label shows the picked date before
		// anything reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks both dates (months from 0), presses Next and returns the loader it opens. */
	private static loader datesNext(String first, String second, int month1, int month2) {
		dboActivity dates = birthDates(first, second);
		pickDate(dates, R.id.firstdate, 2000, month1, 1);
		pickDate(dates, R.id.seconddate, 2001, month2, 1);
		// The label reads month-day-year with the month counted from 1, so month 3 with day 1 in
		// 2000 must read "4-1-2000".
		assertEquals((month1 + 1) + "-1-2000", ((TextView) dates.findViewById(R.id.firstdate)).getText().toString().trim());
		assertEquals((month2 + 1) + "-1-2001", ((TextView) dates.findViewById(R.id.seconddate)).getText().toString().trim());
		dates.findViewById(R.id.next).performClick();
		assertTrue(dates.isFinishing());
		return next(dates, loader.class);
	}

	private static Intent resultIntent(int score, String sign1, String sign2) {
		// Gives a result screen the extras that Next sends for a good pair (match 1, flage true),
		// with a chosen score and two sign names.
		return new Intent().putExtra("item", score).putExtra("match", 1).putExtra("flage", true)
				.putExtra("fname", "Anna").putExtra("lname", "Tom")
				.putExtra("value1", sign1).putExtra("value2", sign2);
	}

	@Test
	public void launcherShowsSplashThenMainScreen() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.branevan.lovecalculater");
		// The launch Intent comes from the app's manifest, so this checks that Splash is the entry
		// screen.
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		long begun = System.currentTimeMillis();
		Splash splash = start(Splash.class, launch);
		waitOut(splash);
		// At least 4000 ms must pass between start and the end of the splash thread.
		assertTrue(System.currentTimeMillis() - begun >= 4000);
		assertTrue(splash.isFinishing());
		assertNotNull(next(splash, MainActivity.class).findViewById(R.id.calculate));

		// Left with Back before its 4 seconds are up, the splash opens nothing.
		ActivityController<Splash> left = Robolectric.buildActivity(Splash.class, launch).setup();
		left.get().onBackPressed();
		assertTrue(left.get().isFinishing());
		// Finishing the lifecycle before waiting lets the thread end after the screen is gone,
		// which must not start MainActivity.
		left.pause().stop().destroy();
		waitOut(left.get());
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}

	@Test
	public void mainScreenScoresTwoNamesTheSameEachTime() {
		Intent first = birthDates("Anna", "Tom").getIntent();
		// "anna"+"tom" lowercased sums its char codes to 750, and 750 % 100 + 1 gives 51.
		assertEquals(51, first.getIntExtra("item", 0));
		assertEquals("Anna", first.getStringExtra("fname"));
		assertEquals("Tom", first.getStringExtra("lname"));
		assertEquals(51, birthDates("Anna", "Tom").getIntent().getIntExtra("item", 0));

		MainActivity main = start(MainActivity.class, null);
		((EditText) main.findViewById(R.id.fname)).setText("Anna");
		main.findViewById(R.id.calculate).performClick();
		// With one name blank, no Intent is sent and only the toast appears.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("Enter both names", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nextTurnsDatesIntoSignsAndAdjustsTheScore() {
		// Aries with Aries is a good pair: 51 goes up by 33.
		Intent good = datesNext("Anna", "Tom", 3, 3).getIntent();
		assertEquals("Aries", good.getStringExtra("value1"));
		assertEquals("Aries", good.getStringExtra("value2"));
		assertEquals(1, good.getIntExtra("match", -1));
		assertTrue(good.getBooleanExtra("flage", false));
		// Month 3 with day 1 (April 1) falls in Aries, so both signs are Aries and the 51 from the
		// names becomes 51 + 33 = 84.
		assertEquals(84, good.getIntExtra("item", 0));
		assertEquals("Tom", good.getStringExtra("lname"));

		// Aries with Taurus is a poor pair: 51 goes down by 33.
		Intent poor = datesNext("Anna", "Tom", 3, 4).getIntent();
		assertEquals("Taurus", poor.getStringExtra("value2"));
		assertEquals(0, poor.getIntExtra("match", -1));
		// May 1 is Taurus; the poor pair lowers 51 by 33 to 18.
		assertEquals(18, poor.getIntExtra("item", 0));

		// A raised score stops at 90.
		assertEquals(90, datesNext("Romeo", "Juliet", 3, 3).getIntent().getIntExtra("item", 0));

		// A second date never picked gets no sign, so the pair is neutral and the score stays.
		dboActivity dates = birthDates("Anna", "Tom");
		pickDate(dates, R.id.firstdate, 2000, 3, 1);
		// Only the first date is picked before Next.
		dates.findViewById(R.id.next).performClick();
		Intent oneDate = next(dates, loader.class).getIntent();
		assertEquals("", oneDate.getStringExtra("value2"));
		assertEquals(2, oneDate.getIntExtra("match", -1));
		assertEquals(51, oneDate.getIntExtra("item", 0));

		// A score of 0 has nothing to adjust.
		dboActivity zero = start(dboActivity.class, new Intent().putExtra("item", 0).putExtra("fname", "Anna").putExtra("lname", "Tom"));
		pickDate(zero, R.id.firstdate, 2000, 3, 1);
		pickDate(zero, R.id.seconddate, 2001, 3, 1);
		zero.findViewById(R.id.next).performClick();
		// Reading with default -1 tells a stored 0 apart from a missing extra.
		assertEquals(0, next(zero, loader.class).getIntent().getIntExtra("item", -1));
	}

	@Test
	public void skipShowsTheNameOnlyScore() {
		dboActivity dates = birthDates("Anna", "Tom");
		// Skip bypasses the date screen and the loader, and the result shows the unchanged name
		// score with match 2 and flage false.
		dates.findViewById(R.id.skip).performClick();
		assertTrue(dates.isFinishing());
		nameOnly result = next(dates, nameOnly.class);
		assertEquals(2, result.getIntent().getIntExtra("match", -1));
		assertFalse(result.getIntent().getBooleanExtra("flage", true));
		assertEquals("51%", ((TextView) result.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void loaderFadesThenForwardsEveryExtra() throws Exception {
		loader loading = datesNext("Anna", "Tom", 3, 3);
		// The fade is already attached to the image right after setup, before the timer ends.
		assertNotNull(loading.findViewById(R.id.loaderimage).getAnimation());
		waitOut(loading);
		assertTrue(loading.isFinishing());
		Intent sent = loading.getIntent();
		Intent forwarded = next(loading, DetailMainActivity.class).getIntent();
		for (String key : new String[] { "item", "match", "flage", "fname", "lname", "value1", "value2" }) {
			// The key is the failure message, so a failing extra is named; get() compares the
			// stored objects, covering the int, boolean and String extras alike.
			assertEquals(key, sent.getExtras().get(key), forwarded.getExtras().get(key));
		}
	}

	@Test
	public void fullResultExplainsTheScoreByBand() {
		// Scores 40 and 39 sit either side of the border between the High and 50/50 bands; 20
		// falls in the Low band.
		String[][] bands = { { "40", "High", "Long Forever", "Good" }, { "39", "50/50", "Fair", "Good" },
				{ "20", "Low", "Temporary/Short", "Not Good" } };
		for (String[] band : bands) {
			DetailMainActivity result = start(DetailMainActivity.class,
					resultIntent(Integer.parseInt(band[0]), "Leo", "Virgo"));
			assertEquals(band[0] + "%", ((TextView) result.findViewById(R.id.textView1)).getText().toString());
			assertEquals("Marriage Expectation => " + band[1], ((TextView) result.findViewById(R.id.marriageexp)).getText().toString());
			assertEquals("Relationship Expectation => " + band[2], ((TextView) result.findViewById(R.id.relationeexp)).getText().toString());
			assertEquals("Compitibility => " + band[3], ((TextView) result.findViewById(R.id.compitibility)).getText().toString());
			// The marriage text must name both signs passed in value1 and value2.
			assertTrue(((TextView) result.findViewById(R.id.marriagetext)).getText().toString().contains("Leo and Virgo"));
		}
	}

	@Test
	public void resultScreensShareNamesAndScore() throws Exception {
		loader loading = datesNext("Anna", "Tom", 3, 3);
		waitOut(loading);
		// 84 is the adjusted score from the Aries pair; the nameOnly screen shares the unadjusted
		// 51.
		assertSharesScore(next(loading, DetailMainActivity.class), 84);
		dboActivity dates = birthDates("Anna", "Tom");
		dates.findViewById(R.id.skip).performClick();
		assertSharesScore(next(dates, nameOnly.class), 51);
	}

	private static void assertSharesScore(Activity result, int score) {
		result.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(result).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real ACTION_SEND Intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// startsWith allows more text after the first sentence, but the two spaces before "with"
		// must match exactly.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Anna has " + score + "% love  with Tom."));
	}

	@Test
	public void backButtonsAndBackKeyReturnToMainScreen() {
		dboActivity dates = birthDates("Anna", "Tom");
		// The date screen's prev button must finish it and start MainActivity.
		dates.findViewById(R.id.prev).performClick();
		assertTrue(dates.isFinishing());
		next(dates, MainActivity.class);

		for (Class<? extends Activity> screen : new Class[] { DetailMainActivity.class, nameOnly.class }) {
			Activity byButton = start(screen, resultIntent(51, "Leo", "Leo"));
			byButton.findViewById(R.id.back).performClick();
			assertTrue(byButton.isFinishing());
			next(byButton, MainActivity.class);

			Activity byKey = start(screen, resultIntent(51, "Leo", "Leo"));
			// A full key press is sent, down then up, as the device sends it; either event can
			// finish the screen, and both result screens must end on MainActivity.
			byKey.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			byKey.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue(byKey.isFinishing());
			next(byKey, MainActivity.class);
		}
	}
}
