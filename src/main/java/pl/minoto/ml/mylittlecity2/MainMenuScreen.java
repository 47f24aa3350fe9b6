/*
 * Builds the main menu: a background, the title logo, a Menu of seven localized entries, and two
 * softkey sprites. Each entry carries a message 19 that wraps a message 21 holding a byte, plus a
 * message 32. enter adds the nodes to the screen manager and routes the key targets. layout places
 * the nodes for orientation 0 or for any other orientation, using the width of the menu
 * background's corner tile as its margin unit. release only clears the fields.
 */
package pl.minoto.ml.mylittlecity2;

public final class MainMenuScreen extends SceneNode {
   private Background background;
   private Menu menu;
   private AnimatedSprite leftPanel, rightPanel;
   private AnimatedImage logo;

   public MainMenuScreen() {
      background = new Background();
      menu = new Menu((byte)3);
      TiledBitmap menuTiles = GameView.loadSprite(GameView.menuIcons);
      // Each entry has a label, frame 1 of the menu icons and its message. Text ids 12 to 15 pair
      // with bytes 0 to 3, and ids 17 to 19 with bytes 5 to 7; byte 4 has no entry.
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(12)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 0)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(13)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 1)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(14)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 2)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(15)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 3)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(17)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 5)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(18)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 6)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(19)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 7)), new Message((short) 32)}));
      // The left softkey uses frame 0 and sends message 2 when tapped. The right softkey uses
      // frame 2, carries message 32 and sends message 8 when tapped.
      leftPanel = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 0);
      leftPanel.setTapAction(new Message((short) 2));
      rightPanel = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 2);
      rightPanel.setMessage(new Message((short) 32));
      rightPanel.setTapAction(new Message((short) 8));

      logo = new AnimatedImage(GameView.loadSprite(GameView.splashTitle));


   }

   @Override
   final void enter() {
		// Nodes are added in this order: background, logo, menu, then both softkeys.
		GameView.screenManager.addNode(background);
      GameView.screenManager.addNode(logo);
		GameView.screenManager.addNode(menu);
		GameView.screenManager.addNode(leftPanel);
		GameView.screenManager.addNode(rightPanel);
      // Up and down move through the menu, fire and the left softkey choose; the right softkey's
      // tap reaches the right softkey, not the menu.
      GameView.screenManager.optionTarget = menu;
      GameView.screenManager.fireTarget = menu;
      GameView.screenManager.backTarget = rightPanel;
      GameView.screenManager.upTarget = menu;
      GameView.screenManager.downTarget = menu;
   }

   @Override
   final void layout() {
      background.setWidth(GameView.screenWidth);
      background.setHeight(GameView.screenHeight);
      if (GameView.orientation == 0) {
         // In orientation 0 the logo is centred at the top and the menu sits below it. With a
         // corner width c=10 on a 240-wide screen, the menu starts at x=20 and is 200 wide,
         // leaving 2c on each side. Its height removes the logo, the arrow, the softkey row and
         // 2c.
         logo.setPosition(GameView.halfWidth - logo.getWidth() / 2, 0);
         menu.setPosition(2 * menu.background.topLeft.getWidth(), logo.getHeight() + menu.prevArrow.getHeight());
         menu.setWidth(GameView.screenWidth - 4 * menu.background.topLeft.getWidth());
         menu.setHeight(GameView.screenHeight - logo.getHeight() - menu.prevArrow.getHeight() - leftPanel.getHeight() - 2 * menu.background.topLeft.getWidth());
      } else {
         // In any other orientation the logo sits at the right edge. With c=10, the menu starts at
         // x=15 and y=arrow height+5, and its width leaves out the logo plus 2.5c, so it stays to
         // the left of the logo.
         logo.setPosition(GameView.screenWidth - logo.getWidth(), 0);
         menu.setPosition(2 * menu.background.topLeft.getWidth() - menu.background.topLeft.getWidth() / 2, menu.prevArrow.getHeight() + menu.background.topLeft.getWidth() / 2);
         menu.setWidth(GameView.screenWidth - logo.getWidth() - 2 * menu.background.topLeft.getWidth() - menu.background.topLeft.getWidth() / 2);
         menu.setHeight(GameView.screenHeight - menu.prevArrow.getHeight() - 2 * menu.background.topLeft.getWidth() - leftPanel.getHeight());
      }
      // Both softkeys sit in the bottom corners in either orientation.
      leftPanel.setPosition(0, GameView.screenHeight - leftPanel.getHeight());
      rightPanel.setPosition(GameView.screenWidth - rightPanel.getWidth(), GameView.screenHeight - rightPanel.getHeight());
   }

   @Override
   final void release() {
      // Only the references are dropped; super.release and the children's release are not called
      // here.
      background = null;
      logo = null;
      menu = null;
      leftPanel = null;
      rightPanel = null;
   }
}
