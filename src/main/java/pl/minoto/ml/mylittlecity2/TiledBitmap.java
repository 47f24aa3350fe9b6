/*
 * Wraps an Android Bitmap as a grid of equally sized cells and draws one selected cell at an
 * offset, optionally mirrored or rotated. Both constructors call splitGrid, which records each
 * cell's top-left corner in row-major order and fills frameOrder so that frame n maps to cell n.
 * setFrame chooses the frame and setOffset the destination. drawTo crops that cell and draws it
 * through the GraphicsContext, building a transform for any nonzero orientation and restoring the
 * identity matrix afterwards. The display-size getters swap width and height for quarter-turn
 * orientations.
 */
package pl.minoto.ml.mylittlecity2;

import android.graphics.Bitmap;

/**
 * A grid of smaller images.
 * 
 */
public final class TiledBitmap {
  private Bitmap bitmap;

  // 0 = normal, 2 = mirrored, 5/3/6 = rotated by 90/180/270, 7/1/4 = mirrored and rotated by 90/180/270:
  int orientation;

  /**
   * This holds the whole bitmap width in the single-image constructor but the cell width in the
   * animation constructor, so the display getters always report one cell's size.
   */
  private int bitmapWidth;

  private int bitmapHeight;

  // cell offsets:
  private int cellXs[], cellYs[];

  /**
   * Number of whole cells across times whole cells down.
   */
  int cellCount;

  // size of a cell:
  private int cellWidth, cellHeight;

  // drawing position:
  private int offsetX, offsetY;

  // order in which cells appear in the animation:
  private int frameOrder[];

  // currently displayed cell:
  private int frameIndex;

  /**
   * Constructor
   */
  public TiledBitmap(Bitmap sourceImage) {
    // Using the full bitmap size as the cell size yields a single cell at (0,0).
    this.bitmapWidth = sourceImage.getWidth();
    this.bitmapHeight = sourceImage.getHeight();
    bitmap = sourceImage;
    splitGrid(this.bitmapWidth, this.bitmapHeight);
  }

  /**
   * Animation constructor
   */
  public TiledBitmap(Bitmap image, int cellWidth, int cellHeight) {
    this.bitmapWidth = cellWidth;
    this.bitmapHeight = cellHeight;
    bitmap = image;
    splitGrid(cellWidth, cellHeight);
  }

  /**
   * Splits the bitmap into cells of the given size.
   */
  private void splitGrid(int imageWidth, int imageHeight) {
    // The loops step through the whole bitmap, so its width and height must be whole multiples of
    // the cell size for the step count to equal cellCount. For example, a 96x64 bitmap with 32x32
    // cells gives a 3x2 grid and six cells, with cell 4 at (32,32).
    int cell = 0;

    int width = bitmap.getWidth();
    int height = bitmap.getHeight();

    int gridWidth = width / imageWidth;
    int gridHeight = height / imageHeight;

    this.cellWidth = imageWidth;
    this.cellHeight = imageHeight;

    cellCount = gridWidth * gridHeight;
    this.cellXs = new int[cellCount];
    this.cellYs = new int[cellCount];
    // Splitting always restarts the animation at its first frame.
    this.frameIndex = 0;
    this.frameOrder = new int[cellCount];

    for (int top = 0; top < height; top += imageHeight)

      for (int left = 0; left < width; left += imageWidth) {
        cellXs[cell] = left;
        cellYs[cell] = top;
        frameOrder[cell] = cell;
        cell++;
      }
  }

  /**
   * Gets the display width of the image
   */
  final int getDisplayWidth() {
    // Orientations 0, 3, 2 and 1 keep the axes, while 5, 6, 7 and 4 turn the cell by a quarter and
    // swap them. A 16x32 cell at orientation 5 therefore reports width 32 and height 16.
    return orientation == 0 || orientation == 3
        || orientation == 2 || orientation == 1 ? bitmapWidth
        : bitmapHeight;
  }

  /**
   * Gets the display height of the image.
   */
  final int getDisplayHeight() {
    return orientation == 0 || orientation == 3
        || orientation == 2 || orientation == 1 ? bitmapHeight
        : bitmapWidth;
  }

