package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoundTest extends GameTest {
	static SoundPlayer2 track(int index) {
		return ((SoundPlayer2[])get(GameView.soundManager, "tracks"))[index];
	}

	// The music plays with sound on and follows the activity's pause and resume and the sound
	// toggle; with sound off a line plays no match track.
	@Test
	public void musicFollowsPauseAndToggle() throws Exception {
		writeSave(0, true, 1, 1, 1, 1, 0, 3);
		toMainMenuWithSave();
		assertTrue(GameView.soundManager.isPlaying(0));
		assertTrue(track(0).player.isPlaying());
		Play.controller.pause();
		settle();
		assertEquals(7, track(0).playState);
		assertFalse(track(0).player.isPlaying());
		Play.controller.resume();
		settle();
		assertTrue(track(0).player.isPlaying());

		// Continue, New Game, Options
		press(DOWN);
		press(DOWN);
		press(FIRE);
		waitFor(() -> find(SettingsScreen.class) != null);
		press(FIRE);
		waitFor(() -> !GameView.soundOn);
		assertEquals(5, track(0).playState);
		assertFalse(track(0).player.isPlaying());
		press(FIRE);
		waitFor(() -> GameView.soundOn);
		assertTrue(track(0).player.isPlaying());
		press(FIRE);
		waitFor(() -> !GameView.soundOn);
		rightSoftkey();
		waitFor(() -> find(MenuScreen2.class) != null);
		press(UP);
		press(UP);
		GameFlags game = miniGameFromMainMenu();
		MiniGameTest.setBoard(game);
		game.needed[0] = 3;
		game.needed[1] = game.needed[2] = 0;
		MiniGameTest.swapForLine(game);
		assertEquals(0, game.needed[0]);
		assertFalse(GameView.soundManager.isPlaying(1) || GameView.soundManager.isPlaying(2));
	}

	// A line of three plays match3, a longer one match4.
	@Test
	public void matchTracks() throws Exception {
		writeSave(0, true, 1, 1, 1, 1, 0, 3);
		GameFlags game = toMiniGame();
		MiniGameTest.setBoard(game);
		MiniGameTest.swap(game, 2, 6, RIGHT);
		waitFor(() -> GameView.soundManager.isPlaying(1));
		assertFalse(GameView.soundManager.isPlaying(2));
		// Once the board stands still: kind 0 at (2, 5) goes down into the row for a line of four.
		boolean[] idle = {false};
		for (int i = 0; i < 400 && !idle[0]; i++) {
			onGame(() -> idle[0] = !(boolean)get(game, "clearing") && !(boolean)get(game, "needCheck") && Citizen.walkingCount == 0);
		}
		MiniGameTest.setBoard(game);
		onGame(() -> {
			game.grid[2][5].kind = 0;
			game.grid[2][6].kind = 5;
		});
		MiniGameTest.swap(game, 2, 5, DOWN);
		waitFor(() -> GameView.soundManager.isPlaying(2));
		assertEquals(0, game.needed[0]);
	}
}
