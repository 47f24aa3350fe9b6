/*
 * Wraps a Paint set to a monospace typeface and a given size, and reports the line height and the
 * width of a character or string, truncated to whole pixels.
 */
package pl.minoto.ml.mylittlecity2;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class TextMeasurer {
    private static char[] charBuf = new char[1];

    Typeface typeface;

    private Paint paint;

    private int lineHeight;

    int textSize;

    private TextMeasurer(Typeface font, int size) {
        this.typeface = font;
        this.textSize = size;
        this.paint = new Paint();
        this.paint.setTypeface(this.typeface);
        this.paint.setTextSize(size);
        // The font spacing is rounded, so a spacing of 13.6 gives a line height of 14.
        this.lineHeight = Math.round(this.paint.getFontSpacing());
    }

    public static TextMeasurer create(int fontFamily, int fontStyle, int fontSize) {
        Typeface font = Typeface.create(Typeface.MONOSPACE, fontStyle);
        return new TextMeasurer(font, fontSize);
    }

    final int getLineHeight() {
        return this.lineHeight;
    }

    final int measureChar(char ch) {
        // Every instance shares this static one-element buffer, so no array is allocated for each
        // character measured.
        charBuf[0] = ch;
        return (int) paint.measureText(charBuf, 0, 1);
    }

    final int measureText(String text) {
        return (int) paint.measureText(text);
    }

}
