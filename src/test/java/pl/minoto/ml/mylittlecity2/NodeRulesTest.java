/*
 * Builds menu, paged text, bar and citizen nodes by hand on the game thread of a running game,
 * drives them through their key, message and update calls, and checks the state they leave in
 * their fields and in shared static data. Each test wraps node work in onGame, so assertions
 * placed after onGame read what the game thread left behind, such as the recorder's last message.
 * The menu keeps its selection in GameView.namedCache under a key built from its id, so the tests
 * read that cache. Citizen counters and the pause and freeze flags are static, so the citizen test
 * sets them itself.
 */
package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * The scene's parts, built and driven on the game thread of a running game, on an empty scene.
 */
public class NodeRulesTest extends GameTest {
	@Before
	public void emptyScene() throws Exception {
		begin();
		// Reset runs on the game thread, which owns the scene, and needs begin first so that
		// screenManager exists.
		onGame(() -> GameView.screenManager.reset());
	}

	// Records the messages handed to it
	static class Recorder extends SceneNode {
		/**
		 * The only state the recorder holds; the menu test reads it after onGame returns.
		 */
		Message last;

		@Override
		void handleMessage(Message message) {
			last = message;
		}
	}

	@Test
	public void menuSelectionIsClampedKeptAndTapped() throws Exception {
		Recorder recorder = new Recorder();
		Menu[] menu = new Menu[1];
		onGame(() -> {
			// A kept index of 7 is placed before the menu is built, past its three items, so
			// layout has to clamp it.
			GameView.namedCache.put("menu.9.index", new Byte((byte)7));
			menu[0] = new Menu((byte)9);
			for (int i = 0; i < 3; i++) {
				// Each item fires type 43 with the recorder and an inner message whose type is the
				// item's index, so recorder.last.type names the item that fired: item 0 gives 0.
				menu[0].addItem(new TextLabel("item " + i), new AnimatedSprite(GameView.loadSprite(GameView.menuIcons), 1),
						new Message((short)43, new Object[]{recorder, new Message((short)i)}));
			}
			GameView.screenManager.addNode(menu[0]);
			menu[0].layout();
			// The kept index 7 is clamped to the last item.
			assertEquals((byte)2, GameView.namedCache.get("menu.9.index"));
			assertTrue(menu[0].prevArrow.isVisible());
			// Down at the last item leaves the index at 2, and three ups from 2 stop at 0, so
			// selection does not wrap.
			menu[0].onKeyDown();
			assertEquals((byte)2, GameView.namedCache.get("menu.9.index"));
			menu[0].onKeyUp();
			menu[0].onKeyUp();
			menu[0].onKeyUp();
			assertEquals((byte)0, GameView.namedCache.get("menu.9.index"));
			assertFalse(menu[0].prevArrow.isVisible());
			menu[0].onFire();
		});
		assertEquals(0, recorder.last.type);
		onGame(() -> {
			// Message 16 carrying the second entry of item 1's row selects that item, moving the
			// index to 1, and fires it.
			Object[] row = (Object[])((java.util.Vector)get(menu[0], "items")).elementAt(1);
			menu[0].handleMessage(new Message((short)16, row[1]));
			assertEquals((byte)1, GameView.namedCache.get("menu.9.index"));
		});
		assertEquals(1, recorder.last.type);
	}

	@Test
	public void pagedTextPagesWithinItsPages() throws Exception {
		onGame(() -> {
			String text = "";
			for (int i = 0; i < 60; i++) text += "line " + i + "\n";
			PagedTextView view = new PagedTextView(text, 1, 36);
			GameView.screenManager.addNode(view);
			int pages = (int)get(view, "pageCount");
			assertTrue(pages > 2);
			AnimatedSprite prev = (AnimatedSprite)get(view, "prevButton"), next = (AnimatedSprite)get(view, "nextButton");
			assertFalse(prev.isVisible());
			view.onKeyLeft();
			assertEquals(0, get(view, "pageIndex"));
			// Two presses past the last page show that paging stops there instead of wrapping.
			for (int i = 0; i < pages + 2; i++) view.onKeyRight();
			assertEquals(pages - 1, get(view, "pageIndex"));
			assertTrue(prev.isVisible());
			assertFalse(next.isVisible());
			view.onKeyLeft();
			assertEquals(pages - 2, get(view, "pageIndex"));
			// A short text makes one page that fits and stands in the middle.
			PagedTextView shortView = new PagedTextView("one line", 1, -1);
			assertEquals(1, get(shortView, "pageCount"));
			assertEquals(GameView.loadFont(GameView.defaultFont).getHeight(), shortView.getHeight());
			// One font line high and centred: y is halfHeight minus half that height.
			assertEquals(GameView.halfHeight - shortView.getHeight() / 2, shortView.getY());
		});
	}

