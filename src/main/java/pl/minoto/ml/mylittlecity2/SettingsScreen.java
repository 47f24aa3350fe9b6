/*
 * Shows a Menu with id 2 holding a sound toggle and a help item, along with the title logo, a
 * backdrop and two softkey footers. enter adds them and routes keys to them. layout matches the
 * language screen's layout except for a smaller left inset when the orientation is not 0.
 */
package pl.minoto.ml.mylittlecity2;

final public class SettingsScreen extends SceneNode {

	private Background backdrop;
	private AnimatedImage logo;
	private Menu menu;
	private AnimatedSprite footerLeft;
	private AnimatedSprite footerRight;

	public SettingsScreen() 	{
		backdrop = new Background();
		menu = new Menu((byte) 2);
		TiledBitmap menuIcons = GameView.loadSprite(GameView.menuIcons);
		TextLabel soundLabel = new TextLabel(TextRenderer.getLocalizedString(10));
		// The toggle starts from GameView.soundOn, and its two type-26 messages carry false and true.
		ToggleButton soundButton = new ToggleButton(menuIcons, 8, 0, 7, 0, new Message((short) 26, new Boolean(false)), new Message((short) 26, new Boolean(true)),	GameView.soundOn);
		// With a null message, addItem leaves the toggle's own messages in place, and a tap on its
		// row goes through the menu and fires the toggle.
		menu.addItem(soundLabel, soundButton, null);

		TextLabel helpLabel = new TextLabel(TextRenderer.getLocalizedString(11));
		AnimatedSprite helpButton = new AnimatedSprite(menuIcons, 1);
		// Type 34 is set as the message of both the help icon and its label.
		menu.addItem(helpLabel, helpButton, new Message((short) 34));

		footerLeft = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 0);
		footerLeft.setTapAction(new Message((short) 2));
		// The right softkey uses frame 2, carries message 22 and sends type 8 when tapped; enter
		// also makes it the back target.
		footerRight = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 2);
		footerRight.setMessage(new Message((short) 22));
		footerRight.setTapAction(new Message((short) 8));

		logo = new AnimatedImage(GameView.loadSprite(GameView.splashTitle));
	}

	@Override
	final void enter() 	{
		GameView.screenManager.addNode(backdrop);
		GameView.screenManager.addNode(logo);
		GameView.screenManager.addNode(menu);
		GameView.screenManager.addNode(footerLeft);
		GameView.screenManager.addNode(footerRight);
		// Fire, option, up and down go to the menu, and back goes to the right softkey.
		GameView.screenManager.fireTarget = menu;
		GameView.screenManager.optionTarget = menu;
		GameView.screenManager.upTarget = menu;
		GameView.screenManager.downTarget = menu;
		GameView.screenManager.backTarget = footerRight;
	}

	@Override
	final void layout() 	{
		backdrop.setWidth(GameView.screenWidth);
		backdrop.setHeight(GameView.screenHeight);
		if(GameView.orientation == 0) {
			logo.setPosition(GameView.halfWidth - logo.getWidth() / 2,	0);

			menu.setPosition(
					menu.background.topLeft.getWidth() * 2,
					logo.getHeight() + menu.prevArrow.getHeight());
			menu.setWidth(GameView.screenWidth
					- menu.background.topLeft.getWidth() * 4);
			menu.setHeight(GameView.screenHeight
					- logo.getHeight()
					- menu.prevArrow.getHeight()
					- footerLeft.getHeight()
					- menu.background.topLeft.getWidth() * 2);
		} 
		else
		{
			logo.setPosition(GameView.screenWidth - logo.getWidth(),	0);
			// The left inset here is one and a half corner widths, 12 pixels for an 8-pixel
			// corner, while the width still subtracts two and a half, so the menu ends 4 pixels
			// further from the logo than on the language screen.
			menu.setPosition(
					menu.background.topLeft.getWidth() * 2 - menu.background.topLeft.getWidth()/2,
					menu.prevArrow.getHeight() + menu.background.topLeft.getWidth()/2);
			menu.setWidth(GameView.screenWidth - logo.getWidth() - 
					menu.background.topLeft.getWidth() * 2 - menu.background.topLeft.getWidth()/2);
			menu.setHeight(GameView.screenHeight
					- menu.prevArrow.getHeight() - menu.background.topLeft.getWidth()*2
					- footerLeft.getHeight());
		}
		footerLeft.setPosition(0, GameView.screenHeight - footerLeft.getHeight());
		footerRight.setPosition(GameView.screenWidth - footerRight.getWidth(), GameView.screenHeight - footerRight.getHeight());
	}

	@Override
	final void release() 	{
		backdrop = null;
		logo = null;
		menu = null;
		footerLeft = null;
		footerRight = null;
	}
}
