/*
 * Checks the rectangle arithmetic of Collision with hand-worked numbers: each test builds
 * rectangles through rect, calls one operation and compares the result, so every expected value
 * can be traced by hand.
 */
package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CollisionTest {
	static Collision rect(int x, int y, int w, int h) {
		Collision r = new Collision();
		r.set(x, y, w, h);
		return r;
	}

	/**
	 * Joins the four values into one string so that a failure shows the whole rectangle, expected
	 * beside actual.
	 */
	static void assertRect(int x, int y, int w, int h, Collision r) {
		assertEquals(x + "," + y + "," + w + "," + h, r.x + "," + r.y + "," + r.width + "," + r.height);
	}

	@Test
	public void includeIntersectsInPlace() {
		// Right edge min(20,320)=20 and bottom min(25,480)=25, with the origin raised to (0,5),
		// leave 20 by 20.
		Collision r = rect(-10, 5, 30, 20);
		r.include(0, 0, 320, 480);
		assertRect(0, 5, 20, 20, r);
		// Clipped at the far edges: min(340,320)-300 gives 20 and min(510,480)-470 gives 10.
		r = rect(300, 470, 40, 40);
		r.include(0, 0, 320, 480);
		assertRect(300, 470, 20, 10, r);
		// Apart: nothing is left.
		r = rect(400, 10, 10, 10);
		// Right edge min(410,320)=320 less the new x of 400 gives a width of -80.
		r.include(0, 0, 320, 480);
		assertTrue(r.width <= 0);
	}

	@Test
	public void intersectsOnlyWhenTheyOverlap() {
		Collision r = rect(10, 10, 20, 20);
		assertTrue(r.intersects(rect(25, 25, 20, 20)));
		assertTrue(r.intersects(rect(15, 15, 2, 2)));
		assertTrue(r.intersects(0, 0, 100, 100));
		// Edges that only touch do not overlap.
		assertFalse(r.intersects(rect(30, 10, 5, 5)));
		assertFalse(r.intersects(10, 30, 5, 5));
		assertFalse(r.intersects(0, 0, 10, 10));
	}

	@Test
	public void mergeWithGivesTheBoundingBox() {
		Collision r = rect(10, 10, 20, 20);
		// Right max(30,45)=45 and bottom max(30,15)=30, from the origin (10,0), give 35 by 30.
		r.mergeWith(rect(25, 0, 20, 15));
		assertRect(10, 0, 35, 30, r);
	}

	@Test
	public void hitTestTakesTheTopLeftEdgesOnly() {
		// The box covers 10 to 29 on each axis, so 30 is the first point outside it.
		assertTrue(Collision.hitTest(10, 10, 20, 20, 10, 10));
		assertTrue(Collision.hitTest(10, 10, 20, 20, 29, 29));
		assertFalse(Collision.hitTest(10, 10, 20, 20, 30, 15));
		assertFalse(Collision.hitTest(10, 10, 20, 20, 15, 30));
		assertFalse(Collision.hitTest(10, 10, 20, 20, 9, 15));
	}
}
