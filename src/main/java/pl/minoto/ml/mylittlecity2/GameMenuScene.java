package pl.minoto.ml.mylittlecity2;

public final class GameMenuScene extends SceneNode {
	private Background background=new Background();
	private TextLabel banner;
	private AnimatedSprite firstSprite, secondSprite;
	public GameMenuScene() {
		banner=new TextLabel(TextRenderer.getLocalizedString(1));
		banner.attachIcon();
		// Both sprites use the softkeys sheet, with frame 0 and frame 0x2; layout() places them in
		// the bottom-left and bottom-right corners.
		firstSprite=new AnimatedSprite(GameView.loadSprite(GameView.softkeys),0);
		secondSprite=new AnimatedSprite(GameView.loadSprite(GameView.softkeys),0x2);
		// Both sprites carry a type-19 message with a two-message payload; they differ only in the
		// Boolean inside the type-26 message.
		firstSprite.setMessage(new Message((short) 19, new Message[] { new Message((short) 26, new Boolean(true)),new Message((short) 27) } ));
		secondSprite.setMessage(new Message((short) 19, new Message[] { new Message((short) 26, new Boolean(false)),new Message((short) 27) } ));
		firstSprite.setTapAction(new Message((short) 7));
		secondSprite.setTapAction(new Message((short) 8));
	}
	final void enter() {
		GameView.screenManager.addNode(background);
		GameView.screenManager.addNode(banner);
		GameView.screenManager.addNode(firstSprite);
		GameView.screenManager.addNode(secondSprite);
		GameView.screenManager.fireTarget=firstSprite;
		GameView.screenManager.optionTarget=firstSprite;
		GameView.screenManager.backTarget=secondSprite;
	}
	/**
	 * SceneManager.layoutAll calls this for every node, so the layout follows the current screen
	 * size.
	 */
	final void layout() {
		background.setWidth(GameView.screenWidth);
		background.setHeight(GameView.screenHeight);
		firstSprite.setPosition(0,GameView.screenHeight-firstSprite.getHeight());
		secondSprite.setPosition(GameView.screenWidth-secondSprite.getWidth(),GameView.screenHeight-secondSprite.getHeight());
		// The width must be set before positioning, because the centring below reads getWidth().
		banner.setWidth(GameView.screenWidth-10);
		// Integer division runs first, e.g. height 481 gives 481/3*2=320, and a 40 px banner gets
		// y=300.
		banner.setPosition(GameView.halfWidth-banner.getWidth()/2,GameView.screenHeight/3*2-banner.getHeight()/2);
	}
	final void release() {
		background=null;
		banner=null;
		firstSprite=null;
		secondSprite=null;
	}
}
