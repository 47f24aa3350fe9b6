package pl.minoto.ml.mylittlecity2;

/**
 * The city selection menu.
 * 
 */
public final class MenuScreen extends SceneNode {
  // the currently selected city tile:
  private int currentPage;

  // background:
  private FrameRect background;

  // fills the screen below the header:
  private AnimatedImage footerBar;

  // strip above the header:
  private AnimatedImage statusBar;

  // header:
  private AnimatedImage titleBar;

  // city tile previews:
  private AnimatedImage[] thumbnails;

  // highlight for the selected thumbnail:
  private ShadowSprite highlights[];

  // banner at the bottom of the screen:
  private AnimatedImage infoBar;

  // instructions:
  private PagedTextView tutorial;

  private TouchHandler touchHandler;

  // city caption text:
  private TextLabel caption;

  // long held left / right arrows:
  private AnimatedSprite leftArrow, rightArrow;

  // width of the map grid in pixels:
  private int gridWidth;

  // height of the map grid in pixels:
  private int gridHeight;

  // left edge of the map grid:
  private int gridLeft;

  // top edge of the map grid:
  private int gridTop;

  // number of grid columns:
  private short cellCols;

  // number of grid rows:
  private short cellRows;

  // size of a tile in pixels:
  private int cellSize;

  // half of the tile size:
  private int halfSize;

  // horizontal step of a tile on the grid:
  private int halfWidth;

  // vertical step of a tile on the grid:
  private int quarterSize;

  // soft key buttons:
  private AnimatedSprite prevButton, nextButton;

  // the ingame menu:
  private Menu pauseMenu;

  // the state of the page tile shadow (the menu blinks on city tiles):
  private boolean[] blinkPattern = {true, true, true, false, false, false};

  // current step in the blink pattern:
  private int blinkStep;

