/*
 * Builds the help screen: a background, paged text made from eight localized strings joined by
 * blank lines, and a back button in the bottom-right corner.
 */
package pl.minoto.ml.mylittlecity2;

public final class HelpScene extends SceneNode {
	private Background background;
	private AnimatedSprite backButton;
	private PagedTextView helpText;
	
	public HelpScene(){
		background=new Background();
		backButton=new AnimatedSprite(GameView.loadSprite(GameView.softkeys),0x2);
		helpText=new PagedTextView(TextRenderer.getLocalizedString(52)+"\n\n"+
				TextRenderer.getLocalizedString(39)+"\n\n"+
				TextRenderer.getLocalizedString(23)+"\n\n"+
				TextRenderer.getLocalizedString(24)+"\n\n"+
				TextRenderer.getLocalizedString(36)+"\n\n"+
				TextRenderer.getLocalizedString(37)+"\n\n"+
				TextRenderer.getLocalizedString(50)+"\n\n"+
				TextRenderer.getLocalizedString(51)
		,1,7);
		// Key handlers such as onBack post this type-22 message, while a tap posts type 8 instead.
		backButton.setMessage(new Message((short) 22));
		backButton.setTapAction(new Message((short) 8));		
	}
	final void enter() {
   		// The background is added first, so it and the parts it inserts below itself paint under
   		// the text and the button.
   		GameView.screenManager.addNode(background);
   		GameView.screenManager.addNode(helpText);
   		GameView.screenManager.addNode(backButton);
   		// helpText takes the left and right keys, and the back button takes the back key.
   		GameView.screenManager.leftTarget=helpText;
   		GameView.screenManager.rightTarget=helpText;
   		GameView.screenManager.backTarget=backButton;
	}
	final void layout() {
   		background.setWidth(GameView.screenWidth);
   		background.setHeight(GameView.screenHeight);
   		backButton.setPosition(GameView.screenWidth-backButton.getWidth(),GameView.screenHeight-backButton.getHeight());   	
	}
	final void release() {
   		background=null;
   		backButton=null;
   		helpText=null;   	
	}	
}
