package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShopTest extends GameTest {
	// Browsing wraps; locked shows the padlock, built the sold badge; available starts the game.
	@Test
	public void browsingShowsStatesAndStartsTheMiniGame() throws Exception {
		writeSave(0, false, 1, 1, 1, 1, 0, 3);
		LevelSelectScreen shop = toShop();
		// The first available building is preselected and can be bought.
		assertEquals(1, get(shop, "selectedIndex"));
		assertTrue(inScene(get(shop, "prevArrow")));
		press(LEFT);
		assertEquals(0, get(shop, "selectedIndex"));
		assertTrue(inScene(get(shop, "soldBadge")));
		assertFalse(inScene(get(shop, "prevArrow")));
		press(LEFT);
		assertEquals(8, get(shop, "selectedIndex"));
		assertTrue(inScene(get(shop, "padlock")));
		assertFalse(inScene(get(shop, "soldBadge")));
		press(FIRE);
		assertSame(shop, find(LevelSelectScreen.class));
		press(RIGHT);
		press(RIGHT);
		assertEquals(1, get(shop, "selectedIndex"));
		tap((SceneNode)get(shop, "thumbnail"));
		waitFor(() -> find(GameFlags.class) != null);
		assertSame(GameView.tiles[0][1], GameView.selectedTile);
	}
}
