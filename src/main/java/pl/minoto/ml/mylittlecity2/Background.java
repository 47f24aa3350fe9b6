/*
 * Builds a full-screen backdrop by putting a gradient rectangle and two images into the scene just
 * below itself. layout() stretches the gradient over the screen, lays the first image along the
 * bottom edge at full width, and puts the second image in the bottom-right corner.
 */
package pl.minoto.ml.mylittlecity2;

/**
 * A full screen background made of a gradient and two images.
 */
public final class Background extends SceneNode {
    // Instance members
    private GradientRect frame;	
	private AnimatedImage sky;
	private AnimatedImage ground;
	
	/**
	 * Takes the screen size at construction; layout() refreshes it later.
	 */
	public Background()
	{
		width=GameView.screenWidth;
		height=GameView.screenHeight;
		frame=new GradientRect(0,0,GameView.screenWidth,GameView.screenHeight,0x4C80,0x1999E0,(byte)0);
		sky=new AnimatedImage(GameView.loadSprite(GameView.menuBgCity));
		ground=new AnimatedImage(GameView.loadSprite(GameView.menuBgCrane));
	}
	
	final void enter() 
	{
		
		// addNode adds this node before calling enter(), so it is found here. Each part goes just
		// before it, which leaves the order gradient, sky, ground, this node, from bottom to top.
		GameView.screenManager.insertNodeBefore(this,frame);
		GameView.screenManager.insertNodeBefore(this,sky);
		GameView.screenManager.insertNodeBefore(this,ground);
	}
	
	final void setPosition(int x,int y) 
	{
		super.setPosition(x, y);
		layout();
	}
	
	final void layout() 
	{
		width=GameView.screenWidth;
		height=GameView.screenHeight;
		frame.setPosition(0,0);frame.setWidth(GameView.screenWidth);frame.setHeight(GameView.screenHeight);
		sky.setPosition(0,GameView.screenHeight-sky.getHeight());
		sky.setWidth(GameView.screenWidth);
		ground.setPosition(GameView.screenWidth-ground.getWidth(),GameView.screenHeight-ground.getHeight());
	}
	
	final void release()
	{
        super.release();
        frame=null;
	}
	
}
