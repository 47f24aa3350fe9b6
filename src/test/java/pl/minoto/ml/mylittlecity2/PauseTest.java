package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseTest extends GameTest {
	// Pausing the activity stops the round's clock, resuming starts it; a new size lays it out.
	@Test
	public void pauseResumeAndResize() throws Exception {
		writeSave(0, false, 1, 1, 1, 1, 0, 3);
		GameFlags game = toMiniGame();
		Play.controller.pause();
		settle();
		int time = game.timeLeft;
		Play.pass(500);
		assertEquals(time, game.timeLeft);
		Play.controller.resume();
		waitFor(() -> game.timeLeft < time);

		Play.resize(470, 320);
		settle();
		assertEquals(470, GameView.screenWidth);
		assertEquals(235 - game.getWidth() / 2, game.getX());
		assertEquals(470, ((Carousel)get(game, "timeBar")).getWidth());
		assertTrue(game.getY() + game.getHeight() <= 320);
	}
}
