/*
 * Shows a splash screen and posts a type-2 message once it has been shown for more than 3.5
 * seconds. Variant 0 shows the publisher logo on an orange panel, with a web logo bar on a white
 * bottom panel. Variant 1 shows the developer logo on a white panel. Every part carries the
 * constructor's message for both keys and taps.
 */
package pl.minoto.ml.mylittlecity2;

public final class SplashScene extends SceneNode {
	// Member objects
	private AnimatedImage logo;
	private AnimatedImage bottomBar;
	private FrameRect topPanel;
	private FrameRect bottomPanel;
	private long startTime;
	public SplashScene(byte variant, Message message) {
		if(variant==0) {
			logo=new AnimatedImage(GameView.loadSprite(GameView.publisherLogo));
			bottomBar=new AnimatedImage(GameView.loadSprite(GameView.publisherWebLogo));
			topPanel=new FrameRect(0,0,GameView.screenWidth,GameView.screenHeight,0xFE802B);
			// The bottom panel is 10 pixels taller than the bar. For example, a 40-pixel bar gives
			// a 50-pixel panel at the screen bottom, and layout() centers the bar in it.
			bottomPanel=new FrameRect(0,GameView.screenHeight-bottomBar.getHeight()-10,GameView.screenWidth,bottomBar.getHeight()+10,0xFFFFFF);
			logo.setMessage(message);
			bottomBar.setMessage(message);
			topPanel.setMessage(message);
			bottomPanel.setMessage(message);
			logo.setTapAction(message);
			bottomBar.setTapAction(message);
			topPanel.setTapAction(message);
			bottomPanel.setTapAction(message);
		}else if(variant==1){
			logo=new AnimatedImage(GameView.loadSprite(GameView.developerLogo));
			topPanel=new FrameRect(0,0,GameView.screenWidth,GameView.screenHeight,0xFFFFFF);
			logo.setMessage(message);
			topPanel.setMessage(message);
			logo.setTapAction(message);
			topPanel.setTapAction(message);
		}
	}
    final void enter() {
		GameView.screenManager.addNode(topPanel);
		// In variant 1, bottomPanel and bottomBar stay null, and addNode ignores null nodes.
		GameView.screenManager.addNode(bottomPanel);
		GameView.screenManager.addNode(logo);
		GameView.screenManager.addNode(bottomBar);
		GameView.screenManager.fireTarget=logo;
		GameView.screenManager.optionTarget=logo;
		GameView.screenManager.backTarget=logo;
		// The timer starts when the scene enters, not when it is built.
		startTime=System.currentTimeMillis();
    }
	final void layout() {
		topPanel.setWidth(GameView.screenWidth);topPanel.setHeight(GameView.screenHeight);
		logo.centerOnScreen();
		if(bottomPanel!=null&&bottomBar!=null){
			bottomPanel.setWidth(GameView.screenWidth);bottomPanel.setHeight(bottomBar.getHeight()+10);
			bottomPanel.setPosition(0,GameView.screenHeight-bottomBar.getHeight()-10);
			bottomBar.centerOn(bottomPanel);
		}
    }
	final void release() {
		logo=null;
		bottomBar=null;
		topPanel=null;
		bottomPanel=null;	
	}
	final void update(){
		// Every update after the limit posts the message again, not just once.
		if (System.currentTimeMillis() - startTime > 3500L) {
			GameView.postMessage(new Message((short) 2));
		}
	}
}
