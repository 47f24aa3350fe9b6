/*
 * Draws a rectangle as a scene node, with an optional fill and an optional one-pixel outline.
 * Changing the width or height repaints both the old and the new bounds.
 */
package pl.minoto.ml.mylittlecity2;

import android.graphics.Paint;

public final class FrameRect extends SceneNode {
    private int fillColor;

    int             strokeColor;

    private int                 state;

    public FrameRect(int x, int y, int width, int height, int fillColor) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.fillColor = fillColor;
        // -1 means no outline, because paint skips any colour below zero.
        this.strokeColor = -1;
        this.state = 0;
    }

    public FrameRect(int x, int y, int width, int height,
            int fillColor, int strokeColor) {
        this(x, y, width, height, fillColor);
        this.strokeColor = strokeColor;
    }

    @Override
    final void setWidth(int width) {
        // Invalidating before and after the change repaints both the area the rectangle leaves and
        // the area it now covers.
        invalidate();
        this.width = width;
        invalidate();
    }

    @Override
    public final void paint(GraphicsContext ctx) {
        if (this.fillColor >= 0) {
            ctx.setColor(this.fillColor);
            ctx.fillRect(this.x, this.y, this.width, this.height);
        }
        if (this.strokeColor >= 0) {
            ctx.setColor(this.strokeColor);
            int x = this.x;
            int y = this.y;
            // Taking one off the width and height keeps the outline inside the node: a 10-wide
            // rectangle at x 0 is stroked from 0 to 9.
            int w = this.width - 1;
            int h = this.height - 1;
            ctx.paint.setStyle(Paint.Style.STROKE);
            ctx.canvas.drawRect(x,y,x + w,y + h,ctx.paint);
        }
    }

    @Override
    final void setHeight(int height) {
        invalidate();
        this.height = height;
        invalidate();
    }
}