	@Test
	public void carouselFillsItsShareOfTheLength() throws Exception {
		onGame(() -> {
			// A length of 200 with 30 of 120 fills 200 * 30 / 120 = 50; at width 100 it fills 25,
			// with 0 it fills nothing and with 120 it fills all 100.
			Carousel bar = new Carousel(0, 0, GameView.loadSprite(GameView.timeBar), 0, 0, 0, 0, 0, 0, (byte)0, 200, 30, 120, (byte)0);
			GameView.screenManager.addNode(bar);
			SceneNode frame = (SceneNode)get(bar, "frame");
			assertEquals(50, frame.getWidth());
			bar.setWidth(100);
			assertEquals(25, frame.getWidth());
			bar.minSize = 0;
			bar.refreshLayout();
			assertEquals(0, frame.getWidth());
			bar.minSize = 120;
			bar.refreshLayout();
			assertEquals(100, frame.getWidth());
			// Turned upright, the cells stand one above the other.
			bar.setOrientation((byte)1);
			AnimatedImage[] row = ((AnimatedImage[][])get(bar, "cells"))[1];
			assertEquals(row[0].getX(), row[2].getX());
			assertEquals(row[0].getY() + row[0].getHeight(), row[1].getY());
		});
	}

	@Test
	public void citizenStatesAndCounters() throws Exception {
		onGame(() -> {
			GameFlags.paused = GameFlags.frozen = false;
			Citizen.walkingCount = Citizen.workingCount = 0;
			TiledBitmap orbs = GameView.loadSprite(GameView.orbs);
			Citizen walker = new Citizen(orbs, 2);
			GameView.screenManager.addNode(walker);
			walker.setPosition(0, 0);
			walker.setTarget(100, 3);
			walker.setState((byte)2);
			// Setting the same walking state twice still counts one walker.
			walker.setState((byte)2);
			assertEquals(1, Citizen.walkingCount);
			// Paused or frozen, nothing walks.
			GameFlags.paused = true;
			walker.update();
			GameFlags.paused = false;
			GameFlags.frozen = true;
			walker.update();
			GameFlags.frozen = false;
			assertEquals(0, walker.getX());
			// The loop is bounded so that a walker that never arrives fails the test instead of
			// hanging it.
			for (int i = 0; i < 30 && walker.state == 2; i++) walker.update();
			assertEquals(0, walker.state);
			assertEquals(0, Citizen.walkingCount);
			assertEquals(100, walker.getX());
			assertEquals(3, walker.getY());

			Citizen cleared = new Citizen(orbs, 2);
			GameView.screenManager.addNode(cleared);
			cleared.setState((byte)3);
			cleared.setState((byte)3);
			assertEquals(1, Citizen.workingCount);
			assertTrue(cleared.isWorking());
			// Up to 20 updates carry the cleared citizen to state 5, after which it is hidden, its
			// effect dropped and its sparkle kept.
			for (int i = 0; i < 20 && cleared.state != 5; i++) cleared.update();
			assertEquals(5, cleared.state);
			assertEquals(0, Citizen.workingCount);
			assertFalse(cleared.isVisible());
			assertNull(get(cleared, "effect"));
			assertNotNull(get(cleared, "sparkle"));

			// Helpers match any kind and count double or triple; they animate when idle.
			Citizen helper = new Citizen(orbs, 7);
			assertTrue(walker.isCompatible(helper));
			assertFalse(walker.isCompatible(new Citizen(orbs, 3)));
			assertTrue(walker.isCompatible(new Citizen(orbs, 2)));
			// Kind 7 counts triple, kind 6 double and an ordinary kind once.
			assertEquals(3, helper.scaleForKind(1));
			assertEquals(2, new Citizen(orbs, 6).scaleForKind(1));
			assertEquals(1, walker.scaleForKind(1));
			// One update on an idle helper moves it to state 1.
			helper.update();
			assertEquals(1, helper.state);
		});
	}
}
