/*
 * Builds a nine-piece border around a rectangle from one sprite sheet. Corner cells keep their
 * natural size, edge cells are stretched along one axis, and an optional center cell fills the
 * interior. The frame's own x, y, width and height describe the inner area, and layoutParts places
 * every piece relative to it. setPosition, setWidth and setHeight each store the new value and
 * then rerun that layout. enter hands the pieces to the screen manager, onHide takes them out
 * again, and release drops the references.
 */
package pl.minoto.ml.mylittlecity2;

/**
 * A frame made of nine pieces.
 * 
 */
public final class BorderFrame extends SceneNode {
  // frame 0
  AnimatedImage topLeft;

  // frame 2
  private AnimatedImage topRight;

  // frame 6
  private AnimatedImage bottomLeft;

  // frame 8
  private AnimatedImage bottomRight;

  // frame 1 (stretched)
  private AnimatedImage topMiddle;

  // frame 7 (stretched)
  private AnimatedImage bottomMiddle;

  // frame 3 (stretched)
  private AnimatedImage middleLeft;

  // frame 5 (stretched)
  private AnimatedImage middleRight;

  // frame 4 (stretched)
  private AnimatedImage center;

  /**
   * Constructor
   */
  public BorderFrame() {
    this(true);
  }

  /**
   * Constructor
   */
  public BorderFrame(boolean fillCenter) {
    // The frame starts out the size of a single cell of the sheet. The constructor never calls
    // layoutParts, so the pieces get their positions only when setPosition, setWidth or setHeight
    // is called.
    TiledBitmap layout = GameView.loadSprite(GameView.border);
    width = layout.getDisplayWidth();
    height = layout.getDisplayHeight();
    // The frame numbers follow a row-major three-by-three grid: corners 0, 2, 6 and 8, edges 1, 3,
    // 5 and 7, and center 4.
    topLeft = new AnimatedImage(layout, 0, 0);
    topRight = new AnimatedImage(layout, 2, 0);
    bottomRight = new AnimatedImage(layout, 8, 0);
    bottomLeft = new AnimatedImage(layout, 6, 0);
    // Top and bottom edges are stretched to the inner width and stay one cell high. Left and right
    // edges are one cell wide and stretched to the inner height.
    topMiddle = new AnimatedImage(layout, 1, 0, width, layout.getDisplayHeight());
    bottomMiddle = new AnimatedImage(layout, 7, 0, width, layout.getDisplayHeight());
    middleLeft = new AnimatedImage(layout, 3, 0, layout.getDisplayWidth(), height);
    middleRight = new AnimatedImage(layout, 5, 0, layout.getDisplayWidth(), height);

    // optional center piece:
    if (fillCenter)

      center = new AnimatedImage(layout, 4, 0, width, height);
  }

  /**
   * Positions and stretches the border pieces around the frame's area.
   */
  private void layoutParts() {
    // Corners sit outside the inner rectangle. For example, with x=10, y=20, width 100, height 50
    // and 8x8 cells, the top-left corner lands at (2,12), the top-right at (110,12), the
    // bottom-left at (2,70) and the bottom-right at (110,70).
    topLeft.setPosition(x - topLeft.getWidth(), y - topLeft.getHeight());
    topRight.setPosition(x + width, y - topRight.getHeight());
    bottomLeft.setPosition(x - bottomLeft.getWidth(), y + height);
    bottomRight.setPosition(x + width, y + height);
    topMiddle.setPosition(x, y - topMiddle.getHeight());
    bottomMiddle.setPosition(x, y + height);
    middleLeft.setPosition(x - middleLeft.getWidth(), y);
    middleRight.setPosition(x + width, y);

    if (center != null) {
      center.setPosition(x, y);
      center.setWidth(width);
      center.setHeight(height);
    }

    // The edges are restretched on every layout, because width and height may have changed since
    // the constructor sized them.
    topMiddle.setWidth(width);
    bottomMiddle.setWidth(width);
    middleLeft.setHeight(height);
    middleRight.setHeight(height);
  }

  /**
   * Adds the frame pieces to the layer
   */
  @Override
  final void enter() {
    // The center piece is inserted only if the constructor created it. Each piece is inserted
    // relative to this node rather than appended.
    if (center != null)

      GameView.screenManager.insertNodeBefore(this, center);

    GameView.screenManager.insertNodeBefore(this, topLeft);
    GameView.screenManager.insertNodeBefore(this, topRight);
    GameView.screenManager.insertNodeBefore(this, bottomLeft);
    GameView.screenManager.insertNodeBefore(this, bottomRight);
    GameView.screenManager.insertNodeBefore(this, middleLeft);
    GameView.screenManager.insertNodeBefore(this, middleRight);
    GameView.screenManager.insertNodeBefore(this, topMiddle);
    GameView.screenManager.insertNodeBefore(this, bottomMiddle);
  }

  /**
   * Sets the frame width.
   */
  @Override
  final void setWidth(int newWidth) {
    // The field is assigned directly, and layoutParts then uses the new width to place and stretch
    // the pieces.
    this.width = newWidth;
    layoutParts();
  }

  /**
   * Hides or displays the frame.
   */
  @Override
  final void setVisible(boolean visible) {
    topLeft.setVisible(visible);
    topRight.setVisible(visible);
    bottomLeft.setVisible(visible);
    bottomRight.setVisible(visible);
    middleLeft.setVisible(visible);
    middleRight.setVisible(visible);
    topMiddle.setVisible(visible);
    bottomMiddle.setVisible(visible);

    if (center != null)

      center.setVisible(visible);
  }

  /**
   * Moves the frame.
   */
  @Override
  final void setPosition(int x2, int y2) {
    // The superclass updates x and y first, because layoutParts reads them.
    super.setPosition(x2, y2);
    layoutParts();
  }

  /**
   * Sets the frame height.
   */
  @Override
  final void setHeight(int newHeight) {
    this.height = newHeight;
    layoutParts();
  }

  /**
   * Destructor
   */
  @Override
  final void release() {
    // After this the frame must not be moved, resized, shown or hidden, since those methods
    // dereference the pieces.
    super.release();
    topLeft = null;
    topRight = null;
    bottomLeft = null;
    bottomRight = null;
    middleLeft = null;
    middleRight = null;
    topMiddle = null;
    bottomMiddle = null;
    center = null;
  }

  /**
   * Removes the frame pieces from the scene.
   */
  @Override
  final void onHide() {
    // This undoes enter, with the same null check on the optional center.
    if (center != null)

      GameView.screenManager.removeNode(center);

    GameView.screenManager.removeNode(topLeft);
    GameView.screenManager.removeNode(topRight);
    GameView.screenManager.removeNode(bottomLeft);
    GameView.screenManager.removeNode(bottomRight);
    GameView.screenManager.removeNode(middleLeft);
    GameView.screenManager.removeNode(middleRight);
    GameView.screenManager.removeNode(topMiddle);
    GameView.screenManager.removeNode(bottomMiddle);
  }
}