  /**
   * Constructor
   */
  public MenuScreen() {
    // The screen always covers the whole display; only the children are laid out in layout().
    super();

    width = GameView.screenWidth;
    height = GameView.screenHeight;

    // background fill (visible at the top of the menu):
    background = new FrameRect(0, 0, GameView.screenWidth, GameView.screenHeight, 0x29AE43);

    // header:
    this.titleBar = new AnimatedImage(GameView.loadSprite(GameView.cityImage));

    this.footerBar = new AnimatedImage(GameView.loadSprite(GameView.cityGrass));

    this.statusBar = new AnimatedImage(GameView.loadSprite(GameView.cityHills));

    infoBar = new AnimatedImage(GameView.loadSprite(GameView.cityHills2));

    // map grid dimensions:
    this.cellCols = 13;
    this.cellRows = 11;

    // This is integer division before the doubling, so the grid can be narrower than the header. A
    // 480 px header gives 480 / 24 * 2 = 40; a 500 px header also gives 40.
    this.cellSize = this.titleBar.getWidth() / (this.cellCols + this.cellRows) * 2;
    this.halfSize = this.cellSize / 2;
    this.halfWidth = this.cellSize / 2;
    // With cellSize 40: halfSize and halfWidth are 20, quarterSize is 10, so gridWidth is 480 and
    // gridHeight is 240.
    this.quarterSize = this.halfSize / 2;
    this.gridWidth = this.halfWidth * (this.cellCols + this.cellRows);
    this.gridHeight = this.quarterSize * (this.cellCols + this.cellRows);
    layoutGrid();

    // The tutorial exists only while cityTutorialPending is true. enter() and onFire() check the
    // same flag before touching it.
    if (GameView.cityTutorialPending) {
      String tutorialText = TextRenderer.getLocalizedString(26);
      tutorial = new PagedTextView(tutorialText, 1, 25);
    }

    // the pause menu:
    pauseMenu = new Menu((byte) 4);
    pauseMenu.addItem(new TextLabel(TextRenderer.getLocalizedString(4)), new AnimatedSprite(GameView
        .loadSprite(GameView.menuIcons), 1), new Message((short) 8));
    pauseMenu.addItem(new TextLabel(TextRenderer.getLocalizedString(43)), new AnimatedSprite(GameView
        .loadSprite(GameView.menuIcons), 8), new Message((short) 22));

    // prev/next buttons:
    prevButton = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 0);
    nextButton = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 2);

    this.highlights = new ShadowSprite[4];
    this.thumbnails = new AnimatedImage[4];

    int imageID;

    // There is one thumbnail and one highlight per city, so page indices run from 0 to 3.
    for (int c = 0; c < 4; c++) {
      // use the preview of the city's top tile if there is one:
      LevelInfo level = GameView.findTopTile(c);

      if (level != null)

        imageID = level.thumbnailId;
      // else fall back to the default ground image:
      else
        imageID = GameView.groundImage + c;

      // load the level preview:
      this.thumbnails[c] = new AnimatedImage(GameView.loadImage(imageID));

      // load the level preview's frame:
      this.highlights[c] = new ShadowSprite(GameView.loadImage(imageID));
    }

    this.caption = new TextLabel("");
    caption.attachIcon();

    // lastDistrict must be 0..3, because it indexes highlights and thumbnails directly.
    this.currentPage = GameView.lastDistrict;
    GameView.selectedTile = null;

    // left/right scroll buttons:
    leftArrow = new AnimatedSprite(GameView.loadSprite(GameView.scrollButtons), 0);
    rightArrow = new AnimatedSprite(GameView.loadSprite(GameView.scrollButtons), 0, 2);

    leftArrow.setDirection((byte) 1);
    rightArrow.setDirection((byte) 2);

    leftArrow.setTapAction(new Message((short) 5));
    rightArrow.setTapAction(new Message((short) 6));

    leftArrow.setPressAction(new Message((short) 12));
    rightArrow.setPressAction(new Message((short) 13));

    prevButton.setTapAction(new Message((short) 7));
    nextButton.setTapAction(new Message((short) 8));

    touchHandler = new TouchHandler();
  }

  /**
   * Displays the currently selected city tile in the menu.
   */
  private void selectPage(int pageIndex) {
    // hide currently selected level:
    highlights[currentPage].setVisible(false);

    highlights[pageIndex].setVisible(true);
    // The caption is limited to the gap between the two soft key buttons.
    caption.setText(TextRenderer.getLocalizedString(pageIndex + 32), GameView.screenWidth - prevButton.getWidth() - nextButton.getWidth());
    caption.setPosition(GameView.halfWidth - caption.getWidth() / 2, GameView.screenHeight - caption.getHeight() - 2);
    // Restarting the pattern makes the new highlight begin in its visible phase.
    this.blinkStep = 0;

    // store the current city:
    this.currentPage = pageIndex;
  }

  /**
   * Sets the map grid on the top of the menu background.
   */
  private void layoutGrid() {
    // For a 240 px grid with 11 rows and quarterSize 10, gridTop is halfHeight + 120 - 110 - 10,
    // which is halfHeight.
    this.gridLeft = GameView.halfWidth - this.gridWidth / 2;
    this.gridTop = GameView.halfHeight + this.gridHeight / 2 - this.cellRows * this.quarterSize - this.quarterSize;
  }

  /**
   * Adds the menu to the scene.
   */
  @Override
  final void enter() {
    GameView.screenManager.addNode(background);
    GameView.screenManager.addNode(footerBar);
    GameView.screenManager.addNode(statusBar);
    GameView.screenManager.addNode(titleBar);

    for (int c = 0; c < 4; c++) {
      GameView.screenManager.addNode(highlights[c]);
      highlights[c].setVisible(false);
      GameView.screenManager.addNode(thumbnails[c]);
    }

    GameView.screenManager.addNode(infoBar);
    GameView.screenManager.addNode(caption);
    GameView.screenManager.addNode(leftArrow);
    GameView.screenManager.addNode(rightArrow);
    GameView.screenManager.addNode(touchHandler);

    // While the tutorial is up, it takes left/right, and up/down and the right softkey are not
    // routed here. The next button appears only after onFire() dismisses it.
    if (GameView.cityTutorialPending) {
      GameView.screenManager.addNode(tutorial);
      GameView.screenManager.leftTarget = tutorial;
      GameView.screenManager.rightTarget = tutorial;
      leftArrow.setVisible(false);
      rightArrow.setVisible(false);
    } else {
      GameView.screenManager.addNode(nextButton);
      GameView.screenManager.leftTarget = this;
      GameView.screenManager.rightTarget = this;
      GameView.screenManager.upTarget = this;
      GameView.screenManager.downTarget = this;
      GameView.screenManager.backTarget = this;
    }

    GameView.screenManager.addNode(prevButton);

    // pause menu:
    pauseMenu.setVisible(false);
    GameView.screenManager.addNode(pauseMenu);
    GameView.screenManager.optionTarget = this;
    GameView.screenManager.fireTarget = this;

    // Called with the current page to show its highlight and fill in the caption.
    selectPage(this.currentPage);
  }

  /**
   * Selects the previous city.
   */
  @Override
  final void onKeyLeft() {
    // Routed to the previous-city action.
    onKeyUp();
  }

  /**
   * The screen has been resized.
   */
  @Override
  final void layout() {
    // gridLeft and gridTop depend on halfWidth/halfHeight, so they are recomputed before the
    // thumbnails are placed.
    layoutGrid();

    titleBar.centerOnScreen();

    footerBar.setWidth(GameView.screenWidth);
    footerBar.setHeight(GameView.screenHeight - titleBar.getY());
    footerBar.setPosition(0, titleBar.getY());

    statusBar.setWidth(GameView.screenWidth);
    statusBar.setPosition(0, titleBar.getY() - statusBar.getHeight());

    background.setWidth(GameView.screenWidth);
    background.setHeight(titleBar.getY());

    for (int c = 0; c < 4; c++) {
      // position the thumbnail on the level grid:
      LevelInfo level = GameView.tiles[c][0];
      short col = level.col;
      short row = level.row;
      short depth = level.depth;
      // Isometric placement: x grows with row + col, y with row - col. The thumbnail is
      // bottom-aligned on its tile and moved down by depth.
      thumbnails[c].setPosition(
          gridLeft + row * halfWidth + col * halfWidth, gridTop + (depth + row - 1) * quarterSize - col * quarterSize + halfSize - thumbnails[c].getHeight());
      highlights[c].centerOn(thumbnails[c]);
    }

    // tile the bottom banner to an odd number of frames:
    int frameWidth = infoBar.frames.getDisplayWidth();
    // For a 480 px screen and 64 px frames: 480 / 64 + 1 = 8, bumped to 9. That is 576 px centered
    // at x = -48, so a frame sits on the screen center and both sides overhang equally.
    int infoBarWidth = GameView.screenWidth / frameWidth + 1;

    if (infoBarWidth % 2 == 0)

      infoBarWidth++;

    infoBar.setWidth(infoBarWidth * frameWidth);
    infoBar.setPosition(GameView.halfWidth - infoBar.getWidth() / 2, GameView.screenHeight - infoBar.getHeight());
    caption.setWidth(GameView.screenWidth - prevButton.getWidth() - nextButton.getWidth());
    caption.setPosition(GameView.halfWidth - caption.getWidth() / 2, GameView.screenHeight - caption.getHeight() - 2);

    // ingame menu layout:
    pauseMenu.setPosition(pauseMenu.background.topLeft.getWidth() * 2, pauseMenu.prevArrow.getHeight() * 2);
    pauseMenu.setWidth(GameView.screenWidth - pauseMenu.background.topLeft.getWidth() * 4);
    pauseMenu.setHeight(GameView.screenHeight - pauseMenu.prevArrow.getHeight() * 4);
    pauseMenu.fitLayout();

    leftArrow.setPosition(4, GameView.halfHeight - leftArrow.getHeight() / 2);
    rightArrow.setPosition(GameView.screenWidth - rightArrow.getWidth() - 4, leftArrow.getY());
    prevButton.setPosition(0, GameView.screenHeight - prevButton.getHeight());
    nextButton.setPosition(GameView.screenWidth - nextButton.getWidth(), GameView.screenHeight - nextButton.getHeight());
  }

  /**
   * Selects the next city.
   */
  @Override
  final void onKeyRight() {
    // Routed to the next-city action.
    onKeyDown();
  }

  /**
   * The screen has been exited.
   */
  @Override
  final void release() {
    super.release();

    this.background = null;
    this.titleBar = null;
    this.footerBar = null;
    this.statusBar = null;
    this.prevButton = this.nextButton = null;

    this.tutorial = null;
    this.highlights = null;
    this.caption = null;
    this.pauseMenu = null;
    this.blinkPattern = null;
    leftArrow = rightArrow = null;
  }

  /**
   * Clicked on a city tile.
   */
  @Override
  final boolean onTap(int x, int y) {
    // The highest index is checked first, so where thumbnails overlap, the one added to the scene
    // last wins. The opacity test lets taps on transparent corners fall through to tiles beneath.
    for (int index = thumbnails.length - 1; index >= 0; index--)
      if (Collision.hitTest(thumbnails[index].x, thumbnails[index].y, thumbnails[index].width, thumbnails[index].height, x, y) && thumbnails[index].isOpaqueAt(x - thumbnails[index].x, y - thumbnails[index].y)) {
        // thumb clicked isn't current page -> jump to page:
        if (index != currentPage)

          selectPage(index);
        else
          // enter the selected city:
          onFire();

        // A hit is consumed whether it changed the page or entered the city.
        return true;
      }

    return false;
  }

  /**
   * Blinks the highlight of the selected city.
   */
  @Override
  final void update() {
    // The highlight blinks only with no tutorial and no pause menu; otherwise it keeps its last
    // state.
    if (!GameView.cityTutorialPending && !pauseMenu.isVisible()) {
      highlights[currentPage].setVisible(blinkPattern[blinkStep]);
      blinkStep++;

      // The six-step pattern shows the highlight for three updates, then hides it for three.
      if (blinkStep == blinkPattern.length)

        blinkStep = 0;
    }
  }

  /**
   * [ACTION]
   */
  @Override
  final void onFire() {
    // dismiss the instructions:
    if (GameView.cityTutorialPending) {
      // The tutorial is released here, so cityTutorialPending must be cleared below to keep
      // enter() and update() from using it again.
      GameView.screenManager.removeNode(tutorial);
      tutorial.release();
      tutorial = null;
      prevButton.reset(0, 0);

      GameView.screenManager.addNode(nextButton);
      GameView.screenManager.upTarget = this;
      GameView.screenManager.downTarget = this;
      GameView.screenManager.leftTarget = this;
      GameView.screenManager.rightTarget = this;
      GameView.screenManager.backTarget = this;

      GameView.cityTutorialPending = false;
      leftArrow.setVisible(true);
      rightArrow.setVisible(true);
    }
    // enter the selected city:
    else {
      // remember the last city:
      GameView.lastDistrict = (byte) currentPage;

      // enter map:
      GameView.postMessage(new Message((short) 40));
    }
  }

  /**
   * Same as onFire.
   */
  @Override
  final void onOption() {
    onFire();
  }

  /**
   * [MENU]
   */
  @Override
  final void onBack() {
    // menu visible -> hide, return control to menu screen:
    if (pauseMenu.isVisible()) {
      this.pauseMenu.setVisible(false);
      caption.setVisible(true);
      leftArrow.setVisible(true);
      rightArrow.setVisible(true);
      prevButton.reset(0, 0);
      GameView.screenManager.optionTarget = this;
      GameView.screenManager.fireTarget = this;
      GameView.screenManager.upTarget = this;
      GameView.screenManager.downTarget = this;
      GameView.screenManager.leftTarget = this;
      GameView.screenManager.rightTarget = this;
    }
    // menu hidden -> show:
    else {
      this.pauseMenu.setVisible(true);
      caption.setVisible(false);
      leftArrow.setVisible(false);
      rightArrow.setVisible(false);
      prevButton.reset(0, 0);
      GameView.screenManager.optionTarget = this.pauseMenu;
      GameView.screenManager.fireTarget = this.pauseMenu;
      GameView.screenManager.upTarget = this.pauseMenu;
      GameView.screenManager.downTarget = this.pauseMenu;
      GameView.screenManager.leftTarget = null;
      GameView.screenManager.rightTarget = null;
    }
  }

  /**
   * [PREVIOUS CITY]
   */
  @Override
  final void onKeyUp() {
    // wrap around to the last page:
    int previousPageIndex = currentPage - 1;

    // Wraps backwards: page 0 goes to page 3.
    if (previousPageIndex < 0)

      previousPageIndex = highlights.length - 1;

    selectPage(previousPageIndex);
  }

  /**
   * [NEXT CITY] Go to next city.
   */
  @Override
  final void onKeyDown() {
    // wrap around to the first page:
    int nextPageIndex = currentPage + 1;

    // Wraps forwards: page 3 goes to page 0.
    if (nextPageIndex > highlights.length - 1)

      nextPageIndex = 0;

    selectPage(nextPageIndex);
  }
}
