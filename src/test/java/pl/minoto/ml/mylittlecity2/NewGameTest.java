package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NewGameTest extends GameTest {
	// From a game with progress the warning comes first; a yes starts over in the city.
	@Test
	public void newGameOverProgressWarnsThenStartsOver() throws Exception {
		writeSave(0, true, 1, 1, 2, 1, 0, 2);
		toMainMenuWithSave();
		assertEquals(1, GameView.currentLevel);
		assertEquals(2, GameView.lives);
		// Resume, New Game, ...
		press(DOWN);
		press(FIRE);
		waitFor(() -> find(LevelScene.class) != null);
		leftSoftkey();
		waitFor(() -> find(MenuScreen.class) != null);
		assertEquals(0, GameView.currentLevel);
		assertEquals(3, GameView.lives);
		assertEquals(1, GameView.tiles[0][0].state);
		assertEquals(0, GameView.tiles[0][1].state);
		assertTrue(GameView.cityTutorialPending);
		PagedTextView welcome = find(PagedTextView.class);
		assertNotNull(welcome);
		assertEquals(TextRenderer.getLocalizedString(26), get(welcome, "text"));
		// Loading the city saved the new game.
		assertArrayEquals(new byte[]{0, 1, 0, 0, 1, 1, 1, 0, 3}, readSave());
	}
}
