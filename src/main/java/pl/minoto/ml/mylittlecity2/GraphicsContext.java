/*
 * Wraps an Android Canvas that draws into an off-screen ARGB bitmap the size of the screen, with
 * one shared Paint for colour, fill or stroke, and text. clipBounds is read back from the canvas
 * after each clip call, so callers can save it, narrow it with intersectClip, draw, and restore it
 * with setClip. getWidth and getHeight report the size of that clip, not the size of the buffer.
 */
package pl.minoto.ml.mylittlecity2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class GraphicsContext {

    Paint paint = new Paint();
    Rect clipBounds;
    Rect srcRect;
    Rect dstRect;
    private RectF tempRectF;
    Bitmap buffer;
    Canvas canvas;
    Matrix identityMatrix;
    Matrix scratchMatrix;
    Matrix auxMatrix;

    public GraphicsContext() {
        paint.setColor(0xff000000);
        paint.setStyle(Paint.Style.FILL);
        clipBounds = new Rect();
        srcRect = new Rect();
        dstRect = new Rect();
        tempRectF = new RectF();
        // The buffer uses the screen size at construction time; GameView.screenWidth and
        // screenHeight must already be set.
        buffer = Bitmap.createBitmap(GameView.screenWidth, GameView.screenHeight, Bitmap.Config.ARGB_8888);

        canvas = new Canvas(buffer);
        identityMatrix = new Matrix();
        scratchMatrix = new Matrix();
        auxMatrix = new Matrix();
        canvas.setMatrix(identityMatrix);
        canvas.getClipBounds(clipBounds);
    }

    final int getRed() {
        // For example, a paint colour of 0xff336699 gives 0x33.
        return (paint.getColor() & 0xff0000) >> 16;
    }

    final void setColor(int RGB) {
        paint.setColor(RGB);
        // The alpha is forced back to opaque, so any alpha byte in RGB is ignored.
        paint.setAlpha(0xff);
    }

    final void setRGB(int R, int G, int B) {
        paint.setARGB(0xff, R, G, B);

    }

    /**
     * Replaces the clip; callers use it to restore one saved before intersectClip. Canvas no
     * longer clips to a Region or replaces a clip, so the canvas goes back to its unclipped state
     * and the new clip is intersected with that.
     */
    final void setClip(int x, int y, int width, int height) {
        // restoreToCount(1) drops every saved canvas state, including any save made by other code,
        // and this new save is the only one left.
        canvas.restoreToCount(1);
        canvas.save();
        canvas.clipRect(x, y, x + width, y + height);
        canvas.getClipBounds(clipBounds);
    }

    final void drawImage(Bitmap img, int x, int y) {
        int width = img.getWidth();
        int height = img.getHeight();

        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.right = width;
        srcRect.bottom = height;

        dstRect.left = x;
        dstRect.top = y;
        dstRect.right = x + width;
        dstRect.bottom = y + height;
        // The whole bitmap is drawn at its own size with no paint; srcRect and dstRect are reused
        // on every call.
        canvas.drawBitmap(img, srcRect, dstRect, null);

    }

    final void drawString(String str, int x, int y, int anchor) {

        // anchor bits: 4 left, 1 centre, 8 right
        if ((anchor & 4) != 0) {
            paint.setTextAlign(Paint.Align.LEFT);
        } else if ((anchor & 1) != 0) {
            paint.setTextAlign(Paint.Align.CENTER);
        } else if ((anchor & 8) != 0) {
            paint.setTextAlign(Paint.Align.RIGHT);
        }
        // y is the top of the text. ascent() is negative, so subtracting it moves the baseline
        // down by the font's ascent. If no anchor bit matches, the previous text alignment stays
        // in force.
        int actual_y = (int) (y - paint.ascent());
        paint.setAntiAlias(true);
        canvas.drawText(str, x, actual_y, paint);
        paint.setAntiAlias(false);
    }

    final int getGreen() {
        return (paint.getColor() & 0xff00) >> 8;
    }

    final void intersectClip(int x, int y, int width, int height) {
        canvas.clipRect(x, y, x + width, y + height);
        canvas.getClipBounds(clipBounds);
    }

    final int getBlue() {
        return paint.getColor() & 0x0000ff;
    }

    final void fillRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    final int getWidth() {
        return clipBounds.right - clipBounds.left;
    }

    final void drawLine(int x1, int y1, int x2, int y2) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    final int getHeight() {
        return clipBounds.bottom - clipBounds.top;
    }

}
