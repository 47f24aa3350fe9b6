package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends GameTest {
	// The intros, the language list of a first run, the sound question, the splash, the menu
	@Test
	public void firstRunChoosesLanguageAndSound() throws Exception {
		begin();
		SplashScene publisher = find(SplashScene.class);
		assertSame(GameView.loadSprite(GameView.publisherLogo), ((AnimatedImage)GameView.screenManager.fireTarget).frames);
		tap(160, 100);
		waitFor(() -> find(SplashScene.class) != publisher && find(SplashScene.class) != null);
		assertSame(GameView.loadSprite(GameView.developerLogo), ((AnimatedImage)GameView.screenManager.fireTarget).frames);
		tap(160, 100);
		waitFor(() -> find(ModeSelectScreen.class) != null);
		press(DOWN);
		press(FIRE);
		waitFor(() -> find(GameMenuScene.class) != null);
		assertEquals(1, GameView.language);
		assertEquals("Opcje", TextRenderer.getLocalizedString(6));
		rightSoftkey();
		waitFor(() -> find(SplashScreen.class) != null);
		assertFalse(GameView.soundOn);
		// The splash gives way to the menu by itself after 4.5 s.
		Play.pass(5000);
		assertNotNull(find(MenuScreen2.class));
		assertEquals(1, readSave()[0]);
		assertEquals(0, readSave()[1]);
	}
}
