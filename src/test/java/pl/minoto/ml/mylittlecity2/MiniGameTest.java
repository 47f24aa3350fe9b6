package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MiniGameTest extends GameTest {
	/**
	 * A board with no line: kinds 3 and 4 in pairs along the rows and alternating down the
	 * columns, and three of kind 0 in the bottom row that one swap puts in a line.
	 */
	static void setBoard(GameFlags game) throws Exception {
		onGame(() -> {
			for (int c = 0; c < 7; c++) {
				for (int r = 0; r < 7; r++) {
					game.grid[c][r].setState((byte)0);
					game.grid[c][r].kind = (byte)(3 + (c / 2 + r) % 2);
				}
			}
			game.grid[0][6].kind = game.grid[1][6].kind = game.grid[3][6].kind = 0;
		});
	}

	// By keys: the cursor to (c, r), pick, and swap that way.
	static void swap(GameFlags game, int c, int r, int way) throws Exception {
		while (game.cursorCol > c) press(LEFT);
		while (game.cursorCol < c) press(RIGHT);
		while (game.cursorRow > r) press(UP);
		while (game.cursorRow < r) press(DOWN);
		press(FIRE);
		press(way);
	}

	// (2, 6) swaps right for the line of kind 0, which ends the round once every need is met.
	static void swapForLine(GameFlags game) throws Exception {
		swap(game, 2, 6, RIGHT);
		waitFor(() -> GameFlags.frozen);
		settle();
	}

	// A swap with no line goes back; one with a line clears and counts it, and builds.
	@Test
	public void swapsClearCountAndBuild() throws Exception {
		writeSave(0, true, 1, 1, 2, 2, 0, 2);
		GameFlags game = toMiniGame();
		assertSame(GameView.tiles[0][1], GameView.selectedTile);
		assertArrayEquals(new byte[]{0, 1, 2}, game.kinds);
		assertArrayEquals(new int[]{4, 4, 4}, game.needed);
		setBoard(game);
		game.needed[0] = 3;
		game.needed[1] = game.needed[2] = 0;
		// By taps: these two make no line and walk back.
		Citizen a = game.grid[5][2], b = game.grid[5][3];
		tap(a);
		assertEquals(1, a.state);
		tap(b);
		assertSame(b, game.grid[5][2]);
		waitFor(() -> game.grid[5][2] == a && Citizen.walkingCount == 0 && a.y < b.y);
		Citizen[] line = {game.grid[0][6], game.grid[1][6], game.grid[3][6]};
		swapForLine(game);
		assertEquals(0, game.needed[0]);
		for (Citizen citizen : line) assertFalse(citizen.isVisible());
		// Built: the last of the three opens the fourth district's building, and it is saved.
		assertEquals(2, GameView.tiles[0][1].state);
		assertEquals(1, GameView.tiles[3][1].state);
		assertArrayEquals(new byte[]{0, 1, 0, 1, 2, 2, 2, 1, 2}, readSave());
		assertEquals(TextRenderer.getLocalizedString(48), get(game.message, "text"));
		press(FIRE);
		waitFor(() -> find(LevelSelectScreen.class) != null);
		assertTrue(inScene(get(find(LevelSelectScreen.class), "soldBadge")));
	}

	// Running out of time spends a life.
	@Test
	public void timeUpSpendsALife() throws Exception {
		writeSave(0, false, 1, 1, 1, 1, 0, 2);
		GameFlags game = toMiniGame();
		onGame(() -> game.timeLeft = 2);
		waitFor(() -> game.message != null);
		assertEquals(1, GameView.lives);
		assertEquals(TextRenderer.getLocalizedString(93).replace("_LIFES_", "1"), get(game.message, "text"));
		assertEquals(1, GameView.tiles[0][1].state);
		tap(game.message);
		waitFor(() -> find(LevelSelectScreen.class) != null);
	}
}