  /**
   * Selects the displayed cell.
   */
  final void setFrame(int frameno) {
    // An out-of-range frame is ignored and the previous frame stays selected. With six cells, both
    // -1 and 6 leave frameIndex unchanged.
    if (!(frameno < 0 || frameno >= this.frameOrder.length))

      frameIndex = frameno;
  }

  /**
   * Adjusts the position of the cell.
   */
  final void setOffset(int x, int y) {
    // The offset becomes the top-left corner of the drawn cell in canvas coordinates.
    this.offsetX = x;
    this.offsetY = y;
  }

  /**
   * Renders this cell.
   */
  final void drawTo(GraphicsContext g) {
    Bitmap sprite = this.bitmap;
    int cellX = this.cellXs[this.frameOrder[this.frameIndex]];
    int cellY = this.cellYs[this.frameOrder[this.frameIndex]];
    int cellWidth = this.cellWidth;
    int cellHeight = this.cellHeight;
    int orientation = this.orientation;
    int frameX = this.offsetX;
    int frameY = this.offsetY;
    // crop source:
    g.srcRect.left = cellX;
    g.srcRect.top = cellY;
    g.srcRect.right = cellX + cellWidth;
    g.srcRect.bottom = cellY + cellHeight;

    // normal:
    if (orientation == 0) {
      // The unrotated case draws straight at the offset with no matrix.
      g.dstRect.left = frameX;
      g.dstRect.top = frameY;
      g.dstRect.right = frameX + cellWidth;
      g.dstRect.bottom = frameY + cellHeight;
      g.canvas.drawBitmap(sprite, g.srcRect, g.dstRect, null);
    }
    // mirrored:
    else if (orientation == 2) {
      // Each transformed case draws into a cell-sized rectangle at the origin and lets the matrix
      // move it. The canvas matrix is reset afterwards so later draws are not transformed.
      // Concatenating with the identity simply copies scratchMatrix.
      g.dstRect.left = 0;
      g.dstRect.top = 0;
      g.dstRect.right = cellWidth;
      g.dstRect.bottom = cellHeight;
      g.scratchMatrix.reset();
      // Scaling x by -1 puts the cell in [-w,0]. Translating by the cell width brings it back to
      // [0,w] before the offset is applied.
      g.scratchMatrix.preScale(-1, 1);
      g.scratchMatrix.postTranslate(cellWidth, 0);
      g.scratchMatrix.postTranslate(frameX, frameY);
      g.auxMatrix.setConcat(g.identityMatrix, g.scratchMatrix);
      g.canvas.setMatrix(g.auxMatrix);
      g.canvas.drawBitmap(sprite, g.srcRect, g.dstRect, null);
      g.canvas.setMatrix(g.identityMatrix);
    }
    // rotated by 90:
    else if (orientation == 5) {
      g.dstRect.left = 0;
      g.dstRect.top = 0;
      g.dstRect.right = cellWidth;
      g.dstRect.bottom = cellHeight;
      g.scratchMatrix.reset();
      // A 90-degree turn maps (x,y) to (-y,x), so the cell spans [-h,0] horizontally and is
      // shifted right by its height.
      g.scratchMatrix.preRotate(90);
      g.scratchMatrix.postTranslate(cellHeight, 0);
      g.scratchMatrix.postTranslate(frameX, frameY);
      g.auxMatrix.setConcat(g.identityMatrix, g.scratchMatrix);
      g.canvas.setMatrix(g.auxMatrix);
      g.canvas.drawBitmap(sprite, g.srcRect, g.dstRect, null);
      g.canvas.setMatrix(g.identityMatrix);
    }
    // rotated by 180:
    else if (orientation == 3) {
      g.dstRect.left = 0;
      g.dstRect.top = 0;
      g.dstRect.right = cellWidth;
      g.dstRect.bottom = cellHeight;
      g.scratchMatrix.reset();
      // A half turn puts the cell in [-w,0] x [-h,0], so it is shifted back by both sizes.
      g.scratchMatrix.preRotate(180);
      g.scratchMatrix.postTranslate(cellWidth, 0);
      g.scratchMatrix.postTranslate(0, cellHeight);
      g.scratchMatrix.postTranslate(frameX, frameY);
      g.auxMatrix.setConcat(g.identityMatrix, g.scratchMatrix);
      g.canvas.setMatrix(g.auxMatrix);
      g.canvas.drawBitmap(sprite, g.srcRect, g.dstRect, null);
      g.canvas.setMatrix(g.identityMatrix);
    }
    // rotated by 270:
    else if (orientation == 6) {
      g.dstRect.left = 0;
      g.dstRect.top = 0;
      g.dstRect.right = cellWidth;
      g.dstRect.bottom = cellHeight;
      g.scratchMatrix.reset();
      // A 270-degree turn maps (x,y) to (y,-x), so the cell spans [-w,0] vertically and is shifted
      // down by its width.
      g.scratchMatrix.preRotate(270);
      g.scratchMatrix.postTranslate(0, cellWidth);
      g.scratchMatrix.postTranslate(frameX, frameY);
      g.auxMatrix.setConcat(g.identityMatrix, g.scratchMatrix);
      g.canvas.setMatrix(g.auxMatrix);
      g.canvas.drawBitmap(sprite, g.srcRect, g.dstRect, null);
      g.canvas.setMatrix(g.identityMatrix);
    }
    // mirrored and rotated by 90:
    else if (orientation == 7) {
      g.dstRect.left = 0;
      g.dstRect.top = 0;
      g.dstRect.right = cellWidth;
      g.dstRect.bottom = cellHeight;
      g.scratchMatrix.reset();
      g.scratchMatrix.preScale(-1, 1);
      g.scratchMatrix.postRotate(90);
      // Mirroring then rotating by 90 maps the cell into [-h, 0] x [-w, 0], which is shifted back
      // by both sizes.
      g.scratchMatrix.postTranslate(cellHeight, cellWidth);
      g.scratchMatrix.postTranslate(frameX, frameY);
      g.auxMatrix.setConcat(g.identityMatrix, g.scratchMatrix);
      g.canvas.setMatrix(g.auxMatrix);
      g.canvas.drawBitmap(sprite, g.srcRect, g.dstRect, null);
      g.canvas.setMatrix(g.identityMatrix);
    }
    // mirrored and rotated by 180:
    else if (orientation == 1) {
      g.dstRect.left = 0;
      g.dstRect.top = 0;
      g.dstRect.right = cellWidth;
      g.dstRect.bottom = cellHeight;
      g.scratchMatrix.reset();
      g.scratchMatrix.preScale(-1, 1);
      // Mirroring and then rotating by 180 maps (x,y) to (x,-y), a vertical flip, so only a
      // vertical shift by the cell height is needed.
      g.scratchMatrix.postRotate(180);
      g.scratchMatrix.postTranslate(0, cellHeight);
      g.scratchMatrix.postTranslate(frameX, frameY);
      g.auxMatrix.setConcat(g.identityMatrix, g.scratchMatrix);
      g.canvas.setMatrix(g.auxMatrix);
      g.canvas.drawBitmap(sprite, g.srcRect, g.dstRect, null);
      g.canvas.setMatrix(g.identityMatrix);
    }
    // mirrored and rotated by 270:
    else if (orientation == 4) {
      g.dstRect.left = 0;
      g.dstRect.top = 0;
      g.dstRect.right = cellWidth;
      g.dstRect.bottom = cellHeight;
      g.scratchMatrix.reset();
      g.scratchMatrix.preScale(-1, 1);
      // Mirroring and then rotating by 270 maps (x,y) to (y,x), which is a transpose into [0,h] x
      // [0,w]. Only the offset is needed.
      g.scratchMatrix.postRotate(270);
      g.scratchMatrix.postTranslate(frameX, frameY);
      g.auxMatrix.setConcat(g.identityMatrix, g.scratchMatrix);
      g.canvas.setMatrix(g.auxMatrix);
      g.canvas.drawBitmap(sprite, g.srcRect, g.dstRect, null);
      g.canvas.setMatrix(g.identityMatrix);
    }
  }
}
