package pl.minoto.ml.mylittlecity2;

/**
 * Main menu: background, logo, a menu of seven items and two softkey panels.
 */
public final class MainMenuScreen extends SceneNode {
   private Background background;
   private Menu menu;
   private AnimatedSprite leftPanel, rightPanel;
   private AnimatedImage logo;

   public MainMenuScreen() {
      background = new Background();
      menu = new Menu((byte)3);
      TiledBitmap menuTiles = Engine.loadSprite(Engine.menuIcons);
      // String ids 12 to 19 skip 16 and the byte payloads skip 4. Each item posts 19 wrapping a 21
      // with that byte and a 32, so keep ids and bytes paired when adding items.
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(12)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 0)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(13)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 1)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(14)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 2)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(15)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 3)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(17)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 5)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(18)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 6)), new Message((short) 32)}));
      menu.addItem(new TextLabel(TextRenderer.getLocalizedString(19)), new AnimatedSprite(menuTiles, 1), new Message((short) 19, new Message[]{new Message((short) 21, new Byte((byte) 7)), new Message((short) 32)}));
      // Left softkey (frame 0) taps to message 2; right softkey (frame 2) sends 32 and taps to 8.
      leftPanel = new AnimatedSprite(Engine.loadSprite(Engine.softkeys), 0);
      leftPanel.setTapAction(new Message((short) 2));
      rightPanel = new AnimatedSprite(Engine.loadSprite(Engine.softkeys), 2);
      rightPanel.setMessage(new Message((short) 32));
      rightPanel.setTapAction(new Message((short) 8));

      logo = new AnimatedImage(Engine.loadSprite(Engine.splashTitle));


   }

   @Override
   final void enter() {
		Engine.screenManager.add(background);
      Engine.screenManager.add(logo);
		Engine.screenManager.add(menu);
		Engine.screenManager.add(leftPanel);
		Engine.screenManager.add(rightPanel);
      // Arrows drive the menu; fire goes to the right softkey, not the menu.
      Engine.screenManager.leftTarget = menu;
      Engine.screenManager.rightTarget = menu;
      Engine.screenManager.fireTarget = rightPanel;
      Engine.screenManager.upTarget = menu;
      Engine.screenManager.downTarget = menu;
   }

   /**
    * Re-lays out for the current orientation: 0 puts the logo above the menu, otherwise the logo
    * sits top right and the menu fills the left.
    */
   @Override
   final void exit() {
      background.setWidth(Engine.screenWidth);
      background.setHeight(Engine.screenHeight);
      if (Engine.orientation == 0) {
         logo.setPosition(Engine.halfWidth - logo.getWidth() / 2, 0);
         // Inset two tile widths each side; e.g. screen 480, tile 16 gives x 32 and width 416.
         menu.setPosition(2 * menu.background.tile.getWidth(), logo.getHeight() + menu.prevArrow.getHeight());
         menu.setWidth(Engine.screenWidth - 4 * menu.background.tile.getWidth());
         menu.setHeight(Engine.screenHeight - logo.getHeight() - menu.prevArrow.getHeight() - leftPanel.getHeight() - 2 * menu.background.tile.getWidth());
      } else {
         logo.setPosition(Engine.screenWidth - logo.getWidth(), 0);
         // Landscape uses a one-and-a-half tile inset and starts below the arrow, not the logo.
         menu.setPosition(2 * menu.background.tile.getWidth() - menu.background.tile.getWidth() / 2, menu.prevArrow.getHeight() + menu.background.tile.getWidth() / 2);
         menu.setWidth(Engine.screenWidth - logo.getWidth() - 2 * menu.background.tile.getWidth() - menu.background.tile.getWidth() / 2);
         menu.setHeight(Engine.screenHeight - menu.prevArrow.getHeight() - 2 * menu.background.tile.getWidth() - leftPanel.getHeight());
      }
      leftPanel.setPosition(0, Engine.screenHeight - leftPanel.getHeight());
      rightPanel.setPosition(Engine.screenWidth - rightPanel.getWidth(), Engine.screenHeight - rightPanel.getHeight());
   }

   @Override
   final void release() {
      background = null;
      logo = null;
      menu = null;
      leftPanel = null;
      rightPanel = null;
   }
}
