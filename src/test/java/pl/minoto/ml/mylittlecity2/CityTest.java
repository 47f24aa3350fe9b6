package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CityTest extends GameTest {
	static void toCity() throws Exception {
		toMainMenu();
		press(FIRE);
		waitFor(() -> find(MenuScreen.class) != null);
		press(FIRE);
		waitFor(() -> !GameView.cityTutorialPending);
	}

	// Districts by keys and taps, the pause menu, and a district's shop
	@Test
	public void districtsPauseMenuAndShop() throws Exception {
		toCity();
		MenuScreen city = find(MenuScreen.class);
		assertNull(find(PagedTextView.class));
		assertEquals(0, get(city, "currentPage"));
		press(LEFT);
		assertEquals(3, get(city, "currentPage"));
		press(RIGHT);
		press(RIGHT);
		assertEquals(1, get(city, "currentPage"));
		AnimatedImage[] thumbnails = (AnimatedImage[])get(city, "thumbnails");
		tap(thumbnails[2]);
		assertEquals(2, get(city, "currentPage"));
		// The right softkey opens the pause menu, and Resume closes it.
		Menu pause = (Menu)get(city, "pauseMenu");
		rightSoftkey();
		assertTrue(pause.isVisible());
		press(FIRE);
		assertFalse(pause.isVisible());
		// Quit returns to the main menu.
		rightSoftkey();
		press(DOWN);
		press(FIRE);
		waitFor(() -> find(MenuScreen2.class) != null);
		press(FIRE);
		waitFor(() -> find(MenuScreen.class) != null);
		press(FIRE);
		// A tap chooses a district, and one more opens its shop, with its text on a first visit.
		thumbnails = (AnimatedImage[])get(find(MenuScreen.class), "thumbnails");
		tap(thumbnails[2]);
		tap(thumbnails[2]);
		waitFor(() -> find(LevelSelectScreen.class) != null);
		assertEquals(2, GameView.lastDistrict);
		assertEquals(TextRenderer.getLocalizedString(30), get(find(PagedTextView.class), "text"));
	}
}
