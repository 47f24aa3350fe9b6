package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class TextRendererTest extends GameTest {
	static String wrap(String text, int chars) {
		TextRenderer font = new TextRenderer(17);
		return Arrays.toString(font.wrapText(text, chars * font.textStyle.measureChar('m')).toArray());
	}

	// The font is monospaced, so widths count in characters.
	@Test
	public void wrapTextBreaksAtSpacesNewlinesAndWidth() {
		assertEquals("[aa bb, cc]", wrap("aa bb cc", 6));
		// A joined line stays below the width: "aa bb" is five characters with the space.
		assertEquals("[aa, bb]", wrap("aa bb", 5));
		assertEquals("[A, , B]", wrap("A\n\nB", 10));
		assertEquals("[A]", wrap("A\n", 10));
		// A word wider than the line is split and loses nothing.
		assertEquals("[abcd, efgh, ij]", wrap("abcdefghij", 4));
		assertEquals("[]", wrap("", 4));
		assertEquals("[a  b]", wrap("  a  b", 10));
	}

	@Test
	public void localizedStringsFollowTheLanguage() {
		// Language names read the same in every language.
		GameView.language = 2;
		assertEquals("Optionen", TextRenderer.getLocalizedString(6));
		assertEquals("Polski", TextRenderer.getLocalizedString(13));
		GameView.language = 0;
		assertEquals("Options", TextRenderer.getLocalizedString(6));
		assertEquals("", TextRenderer.getLocalizedString(52));
		// Every language has a text for each id the English table has.
		for (byte language : new byte[]{1, 2, 3, 5, 6, 7}) {
			for (int id = 0; id <= 101; id++) {
				GameView.language = 0;
				boolean english = !TextRenderer.getLocalizedString(id).isEmpty();
				GameView.language = language;
				assertEquals("language " + language + " id " + id, english, !TextRenderer.getLocalizedString(id).isEmpty());
			}
		}
		GameView.language = 4;
		assertEquals("", TextRenderer.getLocalizedString(6));
		GameView.language = 0;
	}
}
