/*
 * Builds and lays out the main menu screen: a backdrop, a title image, a vertical item panel and
 * two softkey sprites in the bottom corners. The constructor fills the panel with labelled icons,
 * each paired with the message it posts. enter() registers every part with the screen manager and
 * routes the keys, layout() sizes the parts for the current orientation, and release() drops them.
 * The width of the panel frame's corner sprite serves as the margin unit.
 */
package pl.minoto.ml.mylittlecity2;

public final class MenuScreen2 extends SceneNode {
    private Background backdrop = new Background();

    private Menu cityPanel = new Menu((byte) 0);

    private AnimatedSprite homeButton;

    private AnimatedSprite nextButton;

    private AnimatedImage titleLabel;

    public MenuScreen2() {
        TiledBitmap icons = GameView.loadSprite(
                GameView.menuIcons);
        // When isLevelBoundary() holds, the panel opens with two entries (strings 4 and 5).
        // Otherwise string 5 comes first with a different nested message pair, and the panel has
        // one item fewer.
        if (GameView.isLevelBoundary()) {
            this.cityPanel.addItem(new TextLabel(
                    TextRenderer.getLocalizedString(4)), new AnimatedSprite(
                    icons, 1), new Message(
                    (short) 19, new Message[] { new Message((short) 42),
                            new Message((short) 38) }));
            this.cityPanel.addItem(new TextLabel(
                    TextRenderer.getLocalizedString(5)), new AnimatedSprite(
                    icons, 2), new Message(
                    (short) 45));
        } else {
            this.cityPanel.addItem(new TextLabel(
                    TextRenderer.getLocalizedString(5)), new AnimatedSprite(
                    icons, 2), new Message(
                    (short) 19, new Message[] { new Message((short) 36),
                            new Message((short) 38) }));
        }
        // Both branches share the remaining four entries, so the panel ends up with six items in
        // the first case and five in the second.
        this.cityPanel.addItem(new TextLabel(
                TextRenderer.getLocalizedString(6)), new AnimatedSprite(
                icons, 5), new Message((short) 32));
        this.cityPanel.addItem(new TextLabel(
                TextRenderer.getLocalizedString(7)), new AnimatedSprite(
                icons, 3), new Message((short) 37));
        this.cityPanel.addItem(new TextLabel(
                TextRenderer.getLocalizedString(8)), new AnimatedSprite(
                icons, 4), new Message((short) 35));
        this.cityPanel.addItem(new TextLabel(
                TextRenderer.getLocalizedString(9)), new AnimatedSprite(
                icons, 8), new Message((short) 23));
        // Both softkey sprites come from the same sheet and differ only by frame index, 0 and 2.
        this.homeButton = new AnimatedSprite(
                GameView.loadSprite(GameView.softkeys), 0);
        
        this.homeButton.setTapAction(new Message((short) 2));
        
        this.nextButton = new AnimatedSprite(
                GameView.loadSprite(GameView.softkeys), 2);
        
        // nextButton carries both a message and a tap action; enter() routes the back key to it.
        this.nextButton.setMessage(new Message((short) 23));
        this.nextButton.setTapAction(new Message((short) 8));
        this.titleLabel = new AnimatedImage(
            GameView.loadSprite(GameView.splashTitle));
    }

    @Override
    final void enter() {
        GameView.screenManager.addNode(this.backdrop);
        GameView.screenManager.addNode(this.titleLabel);
        GameView.screenManager.addNode(this.cityPanel);
        GameView.screenManager.addNode(this.homeButton);
        GameView.screenManager.addNode(this.nextButton);
        // Up and down move through the panel's items, and fire and the left softkey choose one.
        // The right softkey's tap goes to nextButton.
        GameView.screenManager.upTarget = this.cityPanel;
        GameView.screenManager.downTarget = this.cityPanel;
        GameView.screenManager.optionTarget = this.cityPanel;
        GameView.screenManager.fireTarget = this.cityPanel;
        GameView.screenManager.backTarget = this.nextButton;
    }

    @Override
    final void layout() {
        // Orientation 0 centres the title across the top and places the panel below it. On a
        // 240-wide screen with an 8-pixel corner, the panel gets x 16 and width 240 - 32 = 208.
        if (GameView.orientation == 0) {
            this.titleLabel.setPosition(
                    GameView.halfWidth -
                    this.titleLabel.getWidth() / 2, 0);
            this.cityPanel.setPosition(
                    2 * this.cityPanel.background.topLeft.getWidth(),
                    this.titleLabel.getHeight() +
                    this.cityPanel.prevArrow
                            .getHeight());
            this.cityPanel.setWidth(
                    GameView.screenWidth -
                    4 * this.cityPanel.background.topLeft.getWidth());
            // The height leaves room for the title, the panel's previous-page arrow above it, the
            // softkey row below it and twice the corner width.
            this.cityPanel
                    .setHeight(
                            GameView.screenHeight -
                            this.titleLabel.getHeight() -
                            this.cityPanel.prevArrow.getHeight() -
                            this.homeButton.getHeight() - 2 * this.cityPanel.background.topLeft
                                    .getWidth());
        } else {
            // Any other orientation pins the title to the right edge, and the panel takes the
            // space to its left, starting one and a half corner widths in: with an 8-pixel corner,
            // x is 16 - 4 = 12.
            this.titleLabel.setPosition(
                    GameView.screenWidth -
                    this.titleLabel.getWidth(), 0);
            this.cityPanel.setPosition(2 *
                    this.cityPanel.background.topLeft.getWidth() -
                    this.cityPanel.background.topLeft.getWidth() / 2,
                    this.cityPanel.prevArrow
                            .getHeight() +
                    this.cityPanel.background.topLeft.getWidth() / 2);
            this.cityPanel
                    .setWidth(
                            GameView.screenWidth -
                            this.titleLabel.getWidth() -
                            2 * this.cityPanel.background.topLeft.getWidth() -
                            this.cityPanel.background.topLeft.getWidth() / 2);
            // The title sits beside the panel here, so only the arrow, the softkey row and two
            // corner widths come off the screen height.
            this.cityPanel
                    .setHeight(
                            GameView.screenHeight -
                            this.cityPanel.prevArrow.getHeight() -
                            2 * this.cityPanel.background.topLeft
                                    .getWidth() - this.homeButton.getHeight());
        }
        // The softkeys sit flush in the bottom-left and bottom-right corners in both orientations.
        this.homeButton.setPosition(0,
                GameView.screenHeight -
                this.homeButton.getHeight());
        this.nextButton.setPosition(GameView.screenWidth -
                this.nextButton.getWidth(), GameView.screenHeight -
                this.nextButton.getHeight());
    }

    @Override
    final void release() {
        // After this, enter() and layout() would dereference null fields, so the screen cannot be
        // shown again.
        this.backdrop = null;
        this.titleLabel = null;
        this.cityPanel = null;
        this.homeButton = null;
        this.nextButton = null;
    }
}
