package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SaveTest extends GameTest {
	// A first run's language, sound and first building survive a restart.
	@Test
	public void progressAndSettingsSurviveRestart() throws Exception {
		begin();
		passIntros();
		waitFor(() -> find(ModeSelectScreen.class) != null);
		press(DOWN);
		press(DOWN);
		press(FIRE);
		waitFor(() -> find(GameMenuScene.class) != null);
		rightSoftkey();
		waitFor(() -> find(SplashScreen.class) != null);
		tap(160, 200);
		waitFor(() -> find(MenuScreen2.class) != null);
		// New game, the welcome text, a district's shop with its text, the first round's text
		press(FIRE);
		waitFor(() -> find(MenuScreen.class) != null);
		press(FIRE);
		press(FIRE);
		waitFor(() -> find(LevelSelectScreen.class) != null);
		int district = GameView.lastDistrict;
		press(FIRE);
		press(FIRE);
		waitFor(() -> find(GameFlags.class) != null);
		GameFlags game = find(GameFlags.class);
		assertEquals(TextRenderer.getLocalizedString(56), get(game.message, "text"));
		press(FIRE);
		assertNull(game.message);
		assertFalse(GameView.boardTutorialPending);
		MiniGameTest.setBoard(game);
		onGame(() -> game.needed[0] = game.needed[1] = game.needed[2] = 0);
		MiniGameTest.swapForLine(game);
		assertEquals(2, GameView.tiles[district][0].state);

		Play.stop();
		begin();
		passIntros();
		waitFor(() -> find(GameMenuScene.class) != null);
		assertEquals(2, GameView.language);
		assertFalse(GameView.soundOn);
		assertEquals(2, GameView.tiles[district][0].state);
		assertEquals(3, GameView.lives);
	}

	// A save cut short counts as none: the first run's language list comes.
	@Test
	public void truncatedSaveCountsAsNone() throws Exception {
		writeSave(1, false, 2, 2, 2, 2, 0, 1);
		java.nio.file.Files.write(saveFile().toPath(), java.util.Arrays.copyOf(readSave(), 6));
		begin();
		passIntros();
		waitFor(() -> find(ModeSelectScreen.class) != null);
	}
}
