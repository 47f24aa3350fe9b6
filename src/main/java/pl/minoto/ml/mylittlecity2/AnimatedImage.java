/*
 * Draws one node either from a single Bitmap or from one cell of a TiledBitmap, clipped to the
 * node's rectangle. Several nodes can share one TiledBitmap, so each node keeps its own frame and
 * frameOffset and writes them back into the tiled bitmap every time it paints. When the node's
 * size differs from a cell's, the cell is repeated across the visible area. For a plain bitmap,
 * setBrightness builds a pixel copy, and paint draws that copy instead of the bitmap.
 */
package pl.minoto.ml.mylittlecity2;

import android.graphics.Bitmap;

final public class AnimatedImage extends SceneNode {

	private Bitmap bitmap;
	TiledBitmap frames;
	private int frameOffset;
	private int[] pixels;
	int frame;
	int brightness = 100;
	
	public AnimatedImage(Bitmap bitmap) {
		this.bitmap = bitmap;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
	}

	/**
	 * Passes frame 0, offset 0 and the cell's current display size; the shared tiled bitmap is not
	 * changed until paint.
	 */
	public AnimatedImage(TiledBitmap frames) {
		this(frames, 0, 0, frames.getDisplayWidth(), frames.getDisplayHeight());
	}

	public AnimatedImage(TiledBitmap frames, int frame, int frameOffset) {
		this.frames = frames;
		this.frames.setFrame(frame);
		this.frames.orientation = frameOffset;
		this.frame = frame;
		this.frameOffset = frameOffset;
		width = frames.getDisplayWidth();
		height = frames.getDisplayHeight();
	}

	/**
	 * Stores the given size without reading or changing the tiled bitmap, so a size larger than
	 * one cell makes paint tile the cell.
	 */
	public AnimatedImage(TiledBitmap frames, int frame, int frameOffset,
			int width, int height) {
		this.frames = frames;
		this.frame = frame;
		this.frameOffset = frameOffset;
		this.width = width;
		this.height = height;
	}

	/**
	 * invalidate runs once at the old width and again at the new one.
	 */
	@Override
	final void setWidth(int value) {
		invalidate();
		width = value;
		invalidate();
	}

	/**
	 * Keeps the stored frame index and replaces the offset with value, then resets width and
	 * height to the display size read after the switch, so any stretched size is lost.
	 */
	final void setFrame(int value, boolean notify) {		
		invalidate();
		frames.setFrame(frame);
		frames.orientation = value;
		width = frames.getDisplayWidth();
		height = frames.getDisplayHeight();
		frameOffset = value;
		invalidate();
	}

	@Override
	final void paint(GraphicsContext context) 		{
		// The current clip is saved here and restored at the end, so the narrowing done by
		// intersectClip does not carry over to nodes painted later.
		int oldClipX = context.clipBounds.left;
		int oldClipY = context.clipBounds.top;
		int oldClipW = context.getWidth();
		int oldClipH = context.getHeight();
		context.intersectClip(x, y, width, height);
		if (bitmap != null) {
			if(pixels == null)
			{
				context.drawImage(bitmap, x, y);
			}
			else
			{
				// Once brightness has been set, the adjusted pixel copy is drawn at the bitmap's
				// size, as drawImage draws the bitmap.
				context.canvas.drawBitmap(pixels, 0, bitmap.getWidth(), x, y, bitmap.getWidth(), bitmap.getHeight(), true, null);
			}
		} else if (frames != null) {
			// Applied again on every paint, because other nodes may have changed the shared tiled
			// bitmap's frame and orientation since this node last painted.
			frames.setFrame(frame);
			frames.orientation = frameOffset;
			int dispW = frames.getDisplayWidth();
			int dispH = frames.getDisplayHeight();
			// At the exact cell size, the cell is drawn once at the node's origin.
			if (dispW == width && dispH == height) {
				frames.setOffset(x, y);
				frames.drawTo(context);
			} else 			{
				// tile the frame over the visible part of the node
				int startX = x
						+ (context.clipBounds.left - x) / dispW * dispW;
				// startX and startY snap the clip's top-left back to the tile grid anchored at the
				// node's origin: with x 10, clip left 75 and dispW 32, (75 - 10) / 32 * 32 is 64,
				// so tiling starts at 74, the last column edge at or before the clip.
				int startY = y
						+ (context.clipBounds.top - y) / dispH * dispH;
				// These are the clip's right and bottom edges, not widths; each loop stops once
				// the next tile would start past them.
				int clipWidth = context.clipBounds.left + context.getWidth();
				int clipHeight = context.clipBounds.top + context.getHeight();
				for (int j = startY; j < clipHeight; j += dispH) {
					for (int i = startX; i < clipWidth; i += dispW) {
						frames.setOffset(i, j);
						frames.drawTo(context);
					}
				}
			}
		}
		context.setClip(oldClipX, oldClipY, oldClipW, oldClipH);
	}

	@Override
	final void setHeight(int value) 	{
		invalidate();
		height = value;
		invalidate();
	}

	@Override
	final void release() 	{
		super.release();
		bitmap = null;
		frames = null;
		pixels = null;
	}

	final void setFrameIndex(int ix)	{
		frame = ix;
		invalidate();
	}

	/**
	 * Only works on a node built from a plain Bitmap, since it reads that bitmap's size and
	 * pixels.
	 */
	final void setBrightness(int percent) {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		if(pixels == null)
		{
			// The buffer is allocated once at the bitmap's size and reused on later calls.
			pixels = new int[w * h];
		}
		
		// Every call re-reads the source bitmap, so repeated calls scale from the original alpha
		// and do not compound.
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		// percent and 100 are shifted left 16 bits into GameView's fixed-point form and divided.
		// Each alpha below is shifted the same way, multiplied by that factor and shifted back.
		int bright = GameView.fixedDivide(percent << 16, 100 << 16);
		
		for(int i = pixels.length - 1;i >= 0;--i)
		{
			final int pixel = pixels[i];
			final int a = (pixel >> 24) & 0xff;
			final int multiplied = GameView.fixedMultiply(bright, a << 16) >> 16;			
			// Blue, green and red are copied unchanged; only the alpha byte is replaced by the
			// scaled value.
			pixels[i] = (pixel & 0xff) | ((multiplied << 24) | (((pixel & 0xff0000) >> 16) << 16) | (((pixel & 0xff00) >> 8) << 8));
		}	
		brightness = percent;
		invalidate();	
	}

	final void setFrameState(int frameIx, int frameOffsetIx) 	{
		frame = frameIx;
		frameOffset = frameOffsetIx;
		invalidate();
	}

	/**
	 * Reads one pixel of the plain bitmap. Any exception, such as coordinates outside the bitmap
	 * or a node with no bitmap, leaves the result false.
	 */
	final boolean isOpaqueAt(int x, int y) {
		boolean result = false;
		try 		{
			int[] rgb = new int[1];
			bitmap.getPixels(rgb, 0, width, x, y, 1, 1);
			result = (rgb[0] >> 24 & 0xff) > 0;
		} catch (Exception ex) 		{
		}
		return result;
	}

	/**
	 * A node drawn from a plain bitmap counts as one frame.
	 */
	final int frameCount() 	{
		return (frames != null ? frames.cellCount : 1);
	}

	final boolean hasNextFrame() 	{
		return frame < frameCount() - 1;
	}
}
