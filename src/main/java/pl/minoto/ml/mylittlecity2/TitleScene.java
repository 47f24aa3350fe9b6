/*
 * Builds the title screen: the background, paged text from localized string 21, and a start button
 * in the bottom-right corner. The button posts type 22 when a key handler such as onBack fires,
 * and type 8 when tapped.
 */
package pl.minoto.ml.mylittlecity2;

public final class TitleScene extends SceneNode {
	private Background background;
	private AnimatedSprite startButton;
	private PagedTextView titleText;
	public TitleScene(){
		background=new Background();
		startButton=new AnimatedSprite(GameView.loadSprite(GameView.softkeys),0x2);
		titleText=new PagedTextView(TextRenderer.getLocalizedString(21),1,8);
		startButton.setMessage(new Message((short) 22));
		startButton.setTapAction(new Message((short) 8));		
	}
	final void enter() {
   		// Added first so the background and the parts it inserts below itself paint under the text
   		// and the button.
   		GameView.screenManager.addNode(background);
   		GameView.screenManager.addNode(titleText);
   		GameView.screenManager.addNode(startButton);
   		// titleText takes the left and right keys, and the start button takes the back key.
   		GameView.screenManager.leftTarget=titleText;
   		GameView.screenManager.rightTarget=titleText;
   		GameView.screenManager.backTarget=startButton;
	}
	final void layout() {
   		background.setWidth(GameView.screenWidth);
   		background.setHeight(GameView.screenHeight);
   		startButton.setPosition(GameView.screenWidth-startButton.getWidth(),GameView.screenHeight-startButton.getHeight());	
	}
	final void release() {
   		background=null;
   		startButton=null;
   		titleText=null;   	
	}	
}
