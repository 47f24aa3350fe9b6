/*
 * Checks GameView's level rules against a fresh 4 by 9 table of buildings. setLevel is private, so
 * it is reached by reflection. Each test prepares the table for a level, then sets building states
 * by hand. It then reads back what checkLevelComplete, isLevelBoundary and findTopTile make of
 * those states.
 */
package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;

public class LevelRulesTest extends GameTest {
	@Before
	public void newTiles() {
		// Every test starts from new tiles, all in state 0, and from levelWon false. The rules
		// read and write this static state, so a previous test's states would otherwise carry
		// over.
		GameView.tiles = new LevelInfo[4][9];
		for (int c = 0; c < 4; c++) {
			for (int l = 0; l < 9; l++) GameView.tiles[c][l] = new LevelInfo((short)0, (short)0, (short)57, 2, 1, 1, 4, 4);
		}
		GameView.levelWon = false;
	}

	static void setLevel(int level) throws Exception {
		Method m = GameView.class.getDeclaredMethod("setLevel", int.class);
		m.setAccessible(true);
		m.invoke(null, level);
	}

	static String states(int level) {
		String s = "";
		// One digit per column, so "1110" reads as columns 0 to 2 available and column 3 locked.
		for (int c = 0; c < 4; c++) s += GameView.tiles[c][level].state;
		return s;
	}

	@Test
	public void setLevelBuildsBelowOpensThreeAndLocksAbove() throws Exception {
		setLevel(3);
		assertEquals("2222", states(2));
		assertEquals("1110", states(3));
		assertEquals("0000", states(4));
		// Level 9 is one past the last index, 8, and builds every level up to it.
		setLevel(9);
		assertEquals("2222", states(8));
	}

	@Test
	public void fourthOpensAfterThreeAndNextLevelAfterFour() throws Exception {
		GameView.currentLevel = 0;
		setLevel(0);
		// Two of the four built leave the third available and the fourth still locked.
		GameView.tiles[0][0].state = 2;
		GameView.tiles[1][0].state = 2;
		GameView.checkLevelComplete();
		assertEquals("2210", states(0));
		GameView.tiles[2][0].state = 2;
		GameView.checkLevelComplete();
		assertEquals("2221", states(0));
		// The fourth building completes level 0, so the level counter moves to 1 and level 1 opens
		// as level 3 did after setLevel(3).
		GameView.tiles[3][0].state = 2;
		GameView.checkLevelComplete();
		assertEquals(1, GameView.currentLevel);
		assertEquals("2222", states(0));
		assertEquals("1110", states(1));
		// The last level's fourth building wins the game and stays on that level.
		GameView.currentLevel = 8;
		setLevel(9);
		GameView.checkLevelComplete();
		assertEquals(8, GameView.currentLevel);
		assertTrue(GameView.levelWon);
	}

	@Test
	public void levelBoundaryAndTopTile() throws Exception {
		GameView.currentLevel = 0;
		setLevel(0);
		assertFalse(GameView.isLevelBoundary());
		// With nothing built at level 0, column 1 has no top tile.
		assertNull(GameView.findTopTile(1));
		GameView.tiles[1][0].state = 2;
		assertTrue(GameView.isLevelBoundary());
		assertSame(GameView.tiles[1][0], GameView.findTopTile(1));
		GameView.currentLevel = 4;
		setLevel(4);
		assertTrue(GameView.isLevelBoundary());
		// setLevel(4) built levels 0 to 3, so column 2's highest built tile is on level 3.
		assertSame(GameView.tiles[2][3], GameView.findTopTile(2));
		GameView.currentLevel = 8;
		setLevel(9);
		assertFalse(GameView.isLevelBoundary());
		assertSame(GameView.tiles[0][8], GameView.findTopTile(0));
	}
}
