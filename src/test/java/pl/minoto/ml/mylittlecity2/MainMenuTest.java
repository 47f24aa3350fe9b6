package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainMenuTest extends GameTest {
	// New Game, Options, Help, About, Quit
	@Test
	public void optionsHelpAboutAndQuit() throws Exception {
		toMainMenu();
		assertTrue(GameView.soundOn);
		press(DOWN);
		press(FIRE);
		waitFor(() -> find(SettingsScreen.class) != null);
		// The sound toggle flips and is saved.
		press(FIRE);
		waitFor(() -> !GameView.soundOn);
		assertEquals(0, readSave()[1]);
		press(FIRE);
		waitFor(() -> GameView.soundOn);
		assertEquals(1, readSave()[1]);
		// Language opens the language list, and a choice comes back to the options.
		press(DOWN);
		press(FIRE);
		waitFor(() -> find(MainMenuScreen.class) != null);
		press(FIRE);
		waitFor(() -> find(SettingsScreen.class) != null);
		rightSoftkey();
		waitFor(() -> find(MenuScreen2.class) != null);
		// Help pages its text.
		press(DOWN);
		press(FIRE);
		waitFor(() -> find(HelpScene.class) != null);
		PagedTextView help = find(PagedTextView.class);
		assertTrue((int)get(help, "pageCount") > 1);
		press(RIGHT);
		assertEquals(1, get(help, "pageIndex"));
		press(LEFT);
		assertEquals(0, get(help, "pageIndex"));
		rightSoftkey();
		waitFor(() -> find(MenuScreen2.class) != null);
		// About pages its text.
		press(DOWN);
		press(FIRE);
		waitFor(() -> find(TitleScene.class) != null);
		PagedTextView about = find(PagedTextView.class);
		press(RIGHT);
		assertEquals(1, get(about, "pageIndex"));
		rightSoftkey();
		waitFor(() -> find(MenuScreen2.class) != null);
		// Quit asks, and a yes ends the activity.
		press(DOWN);
		press(FIRE);
		waitFor(() -> find(InfoScreen.class) != null);
		assertFalse(Play.controller.get().isFinishing());
		Play.tap(5, Play.view.getHeight() - 5);
		// The game thread has ended with the activity: no frame is left to wait for.
		poll(() -> Play.controller.get().isFinishing());
		assertNotNull(find(InfoScreen.class));
	}
}
