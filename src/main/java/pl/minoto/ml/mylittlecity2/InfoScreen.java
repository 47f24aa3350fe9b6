/*
 * Shows a backdrop, a title label built from localized string 2, and two softkey sprites using
 * frames 0 and 2 of the softkeys sheet. enter adds the four nodes to the screen manager and routes
 * keys to them, and layout sizes and places them from the current screen size.
 */
package pl.minoto.ml.mylittlecity2;

final public class InfoScreen extends SceneNode {

	private Background backdrop;
	private TextLabel title;
	private AnimatedSprite leftIcon;
	private AnimatedSprite rightIcon;

	public InfoScreen() {
		backdrop = new Background();
		title = new TextLabel(TextRenderer.getLocalizedString(2));
		title.attachIcon();
		leftIcon = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 0);
		rightIcon = new AnimatedSprite(GameView.loadSprite(GameView.softkeys), 2);
		leftIcon.setMessage(new Message((short) 24));
		rightIcon.setMessage(new Message((short) 22));
		leftIcon.setTapAction(new Message((short) 7));
		rightIcon.setTapAction(new Message((short) 8));
	}

	@Override
	final void enter() {
		GameView.screenManager.addNode(backdrop);
		GameView.screenManager.addNode(title);
		GameView.screenManager.addNode(leftIcon);
		GameView.screenManager.addNode(rightIcon);
		// The left softkey takes fire and option, and the right one takes back.
		GameView.screenManager.fireTarget = leftIcon;
		GameView.screenManager.optionTarget = leftIcon;
		GameView.screenManager.backTarget = rightIcon;
	}

	@Override
	final void layout() 
	{
		backdrop.setWidth(GameView.screenWidth);
		backdrop.setHeight(GameView.screenHeight);
		leftIcon.setPosition(0, GameView.screenHeight - leftIcon.getHeight());
		rightIcon.setPosition( GameView.screenWidth - rightIcon.getWidth(), GameView.screenHeight - rightIcon.getHeight());
		// The title is 10 pixels narrower than the screen and centred on the point at two thirds
		// of the screen's height: with screenHeight 320, 320 / 3 * 2 is 212.
		title.setWidth(GameView.screenWidth - 10);
		title.setPosition(GameView.halfWidth - title.getWidth() / 2, GameView.screenHeight / 3 * 2 - title.getHeight() / 2);
	}

	@Override
	final void release() {
		backdrop = null;
		title = null;
		leftIcon = null;
		rightIcon = null;
	}
}
