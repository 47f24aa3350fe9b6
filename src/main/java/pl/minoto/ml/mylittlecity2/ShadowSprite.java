/*
 * Builds, at construction, a soft glow bitmap from the alpha of a source bitmap. The source is
 * padded on every side by p, which is 1/16 of the shorter screen side. Each opaque pixel becomes
 * p, and a horizontal pass and then a vertical pass spread values outward, one less per pixel,
 * while the existing value is smaller. A lookup table then turns each value into yellow with alpha
 * in proportion to value/p. paint draws the result clipped to the node.
 */
package pl.minoto.ml.mylittlecity2;

import android.graphics.Bitmap;

public final class ShadowSprite extends SceneNode {
   private Bitmap image;

   public ShadowSprite(Bitmap source) {

      // 16.16 fixed point: padding is 1/16 of the shorter screen side
      int padding = GameView.fixedMultiply(0x1000, Math.min(GameView.screenWidth, GameView.screenHeight) << 16) >> 16;
      int originalWidth = source.getWidth();
      int originalHeight = source.getHeight();
      width = padding * 2 + originalWidth;
      height = padding * 2 + originalHeight;
      int[] d = new int[width * height];
      // The start offset padding+width*padding places the source at (padding, padding) inside the
      // padded buffer.
      source.getPixels(d, padding + width * padding, width, 0, 0, originalWidth, originalHeight);

      // Entry i holds about i/p of full alpha over yellow; entry 0 is fully transparent.
      int[] lookupTable = new int[padding + 1];
      lookupTable[0] = 0;
      for (int i = 1; i < lookupTable.length; ++i) {
         int normalizedIndex = GameView.fixedDivide(i << 16, padding << 16);
         int alpha = GameView.fixedMultiply(normalizedIndex, 0xff0000) >> 16;
         lookupTable[i] = (alpha << 24) | 0xff0000 | 0xff00 | 0x0;
      }

      // Only whether a pixel has any alpha matters; its colour is dropped.
      for (int i = d.length - 1; i >= 0; --i) {
         int alpha = (d[i] >> 24) & 0xff;
         if (alpha > 0) {
            d[i] = padding;
         } else {
            d[i] = 0;
         }
      }

      // horizontal pass: fade out to the left and right of every opaque pixel
      int rows = height - 1;
      int fadeStart = padding - 1;
      int rowStart = padding;
      int rowEnd = padding + originalWidth;
      for (int row = 0; row < rows; ++row) {
         for (int j = rowStart; j < rowEnd; ++j) {
            if (d[j] == padding) {
               int value = fadeStart;
               for (int k = j - 1; value > d[k]; --k, --value) {
                  d[k] = value;
               }
               value = fadeStart;
               for (int k = j + 1; value > d[k]; ++k, --value) {
                  d[k] = value;
               }
            }
         }
         rowStart += width;
         rowEnd += width;
      }

      // vertical pass: spread every value up and down its column
      int columnStart = width * padding + 0;
      int columnEnd = (padding + originalHeight) * width + 0;
      int columns = width - 1;
      for (int column = 0; column < columns; ++column) {
         for (int i = columnStart; i < columnEnd; i += width) {
            if (d[i] > 0) {
               int value = d[i] - 1;
               int k = i - width;
               for (int up = value; up > d[k]; k -= width, --up) {
                  d[k] = up;
               }
               for (k = i + width; value > d[k]; k += width, --value) {
                  d[k] = value;
               }
            }
         }
         columnStart++;
         columnEnd++;
      }

      // Each spread value becomes its glow colour.
      for (int i = d.length - 1; i >= 0; --i) {
         d[i] = lookupTable[d[i]];
      }

      image = Bitmap.createBitmap(d, width, height, Bitmap.Config.ARGB_8888);
   }

   @Override
   final void paint(GraphicsContext g) {
      int clipX = g.clipBounds.left;
      int clipY = g.clipBounds.top;
      int clipWidth = g.getWidth();
      int clipHeight = g.getHeight();
      g.intersectClip(x, y, width, height);
      g.drawImage(image, x, y);
      g.setClip(clipX, clipY, clipWidth, clipHeight);
   }

   @Override
   final void release() {
      super.release();
      image = null;
   }
}
