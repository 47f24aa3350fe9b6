/*
 * Shows a full-screen splash made of a sky gradient, a hill strip, a cloud strip, a city footer
 * and the title, added in that order on enter. The action message given to the constructor is both
 * its message and its tap action, and the splash is the option, fire and back target, so those
 * keys route to it. update posts message 2 once more than 4500 ms have passed since enter, and it
 * does so again on every later update while the check holds.
 */
package pl.minoto.ml.mylittlecity2;

public final class SplashScreen extends SceneNode {
   private AnimatedImage title;
   private AnimatedImage ground;
   private AnimatedImage footer;
   private AnimatedImage cloud;
   private GradientRect background;
   private long startTime;

   public SplashScreen(Message action) {
      width = GameView.screenWidth;
      height = GameView.screenHeight;
      background = new GradientRect(0, 0, width, height, 0x2699c4, 0xe3f5f7, (byte)0);
      title = new AnimatedImage(GameView.loadSprite(GameView.splashTitle));
      ground = new AnimatedImage(GameView.loadSprite(GameView.splashHills));
      footer = new AnimatedImage(GameView.loadSprite(GameView.splashCity));
      cloud = new AnimatedImage(GameView.loadSprite(GameView.splashClouds));

      setMessage(action);
      setTapAction(action);
   }

   @Override
   final void enter() {
		GameView.screenManager.addNode(background);
      GameView.screenManager.addNode(ground);
      GameView.screenManager.addNode(cloud);
      GameView.screenManager.addNode(footer);
		GameView.screenManager.addNode(title);
		GameView.screenManager.optionTarget = this;
		GameView.screenManager.fireTarget = this;
      GameView.screenManager.backTarget = this;

      startTime = System.currentTimeMillis();
   }

	@Override
	final void layout() {
		width = GameView.screenWidth;
		height = GameView.screenHeight;
      background.setPosition(0, 0);
      background.setWidth(GameView.screenWidth);
      background.setHeight(GameView.screenHeight);
      // tile counts are kept odd so the strips stay centred
      int frameWidth = ground.frames.getDisplayWidth();
      int groundFrameCount = GameView.screenWidth / frameWidth + 1;
      if (groundFrameCount % 2 == 0) {
         groundFrameCount++;
      }
      ground.setWidth(groundFrameCount * frameWidth);
      ground.setPosition(GameView.halfWidth - ground.getWidth() / 2, GameView.screenHeight - ground.getHeight());
      frameWidth = cloud.frames.getDisplayWidth();
      groundFrameCount = GameView.screenWidth / frameWidth + 1;
      if (groundFrameCount % 2 == 0) {
         groundFrameCount++;
      }
      cloud.setWidth(groundFrameCount * frameWidth);
      // The clouds and the title are both centred on the line a quarter of the way down the
      // screen.
      cloud.setPosition(GameView.halfWidth - cloud.getWidth() / 2, GameView.screenHeight / 4 - cloud.getHeight() / 2);
      title.setPosition(GameView.halfWidth - title.getWidth() / 2, GameView.screenHeight / 4 - title.getHeight() / 2);
      footer.setPosition(GameView.halfWidth - footer.getWidth() / 2, GameView.screenHeight - footer.getHeight());
	}

	@Override
	final void release() {
		title = null;
      ground = null;
      cloud = null;
      footer = null;
      background = null;
	}

	@Override
	final void update() {
      if (System.currentTimeMillis() - startTime > 4500) {
         GameView.postMessage(new Message((short) 2));
      }
	}
}
