/*
 * Tests the news ticker applet by hosting it in an undisplayed AWT Frame, with one dynamic proxy
 * acting as both AppletStub and AppletContext. The proxy serves parameters from a map and uses a
 * temporary folder as code and document base. It records showStatus and showDocument calls in
 * lists that the tests assert on. Each test builds applets through applet(), starts the ticker
 * thread, and polls the applet's fields until an item is at rest. It then reads pixels of offimg
 * or sends mouse events.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the applet in a Frame under a display; the test plays the host (stub and context). */
class advnewstickerTest {
	/**
	 * Value for the info parameter; the wrongInfo test expects a missing or different value to
	 * make every item show an error text.
	 */
	static final String INFO = "Applet by Jane Doe,ticker.example";
	/**
	 * Status text the hover test expects when the mouse enters a linked item.
	 */
	static final String NOTE = " Unregistered Advanced Newsticker Java applet. http://ticker.example/";
	/**
	 * Delays of 1 make effects finish almost at once, and the large pause_time keeps an item at
	 * rest while it is inspected; a test's own pairs replace these keys.
	 */
	static final String[] FAST = { "info", INFO, "hscroll_delay", "1", "vscroll_delay", "1",
			"typewriter_delay", "1", "fade_delay", "1", "pause_time", "100000" };

	/**
	 * A fresh folder per test that serves as code base, so text files written here are found by
	 * relative name.
	 */
	@TempDir
	Path dir;
	URL base;
	/**
	 * Holds every showStatus message from every applet made in one test.
	 */
	final List<String> status = new ArrayList<>();
	/**
	 * Each showDocument call as "url target", for example base + "one.html _self".
	 */
	final List<String> opened = new ArrayList<>();
	final List<Frame> frames = new ArrayList<>();
	final List<advnewsticker> applets = new ArrayList<>();

	@AfterEach
	void close() {
		// Every applet made is stopped, started or not, before its frame is disposed.
		applets.forEach(advnewsticker::stop);
		frames.forEach(Frame::dispose);
	}

