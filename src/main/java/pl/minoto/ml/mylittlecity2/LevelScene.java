package pl.minoto.ml.mylittlecity2;

public final class LevelScene extends SceneNode {
	private Background background=new Background();
	private TextLabel levelLabel;
	private AnimatedSprite leftPanel,rightButton;
	public LevelScene() {
		levelLabel=new TextLabel(TextRenderer.getLocalizedString(22));
		levelLabel.attachIcon();
		leftPanel=new AnimatedSprite(GameView.loadSprite(GameView.softkeys),0);
		rightButton=new AnimatedSprite(GameView.loadSprite(GameView.softkeys),0x2);
		// A type-19 message whose payload is two messages, type 36 and type 38.
		leftPanel.setMessage(new Message((short) 19, new Message[] { new Message((short) 36),new Message((short) 38) } ));
		rightButton.setMessage(new Message((short) 22));
		leftPanel.setTapAction(new Message((short) 7));
		rightButton.setTapAction(new Message((short) 8));
	}
	final void enter() {
		GameView.screenManager.addNode(background);
		GameView.screenManager.addNode(levelLabel);
		GameView.screenManager.addNode(leftPanel);
		GameView.screenManager.addNode(rightButton);
		GameView.screenManager.fireTarget=leftPanel;
		GameView.screenManager.optionTarget=leftPanel;
		GameView.screenManager.backTarget=rightButton;				
	}
	final void layout() {
		background.setWidth(GameView.screenWidth);
		background.setHeight(GameView.screenHeight);
		// leftPanel is placed in the bottom-left corner and rightButton in the bottom-right.
		leftPanel.setPosition(0,GameView.screenHeight-leftPanel.getHeight());
		rightButton.setPosition(GameView.screenWidth-rightButton.getWidth(),GameView.screenHeight-rightButton.getHeight());
		// The width must be set before centring, because centerOnScreen reads it, e.g. 320-60/2
		// gives 290.
		levelLabel.setWidth(GameView.screenWidth-leftPanel.getWidth()/2);
		levelLabel.centerOnScreen();		
	}
	final void release() {
		background=null;
		levelLabel=null;
		leftPanel=null;
		rightButton=null;		
	}	
}
