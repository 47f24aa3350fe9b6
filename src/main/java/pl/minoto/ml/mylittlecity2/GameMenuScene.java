package pl.minoto.ml.mylittlecity2;

public final class GameMenuScene extends SceneNode {
	private Background background=new Background();
	private TextLabel banner;
	private AnimatedSprite soundOnButton, soundOffButton;
	public GameMenuScene() {
		banner=new TextLabel(TextRenderer.getLocalizedString(1));
		banner.attachIcon();
		// Both buttons use the softkeys sheet, with frame 0 and frame 0x2; layout() places them in
		// the bottom-left and bottom-right corners.
		soundOnButton=new AnimatedSprite(GameView.loadSprite(GameView.softkeys),0);
		soundOffButton=new AnimatedSprite(GameView.loadSprite(GameView.softkeys),0x2);
		// Both buttons carry a type-19 message with a two-message payload; they differ only in the
		// Boolean inside the type-26 message.
		soundOnButton.setMessage(new Message((short) 19, new Message[] { new Message((short) 26, new Boolean(true)),new Message((short) 27) } ));
		soundOffButton.setMessage(new Message((short) 19, new Message[] { new Message((short) 26, new Boolean(false)),new Message((short) 27) } ));
		soundOnButton.setTapAction(new Message((short) 7));
		soundOffButton.setTapAction(new Message((short) 8));
	}
	final void enter() {
		GameView.screenManager.addNode(background);
		GameView.screenManager.addNode(banner);
		GameView.screenManager.addNode(soundOnButton);
		GameView.screenManager.addNode(soundOffButton);
		GameView.screenManager.fireTarget=soundOnButton;
		GameView.screenManager.optionTarget=soundOnButton;
		GameView.screenManager.backTarget=soundOffButton;
	}
	/**
	 * SceneManager.layoutAll calls this for every node, so the layout follows the current screen
	 * size.
	 */
	final void layout() {
		background.setWidth(GameView.screenWidth);
		background.setHeight(GameView.screenHeight);
		soundOnButton.setPosition(0,GameView.screenHeight-soundOnButton.getHeight());
		soundOffButton.setPosition(GameView.screenWidth-soundOffButton.getWidth(),GameView.screenHeight-soundOffButton.getHeight());
		// The width must be set before positioning, because the centring below reads getWidth().
		banner.setWidth(GameView.screenWidth-10);
		// Integer division runs first, e.g. height 481 gives 481/3*2=320, and a 40 px banner gets
		// y=300.
		banner.setPosition(GameView.halfWidth-banner.getWidth()/2,GameView.screenHeight/3*2-banner.getHeight()/2);
	}
	final void release() {
		background=null;
		banner=null;
		soundOnButton=null;
		soundOffButton=null;
	}
}