	/** Creates and inits the applet as its host does: stub, a displayable Frame, then init. */
	advnewsticker applet(String... params) throws Exception {
		Map<String, String> p = new HashMap<>();
		// FAST goes in first, so a test's pair with the same key wins; a null value makes
		// getParameter return null, which is how a test leaves a parameter out.
		for (String[] set : new String[][] { FAST, params }) {
			// Pairs must come in even count, or set[k + 1] overruns the array.
			for (int k = 0; k < set.length; k += 2) {
				p.put(set[k], set[k + 1]);
			}
		}
		base = dir.toUri().toURL();
		// Since getAppletContext returns the proxy itself, stub and context calls reach the same
		// handler; any other method gets null.
		Object host = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AppletStub.class, AppletContext.class }, (o, m, a) -> switch (m.getName()) {
					case "getParameter" -> p.get(a[0]);
					case "getCodeBase", "getDocumentBase" -> base;
					case "getAppletContext" -> o;
					case "isActive" -> true;
					case "showStatus" -> status.add((String) a[0]);
					case "showDocument" -> opened.add(a[0] + " " + a[1]);
					default -> null;
				});
		advnewsticker a = new advnewsticker();
		a.setStub((AppletStub) host);
		Frame f = new Frame();
		// With no layout manager, setBounds fixes the applet at 250x30, the size the sizing test
		// expects when no valid applet_width is given.
		f.setLayout(null);
		f.add(a);
		a.setBounds(0, 0, 250, 30);
		// Makes frame and applet displayable without showing the frame, before init runs.
		f.addNotify();
		frames.add(f);
		applets.add(a);
		// init comes last, after the stub and bounds are in place.
		a.init();
		return a;
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			// Fails the test once 10 seconds pass without the condition, polling every
			// millisecond.
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(1);
		}
		Thread.sleep(50); // lets the frame that began the rest reach the screen image
	}

	static void waitRest(advnewsticker a, int item) throws InterruptedException {
		// Item numbers start at 1, as in text1; rest means the pause counter sdly has reached
		// pause_time.
		waitFor(() -> a.curt == item && a.sdly == a.pause_time);
	}

	static int rgb(advnewsticker a, int x, int y) {
		// Drops the alpha byte so pixels compare with 24-bit values such as 0xFFFFE0.
		return ((BufferedImage) a.offimg).getRGB(x, y) & 0xFFFFFF;
	}

	/** Leftmost and rightmost columns holding a pixel of the given colour, inside the border. */
	static int[] ink(advnewsticker a, int colour) {
		// Stays {-1, -1} when no pixel matches, which tests use to assert a colour is absent.
		int[] span = { -1, -1 };
		// Skips border_thickness pixels on each side; with border 2 and width 250, x runs 2 to
		// 247.
		for (int x = a.border_thickness; x < a.w - a.border_thickness; x++) {
			for (int y = a.border_thickness; y < a.h - a.border_thickness; y++) {
				if (rgb(a, x, y) == colour) {
					// Only the first match sets the left edge; since x only grows, the last match
					// is the right edge.
					span[0] = span[0] < 0 ? x : span[0];
					span[1] = x;
				}
			}
		}
		return span;
	}

	/** Asserts that the ink in the text colour spans about the width of this text. */
	static void assertShows(advnewsticker a, String text) {
		int[] span = ink(a, a.text_color.getRGB() & 0xFFFFFF);
		// Ink width right - left + 1 must lie within 3 pixels of the font's width for the text.
		assertEquals(a.fmetrics.stringWidth(text), span[1] - span[0] + 1, 3, text);
	}

	static void mouse(advnewsticker a, int id) {
		// Component.dispatchEvent delivers at once on this thread, so assertions right after see
		// the listener's effects.
		a.dispatchEvent(new MouseEvent(a, id, System.currentTimeMillis(), 0, 10, 10, 1, false));
	}

	@Test
	void itemsFromParameters() throws Exception {
		advnewsticker a = applet("text1", "First item", "link1", "one.html", "target_frame1", " ",
				"text2", "Second", "text3", " ", "text4", "Never shown", "bgcolor", "FFFFE0",
				"text_color", "000080", "border_color", "zz", "border_thickness", "2");
		// The blank text3 ends the list, so text4 is not counted.
		assertEquals(2, a.num);
		a.start();
		waitRest(a, 1);
		assertShows(a, "First item");
		int[] span = ink(a, 0x000080);
		// Left and right margins may differ by at most 3 pixels.
		assertTrue(Math.abs(span[0] - (a.w - 1 - span[1])) <= 3, "centred");
		// With border 2, columns and rows 0 and 1 are border, the invalid "zz" expected as
		// 0xBBBBBB, and (2, 2) is background.
		assertEquals(0xBBBBBB, rgb(a, 0, 0), "a bad colour falls back to the default");
		assertEquals(0xBBBBBB, rgb(a, 1, a.h - 2));
		assertEquals(0xFFFFE0, rgb(a, 2, 2));
		mouse(a, MouseEvent.MOUSE_RELEASED);
		// The relative link resolves against base, and the blank target becomes _self.
		assertEquals(List.of(base + "one.html _self"), opened);

		advnewsticker left = applet("text1", "Left", "text_align", "left", "xoffset", "20");
		left.start();
		waitRest(left, 1);
		// No text_color is set, so the test takes black (0) as the text ink.
		int x = ink(left, 0)[0];
		// Allows up to 3 pixels of glyph bearing past the offset.
		assertTrue(x >= 20 && x <= 23, "drawn at xoffset, not " + x);
	}

	@Test
	void itemsFromFile() throws Exception {
		Files.writeString(dir.resolve("input.txt"), "One item|a.html|_top\nTwo|http://x.example/|_blank\n\nLost|b|c\n");
		Files.writeString(dir.resolve("short.txt"), "Only item|a.html|_top\nabc\nLost|b|c\n");
		// No text_file is given, yet input.txt is read; the blank line stops reading, so "Lost" is
		// not counted.
		advnewsticker a = applet("input_text", "from_file", "pause_time", "200");
		assertEquals(2, a.num);
		a.start();
		waitRest(a, 1);
		assertShows(a, "One item");
		mouse(a, MouseEvent.MOUSE_RELEASED);
		waitRest(a, 2);
		mouse(a, MouseEvent.MOUSE_RELEASED);
		assertEquals(List.of(base + "a.html _top", "http://x.example/ _blank"), opened);
		assertEquals(1, applet("input_text", "from_file", "text_file", "short.txt").num);
		// a line may leave out its link and target, or leave the link empty
		Files.writeString(dir.resolve("fields.txt"), "Text only\nEmpty link||_top\nNo target|c.html\n");
		advnewsticker fields = applet("input_text", "from_file", "text_file", "fields.txt");
		// Slot 0 is unused; only the line with a non-empty link counts as linked.
		assertArrayEquals(new int[] { 0, 0, 0, 1 }, fields.linked);
		assertEquals("_self", fields.target_frame[3]);
		// with no file there is nothing to show: the ticker returns and the mouse does nothing
		advnewsticker none = applet("input_text", "from_file", "text_file", "missing.txt");
		// Run on the test thread, so a run that kept looping would never let the test finish.
		none.run();
		mouse(none, MouseEvent.MOUSE_ENTERED);
		// The test passes if neither event throws.
		mouse(none, MouseEvent.MOUSE_RELEASED);
	}

	@Test
	void customEffectsCycleThroughEveryItem() throws Exception {
		// in: 8,5,x,7 fold to 1,2,3,4; out: 4,5,x,8 fold to 4,2,3,1
		advnewsticker a = applet("text1", "A1", "text2", "B2", "text3", "C3", "text4", "D4",
				"effects", "custom", "custom_in_effects", "8,5,x,7", "custom_out_effects", "4,5,x,8",
				"pause_time", "150");
		a.start();
		List<String> rests = new ArrayList<>(); // item, its entry effect, the last exit effect
		// Returning to item 1 checks that the cycle wraps after item 4.
		for (int item : new int[] { 1, 2, 3, 4, 1 }) {
			waitRest(a, item);
			assertTrue(ink(a, 0)[0] > 0, "item " + item + " is shown at rest");
			// Digits of item, entry effect and exit effect, for example "224": item 2 entered by 2
			// after item 1 left by 4.
			rests.add("" + a.curt + a.curreffin + a.curreffout);
		}
		// Item n enters by effect n; exits 4, 2, 3, 1 follow items 1 to 4, and "110" has no exit
		// yet.
		assertEquals(List.of("110", "224", "332", "443", "111"), rests);
		// without the lists every item comes in and goes out by effect 3
		advnewsticker plain = applet("text1", "A1", "text2", "B2", "effects", "custom", "pause_time", "150");
		plain.start();
		waitRest(plain, 2);
		// Encoded as entry * 10 + exit, so 33 means both are effect 3.
		assertEquals(33, plain.curreffin * 10 + plain.curreffout);
		// a shorter exit list starts over
		advnewsticker shortOut = applet("text1", "A1", "text2", "B2", "effects", "custom",
				"custom_in_effects", "2,4", "pause_time", "150");
		shortOut.start();
		waitRest(shortOut, 2);
		waitRest(shortOut, 1);
		// Item 1 returns after item 2; 23 means it entered by 2 and the last exit used the default
		// 3.
		assertEquals(23, shortOut.curreffin * 10 + shortOut.curreffout);
	}

	@Test
	void hoverHighlightsLinkedItem() throws Exception {
		advnewsticker a = applet("text1", "Linked", "link1", "x.html", "highlight_text_color", "CC0000",
				"highlight_border_color", "00CC00", "border_thickness", "1");
		a.start();
		waitRest(a, 1);
		mouse(a, MouseEvent.MOUSE_ENTERED);
		assertTrue(ink(a, 0xCC0000)[0] > 0);
		assertEquals(0x00CC00, rgb(a, 0, 0));
		assertEquals(Cursor.HAND_CURSOR, a.frm.getCursor().getType());
		// Only linked items set a status message and the hand cursor.
		assertEquals(List.of(NOTE), status);
		mouse(a, MouseEvent.MOUSE_EXITED);
		assertEquals(-1, ink(a, 0xCC0000)[0]);
		assertTrue(ink(a, 0)[0] > 0);
		assertEquals(0xBBBBBB, rgb(a, 0, 0));
		assertEquals(Cursor.DEFAULT_CURSOR, a.frm.getCursor().getType());
		// Leaving clears the status with an empty string.
		assertEquals(List.of(NOTE, ""), status);

		advnewsticker plain = applet("text1", "No link", "highlight_text_color", "CC0000");
		plain.start();
		waitRest(plain, 1);
		mouse(plain, MouseEvent.MOUSE_ENTERED);
		assertEquals(-1, ink(plain, 0xCC0000)[0]);
		assertEquals(Cursor.DEFAULT_CURSOR, plain.frm.getCursor().getType());
		// The status list is shared across applets in this test, so 2 means the unlinked hover
		// added nothing.
		assertEquals(2, status.size());

		// the highlight does not pass to an unlinked item that follows under the mouse
		advnewsticker next = applet("text1", "Linked", "link1", "x.html", "text2", "Plain",
				"highlight_text_color", "CC0000", "pause_time", "100");
		// A short pause lets item 2 arrive while the mouse is still inside.
		next.start();
		waitRest(next, 1);
		mouse(next, MouseEvent.MOUSE_ENTERED);
		waitRest(next, 2);
		assertEquals(-1, ink(next, 0xCC0000)[0]);
		assertTrue(ink(next, 0)[0] > 0);
	}

	@Test
	void clickOpensTheLink() throws Exception {
		advnewsticker a = applet("text1", "Relative", "link1", "news/a.html", "target_frame1", "main",
				"text2", "Absolute", "link2", "http://ticker.example/b", "target_frame2", "_blank",
				"text3", "None", "pause_time", "100");
		a.start();
		for (int item = 1; item <= 3; item++) {
			waitRest(a, item);
			// Item 3 has no link, so its click adds nothing.
			mouse(a, MouseEvent.MOUSE_RELEASED);
		}
		assertEquals(List.of(base + "news/a.html main", "http://ticker.example/b _blank"), opened);
	}

	@Test
	void wrongInfoTurnsEveryItemIntoAnError() throws Exception {
		// null leaves the info parameter out, since it replaces FAST's value with null.
		for (String info : new String[] { null, "Applet by someone else" }) {
			advnewsticker a = applet("info", info, "text1", "Hello", "text2", "World", "pause_time", "100");
			a.start();
			waitRest(a, 1);
			assertShows(a, "info parameter error!");
			waitRest(a, 2);
			assertShows(a, "info parameter error!");
			// Stopped here because the next loop pass builds another applet.
			a.stop();
		}
	}

	@Test
	void sizeFromParametersOrFromTheApplet() throws Exception {
		advnewsticker a = applet("text1", "Sized", "applet_width", "300", "applet_height", "40");
		assertEquals(300, a.offimg.getWidth(null));
		assertEquals(40, a.offimg.getHeight(null));
		// A missing or non-numeric width falls back to the applet's own 250x30, height included.
		for (String width : new String[] { null, "wide" }) {
			a = applet("text1", "Own size", "applet_width", width, "applet_height", "40");
			assertEquals(250, a.offimg.getWidth(null));
			assertEquals(30, a.offimg.getHeight(null));
		}
	}

	@Test
	void startAndStopTheTicker() throws Exception {
		// Effect 2 with a pause of 1 keeps X changing, which the test uses as a sign of motion.
		advnewsticker a = applet("text1", "Moving", "pause_time", "1", "effects", "custom",
				"custom_in_effects", "2", "custom_out_effects", "2");
		a.start();
		Thread first = a.runner;
		waitFor(() -> a.X > 0 && a.X < a.w);
		a.stop();
		first.join(5000);
		// stop must end the thread within 5 seconds and clear runner.
		assertFalse(first.isAlive());
		assertNull(a.runner);
		int x = a.X;
		Thread.sleep(50);
		// X must not change for 50 ms once stopped.
		assertEquals(x, a.X, "nothing moves once stopped");
		a.start();
		waitFor(() -> a.X != x);
		assertTrue(a.runner.isAlive());
		// start makes a new thread rather than reusing the stopped one.
		assertNotSame(first, a.runner);
	}
}
