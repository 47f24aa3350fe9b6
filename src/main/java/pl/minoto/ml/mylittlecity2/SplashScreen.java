package pl.minoto.ml.mylittlecity2;

/**
 * Splash over a gradient; a tap or fire posts the action message, and message 2 is posted once 4.5
 * s have passed.
 */
public final class SplashScreen extends SceneNode {
   private AnimatedImage title;
   private AnimatedImage ground;
   private AnimatedImage footer;
   private AnimatedImage cloud;
   private GradientRect background;
   private long startTime;

   public SplashScreen(Message action) {
      width = Engine.screenWidth;
      height = Engine.screenHeight;
      background = new GradientRect(0, 0, width, height, 0x2699c4, 0xe3f5f7, (byte)0);
      title = new AnimatedImage(Engine.loadSprite(Engine.splashTitle));
      ground = new AnimatedImage(Engine.loadSprite(Engine.splashHills));
      footer = new AnimatedImage(Engine.loadSprite(Engine.splashCity));
      cloud = new AnimatedImage(Engine.loadSprite(Engine.splashClouds));

      setMessage(action);
      setTapAction(action);
   }

   @Override
   final void enter() {
		Engine.screenManager.add(background);
      Engine.screenManager.add(ground);
      Engine.screenManager.add(cloud);
      Engine.screenManager.add(footer);
		Engine.screenManager.add(title);
		// All three keys point here, so any of them sends the action message.
		Engine.screenManager.leftTarget = this;
		Engine.screenManager.rightTarget = this;
      Engine.screenManager.fireTarget = this;

      startTime = System.currentTimeMillis();
   }

	@Override
	final void exit() {
		// Lays out every part for the current screen size.
		width = Engine.screenWidth;
		height = Engine.screenHeight;
      background.setPosition(0, 0);
      background.setWidth(Engine.screenWidth);
      background.setHeight(Engine.screenHeight);
      // tile counts are kept odd so the strips stay centred
      int frameWidth = ground.frames.getDisplayWidth();
      // E.g. width 480, tile 64: 480 / 64 + 1 = 8, even, so 9 tiles, 576 px wide, overhanging 48
      // px each side.
      int groundFrameCount = Engine.screenWidth / frameWidth + 1;
      if (groundFrameCount % 2 == 0) {
         groundFrameCount++;
      }
      ground.setWidth(groundFrameCount * frameWidth);
      ground.setPosition(Engine.halfWidth - ground.getWidth() / 2, Engine.screenHeight - ground.getHeight());
      frameWidth = cloud.frames.getDisplayWidth();
      groundFrameCount = Engine.screenWidth / frameWidth + 1;
      if (groundFrameCount % 2 == 0) {
         groundFrameCount++;
      }
      cloud.setWidth(groundFrameCount * frameWidth);
      cloud.setPosition(Engine.halfWidth - cloud.getWidth() / 2, Engine.screenHeight / 4 - cloud.getHeight() / 2);
      title.setPosition(Engine.halfWidth - title.getWidth() / 2, Engine.screenHeight / 4 - title.getHeight() / 2);
      footer.setPosition(Engine.halfWidth - footer.getWidth() / 2, Engine.screenHeight - footer.getHeight());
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
      // Posts again on every update once 4.5 s have passed since enter().
      if (System.currentTimeMillis() - startTime > 4500) {
         Engine.postMessage(new Message((short) 2));
      }
	}
}
