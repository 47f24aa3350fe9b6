package pl.minoto.ml.mylittlecity2;

/**
 * Building selection screen.
 * 
 */
public final class LevelSelectScreen extends SceneNode {
  // the currently selected menu item:
  private int selectedIndex;

  // preview of the selected building:
  private AnimatedImage thumbnail;

  // frame around the preview:
  private BorderFrame borderFrame;

  // padlock shown on locked buildings:
  private AnimatedImage padlock;

  // the selected building:
  private LevelInfo levelInfo;

  // header badge:
  private AnimatedImage titleBadge;

  // one-time info message:
  private PagedTextView dialog;

  // long held left / right arrows:
  private AnimatedSprite leftButton, rightButton;

  // header caption:
  private TextLabel subtitle;

  // name of the selected building:
  private TextLabel caption;

  // badge shown on sold buildings:
  private AnimatedImage soldBadge;

  // soft key buttons:
  private AnimatedSprite prevArrow, nextArrow;

  // background:
  private Background background;

  /**
   * Constructor
   */
  public LevelSelectScreen() {
    // background, default size = full screen:
    this.x = 0;
    this.y = 0;
    this.width = GameView.screenWidth;
    this.height = GameView.screenHeight;

    // The info message is built only when the column flag is set. enter() and onFire() test the
    // same flag, and onFire() clears it, so the message appears once.
    if (GameView.shopTutorialPending[GameView.lastDistrict]) {
      String str = TextRenderer.getLocalizedString(GameView.lastDistrict + 28);
      int titleID = GameView.lastDistrict + 32;
      dialog = new PagedTextView(str, 1, titleID);
    }

    caption = new TextLabel("");
    caption.attachIcon();

    background = new Background();

    // prev/next buttons:
    prevArrow = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 0);
    nextArrow = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 1);

    // left/right scroll buttons:
    leftButton = new AnimatedSprite(GameView.loadSprite(GameView.scrollButtons), 0);
    rightButton = new AnimatedSprite(GameView.loadSprite(GameView.scrollButtons), 0, 2);

    leftButton.setDirection((byte) 1);
    rightButton.setDirection((byte) 2);

    padlock = new AnimatedImage(GameView.loadSprite(GameView.padlock));

    soldBadge = new AnimatedImage(GameView.loadSprite(GameView.soldImage));

    borderFrame = new BorderFrame();

    // title badge image:
    titleBadge = new AnimatedImage(GameView.loadSprite(GameView.shopHeader));

    // caption:
    String str = TextRenderer.getLocalizedString(27);
    subtitle = new TextLabel(str);

    prevArrow.setTapAction(new Message((short) 7));
    nextArrow.setTapAction(new Message((short) 8));

    leftButton.setTapAction(new Message((short) 5));
    rightButton.setTapAction(new Message((short) 6));

    leftButton.setPressAction(new Message((short) 12));
    rightButton.setPressAction(new Message((short) 13));

    // preselect the first available building, else the last sold one:
    for (int c = 0; c < GameView.tiles[GameView.lastDistrict].length; c++) {
      if (GameView.tiles[GameView.lastDistrict][c].state == 2)

        selectedIndex = c;

      if (GameView.tiles[GameView.lastDistrict][c].state == 1) {
        selectedIndex = c;
        break;
      }
    }

    levelInfo = GameView.tiles[GameView.lastDistrict][this.selectedIndex];
  }

  /**
   * Selects the building to show.
   */
  private void selectLevel(int newLevel) {
    // levelInfo is reset to the outgoing item first, so the image cleared below belongs to the old
    // preview. selectedIndex is updated only at the end for this reason.
    levelInfo = GameView.tiles[GameView.lastDistrict][selectedIndex];

    // unload the previous preview:
    if (thumbnail != null) {
      GameView.screenManager.removeNode(thumbnail);
      GameView.clearImage(levelInfo.imageId);
    }

    // hide all buttons (these will be displayed depending on the selected building status):
    GameView.screenManager.removeNode(padlock);
    GameView.screenManager.removeNode(soldBadge);
    GameView.screenManager.removeNode(prevArrow);

    // new preview:
    levelInfo = GameView.tiles[GameView.lastDistrict][newLevel];

    thumbnail = new AnimatedImage(GameView.loadImage(levelInfo.imageId));
    thumbnail.setParent(this);

    // centered or bottom aligned:
    if (levelInfo.placement == 2)

      thumbnail.setPosition(x + width / 2 - thumbnail.getWidth() / 2, y + height / 2 - thumbnail.getHeight() / 2);
    else
      thumbnail.setPosition(x + width / 2 - thumbnail.getWidth() / 2, y + height - thumbnail.getHeight());

    GameView.screenManager.addNode(thumbnail);
    // Keeps the header above the newly added preview.
    GameView.screenManager.bringToFront(titleBadge);
    GameView.screenManager.bringToFront(subtitle);

    // level caption:
    caption.setText(TextRenderer.getLocalizedString(levelInfo.nameId), GameView.screenWidth - prevArrow.getWidth() - nextArrow.getWidth());
    caption.setPosition(GameView.halfWidth - caption.getWidth() / 2, GameView.screenHeight - caption.getHeight() - 2);

    // locked: show the padlock:
    if (levelInfo.state == 0)

      GameView.screenManager.addNode(padlock);
    // available: show the select button and make the preview tappable:
    else if (levelInfo.state == 1) {
      GameView.screenManager.addNode(prevArrow);

      thumbnail.setTapAction(new Message((short) 2));
    }
    // sold: show the sold badge:
    else if (levelInfo.state == 2)

      GameView.screenManager.addNode(soldBadge);

    selectedIndex = newLevel;
  }

  /**
   * Makes the level selection screen active.
   */
  @Override
  final void enter() {
    GameView.screenManager.insertNodeBefore(this, background);
    GameView.screenManager.addNode(titleBadge);
    GameView.screenManager.addNode(subtitle);

    // show the info message first:
    if (GameView.shopTutorialPending[GameView.lastDistrict]) {
      GameView.screenManager.addNode(dialog);
      GameView.screenManager.leftTarget = dialog;
      GameView.screenManager.rightTarget = dialog;
      // While the message is up, only the soft key is shown. The frame, arrows and caption are
      // added when onFire() dismisses it.
      GameView.screenManager.addNode(prevArrow);
    } else {
      // cover background:
      GameView.screenManager.insertNodeBefore(this, borderFrame);
      GameView.screenManager.addNode(nextArrow);
      GameView.screenManager.addNode(leftButton);
      GameView.screenManager.addNode(rightButton);
      GameView.screenManager.addNode(caption);
      GameView.screenManager.leftTarget = this;
      GameView.screenManager.rightTarget = this;
      GameView.screenManager.upTarget = this;
      GameView.screenManager.downTarget = this;
      GameView.screenManager.backTarget = this;
      selectLevel(selectedIndex);
    }

    GameView.screenManager.optionTarget = this;
    GameView.screenManager.fireTarget = this;
  }

  /**
   * Selects the previous building.
   */
  @Override
  final void onKeyLeft() {
    int previousIndex = selectedIndex - 1;
    // Wraps from the first item to the last.
    selectLevel(previousIndex < 0 ? GameView.tiles[GameView.lastDistrict].length - 1 : previousIndex);
  }

  /**
   * The screen has been resized.
   */
  @Override
  final void layout() {
    // resize frames to match available window size:
    background.setWidth(GameView.screenWidth);
    background.setHeight(GameView.screenHeight);

    // The arrow width sets both margins. On a 480x320 screen with 32 px arrows, the area is 480 -
    // 64 - 16 = 400 by 320 - 128 = 192.
    setWidth(GameView.screenWidth - leftButton.getWidth() * 2 - leftButton.getWidth() / 2);
    setHeight(GameView.screenHeight - leftButton.getWidth() * 4);
    centerOnScreen();

    // the scroll-through-building arrows:
    leftButton.setPosition(x - leftButton.getWidth(), y + height / 2 - leftButton.getHeight() / 2);
    rightButton.setPosition(x + width, leftButton.getY());

    // keep the arrows on screen:
    if (leftButton.getX() - 3 < 0)

      leftButton.moveBy(3, 0);

    if (rightButton.getX() + rightButton.getWidth() + 3 > GameView.screenWidth)

      rightButton.moveBy(-3, 0);

    prevArrow.setPosition(0, GameView.screenHeight - prevArrow.getHeight());
    nextArrow.setPosition(GameView.screenWidth - nextArrow.getWidth(), GameView.screenHeight - nextArrow.getHeight());
    // The frame's inner area matches this screen's area, and its border lies outside it.
    borderFrame.setWidth(width);
    borderFrame.setHeight(height);
    borderFrame.setPosition(x, y);
    padlock.centerOn(this);
    soldBadge.centerOn(this);

    // Before the first selectLevel() there is no preview to reposition.
    if (levelInfo != null && thumbnail != null)

      // centered or bottom aligned:
      if (levelInfo.placement == 2)

        thumbnail.setPosition(x + width / 2 - thumbnail.getWidth() / 2, y + height / 2 - thumbnail.getHeight() / 2);
      else
        thumbnail.setPosition(x + width / 2 - thumbnail.getWidth() / 2, y + height - thumbnail.getHeight());

    caption.setWidth(GameView.screenWidth - prevArrow.getWidth() - nextArrow.getWidth());
    caption.setPosition(GameView.halfWidth - caption.getWidth() / 2, GameView.screenHeight - caption.getHeight() - 2);
    // The badge is centered on the frame's top edge, using the corner width as the border
    // thickness.
    titleBadge.setPosition(GameView.halfWidth - titleBadge.getWidth() / 2, borderFrame.getY() - borderFrame.topLeft.getWidth() / 2 - titleBadge.getHeight() / 2);
    subtitle.centerOn(titleBadge);
  }

  /**
   * Selects the next building.
   */
  @Override
  final void onKeyRight() {
    int nextIndex = selectedIndex + 1;
    // Wraps from the last item to the first.
    selectLevel(nextIndex > GameView.tiles[GameView.lastDistrict].length - 1 ? 0 : nextIndex);
  }

  /**
   * The screen has been exited.
   */
  @Override
  final void release() {
    super.release();
  }

  /**
   * Updates the selection screen.
   */
  @Override
  final void update() {
  }

  /**
   * Dismisses the info message or picks the selected building.
   */
  @Override
  final void onFire() {
    // While the info message is up, this dismisses it and builds the normal view. It also clears
    // the flag so the message does not return.
    if (GameView.shopTutorialPending[GameView.lastDistrict]) {
      GameView.screenManager.removeNode(dialog);
      dialog.release();
      dialog = null;

      GameView.screenManager.insertNodeBefore(this, borderFrame);
      GameView.screenManager.addNode(nextArrow);
      GameView.screenManager.addNode(leftButton);
      GameView.screenManager.addNode(rightButton);
      GameView.screenManager.addNode(caption);
      prevArrow.reset(0, 0);
      selectLevel(selectedIndex);
      GameView.screenManager.upTarget = this;
      GameView.screenManager.downTarget = this;
      GameView.screenManager.leftTarget = this;
      GameView.screenManager.rightTarget = this;
      GameView.screenManager.backTarget = this;
      GameView.shopTutorialPending[GameView.lastDistrict] = false;
    }

    else

      // available building:
      if (levelInfo.state == 1) {
        // remember the chosen building:
        GameView.selectedTile = levelInfo;

        GameView.postMessage(new Message((short) 41));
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
   * Leaves the screen.
   */
  @Override
  final void onBack() {
    GameView.postMessage(new Message((short) 39));
  }
}
