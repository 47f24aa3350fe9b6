/*
 * Builds the level screen: a centered label with an icon over the background, and two softkey
 * buttons. Fire and option go to the left button, which posts a type-19 message carrying messages
 * 36 and 38. Back goes to the right button, which posts type 22. Taps post types 7 and 8.
 */
package pl.minoto.ml.mylittlecity2;

public final class LevelScene extends SceneNode {
	private Background background=new Background();
	private TextLabel levelLabel;
	private AnimatedSprite leftButton,rightButton;
	public LevelScene() {
		levelLabel=new TextLabel(TextRenderer.getLocalizedString(22));
		levelLabel.attachIcon();
		leftButton=new AnimatedSprite(GameView.loadSprite(GameView.softkeys),0);
		rightButton=new AnimatedSprite(GameView.loadSprite(GameView.softkeys),0x2);
		leftButton.setMessage(new Message((short) 19, new Message[] { new Message((short) 36),new Message((short) 38) } ));
		rightButton.setMessage(new Message((short) 22));
		leftButton.setTapAction(new Message((short) 7));
		rightButton.setTapAction(new Message((short) 8));
	}
	final void enter() {
		GameView.screenManager.addNode(background);
		GameView.screenManager.addNode(levelLabel);
		GameView.screenManager.addNode(leftButton);
		GameView.screenManager.addNode(rightButton);
		GameView.screenManager.fireTarget=leftButton;
		GameView.screenManager.optionTarget=leftButton;
		GameView.screenManager.backTarget=rightButton;				
	}
	final void layout() {
		background.setWidth(GameView.screenWidth);
		background.setHeight(GameView.screenHeight);
		// leftButton is placed in the bottom-left corner and rightButton in the bottom-right.
		leftButton.setPosition(0,GameView.screenHeight-leftButton.getHeight());
		rightButton.setPosition(GameView.screenWidth-rightButton.getWidth(),GameView.screenHeight-rightButton.getHeight());
		// The label is narrowed by half the left button's width. For example, on a 320-pixel
		// screen with a 64-pixel button it gets 288 pixels and is then centered on the screen.
		levelLabel.setWidth(GameView.screenWidth-leftButton.getWidth()/2);
		levelLabel.centerOnScreen();		
	}
	final void release() {
		background=null;
		levelLabel=null;
		leftButton=null;
		rightButton=null;		
	}	
}
