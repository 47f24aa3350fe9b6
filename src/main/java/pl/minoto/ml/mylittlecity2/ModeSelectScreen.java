/*
 * Builds the screen that holds this list: a backdrop, the title logo, a Menu with id 1, and a left
 * softkey footer whose tap sends type 2. enter adds the nodes and points fire, option, up and down
 * at the menu; no back target is set here. layout sizes the backdrop to the screen and places the
 * logo and menu by GameView.orientation, with insets measured in the width of the menu border's
 * top-left corner.
 */
package pl.minoto.ml.mylittlecity2;

/**
 * Language selection list. Each item sends type 19 bundling a type-21 message with the language
 * byte and a type-25 message.
 */
final public class ModeSelectScreen extends SceneNode {

	private Background backdrop;
	private AnimatedImage logo;
	private Menu menu;
	private AnimatedSprite footer;

	public ModeSelectScreen() {
		backdrop = new Background();
		// Id 1 keeps this menu's saved selection apart from the settings menu, which uses id 2.
		menu = new Menu((byte) 1);
		TiledBitmap menuIcons = GameView.loadSprite(GameView.menuIcons);

		// Every item uses frame 1 of the menu icon sheet and bundles the same two message types,
		// differing only in the language byte.
		TextLabel languageLabel = new TextLabel(TextRenderer.getLocalizedString(12));
		AnimatedSprite icon = new AnimatedSprite(menuIcons, 1);
		menu.addItem(languageLabel, icon, new Message((short) 19,	new Message[] {
						new Message((short) 21, new Byte((byte) 0)), 
						new Message((short) 25) 
				}));
		languageLabel = new TextLabel(TextRenderer.getLocalizedString(13));
		icon = new AnimatedSprite(menuIcons, 1);
		menu.addItem(languageLabel, icon, new Message((short) 19,	new Message[] {
						new Message((short) 21, new Byte((byte) 1)), 
						new Message((short) 25)
				}));
		languageLabel = new TextLabel(TextRenderer.getLocalizedString(14));
		icon = new AnimatedSprite(menuIcons, 1);
		menu.addItem(languageLabel, icon, new Message((short) 19,	new Message[] {
						new Message((short) 21, new Byte((byte) 2)), 
						new Message((short) 25)
				}));
		languageLabel = new TextLabel(TextRenderer.getLocalizedString(15));
		icon = new AnimatedSprite(menuIcons, 1);
		menu.addItem(languageLabel, icon, new Message((short) 19,	new Message[] {
						new Message((short) 21, new Byte((byte) 3)), 
						new Message((short) 25)
				}));
		languageLabel = new TextLabel(TextRenderer.getLocalizedString(17));
		icon = new AnimatedSprite(menuIcons, 1);
		// Language bytes used are 0, 1, 2, 3, 5, 6 and 7; 4 has no entry, just as string 16 is not
		// used.
		menu.addItem(languageLabel, icon, new Message((short) 19,	new Message[] {
						new Message((short) 21, new Byte((byte) 5)), 
						new Message((short) 25)
				}));
		languageLabel = new TextLabel(TextRenderer.getLocalizedString(18));
		icon = new AnimatedSprite(menuIcons, 1);
		menu.addItem(languageLabel, icon, new Message((short) 19,	new Message[] {
						new Message((short) 21, new Byte((byte) 6)), 
						new Message((short) 25)
				}));
		languageLabel = new TextLabel(TextRenderer.getLocalizedString(19));
		icon = new AnimatedSprite(menuIcons, 1);
		menu.addItem(languageLabel, icon, new Message((short) 19,	new Message[] {
						new Message((short) 21, new Byte((byte) 7)), 
						new Message((short) 25)
				}));

		footer = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 0);
		footer.setTapAction(new Message((short) 2));

		logo = new AnimatedImage(GameView.loadSprite(GameView.splashTitle));
	}

	@Override
	final void enter() 	{
		GameView.screenManager.addNode(backdrop);
		GameView.screenManager.addNode(logo);
		GameView.screenManager.addNode(menu);
		GameView.screenManager.addNode(footer);
		GameView.screenManager.fireTarget = menu;
		GameView.screenManager.optionTarget = menu;
		GameView.screenManager.upTarget = menu;
		GameView.screenManager.downTarget = menu;
	}

	@Override
	final void layout() {
		backdrop.setWidth(GameView.screenWidth);
		backdrop.setHeight(GameView.screenHeight);
		// Orientation 0 stacks the logo, menu and footer vertically. On a 240 by 320 screen with
		// an 8-pixel corner, a 60-pixel logo, 12-pixel arrows and a 20-pixel footer, the menu sits
		// at (16, 72) and is 208 by 212. That leaves the previous arrow just under the logo and
		// the next arrow just above the footer.
		if(GameView.orientation == 0) 		{
			logo.setPosition(GameView.halfWidth - logo.getWidth() / 2, 0);
			menu.setPosition(
					menu.background.topLeft.getWidth() * 2,
					logo.getHeight() + menu.prevArrow.getHeight());
			menu.setWidth(GameView.screenWidth	- menu.background.topLeft.getWidth() * 4);
			menu.setHeight(GameView.screenHeight	- logo.getHeight() - menu.prevArrow.getHeight() - footer.getHeight()	- menu.background.topLeft.getWidth() * 2);
		} 	else 		{
			// Otherwise the logo takes the top-right corner and the menu fills the space to its
			// left: on a 320 by 240 screen with a 100-pixel-wide logo and the same other sizes,
			// the menu is at (16, 16), 200 wide and 192 tall.
			logo.setPosition(GameView.screenWidth - logo.getWidth(), 0);
			menu.setPosition(
					menu.background.topLeft.getWidth() * 2,
					menu.prevArrow.getHeight() + menu.background.topLeft.getWidth()/2);
			menu.setWidth(GameView.screenWidth - logo.getWidth() - 
					menu.background.topLeft.getWidth() * 2 - menu.background.topLeft.getWidth()/2);
			menu.setHeight(GameView.screenHeight
					- menu.prevArrow.getHeight() - menu.background.topLeft.getWidth()*2
					- footer.getHeight());
		}
		footer.setPosition(0, GameView.screenHeight - footer.getHeight());
	}

	@Override
	final void release() 	{
		backdrop = null;
		menu = null;
		footer = null;
	}	
}
