package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class SceneRulesTest extends GameTest {
	SceneManager manager;

	// A node that counts its paints and takes taps when asked to
	static class Probe extends SceneNode {
		int paints;
		boolean takesTaps;

		Probe(int x, int y, int w, int h, boolean takesTaps) {
			this.x = x;
			this.y = y;
			width = w;
			height = h;
			this.takesTaps = takesTaps;
		}

		@Override
		void paint(GraphicsContext g) {
			paints++;
		}

		@Override
		boolean onTap(int px, int py) {
			return takesTaps;
		}
	}

	@Before
	public void newScene() {
		GameView.screenWidth = 320;
		GameView.screenHeight = 480;
		manager = new SceneManager();
		manager.setRegion(0, 0, 320, 480);
		GameView.screenManager = manager;
	}

	Vector regions() {
		return (Vector)get(manager, "dirtyRegions");
	}

	@Test
	public void dirtyRegionsClipMergeAndRepaintOnlyWhatTheyCover() {
		manager.markDirty(-10, 5, 30, 20);
		CollisionTest.assertRect(0, 5, 20, 20, (Collision)regions().elementAt(0));
		manager.markDirty(10, 10, 20, 20);
		assertEquals(1, regions().size());
		CollisionTest.assertRect(0, 5, 30, 25, (Collision)regions().elementAt(0));
		manager.markDirty(200, 200, 10, 10);
		manager.markDirty(50, 50, 0, 10);
		assertEquals(2, regions().size());

		Probe covered = new Probe(5, 5, 10, 10, false);
		Probe apart = new Probe(100, 100, 10, 10, false);
		Probe hidden = new Probe(200, 200, 10, 10, false);
		hidden.visible = false;
		for (Probe p : new Probe[]{covered, apart, hidden}) ((Vector)get(manager, "nodes")).addElement(p);
		manager.flushDirtyRegions(new GraphicsContext());
		assertTrue(manager.dirty);
		assertEquals(1, covered.paints);
		assertEquals(0, apart.paints);
		assertEquals(0, hidden.paints);
		assertEquals(0, regions().size());
		manager.flushDirtyRegions(new GraphicsContext());
		assertFalse(manager.dirty);
	}

	@Test
	public void touchesGoToTheTopmostVisibleNodeThatTakesThem() {
		Probe bottom = new Probe(0, 0, 100, 100, true);
		Probe passive = new Probe(0, 0, 100, 100, false);
		Probe hidden = new Probe(0, 0, 100, 100, true);
		Probe parent = new Probe(0, 0, 50, 50, false);
		Probe child = new Probe(40, 40, 40, 40, true);
		child.setParent(parent);
		for (Probe p : new Probe[]{bottom, passive, parent, child, hidden}) manager.addNode(p);
		hidden.setVisible(false);
		manager.dispatchTouch(45, 45);
		assertSame(child, manager.hitTarget);
		// Outside its parent the child takes nothing.
		manager.dispatchTouch(70, 70);
		assertSame(bottom, manager.hitTarget);
		manager.hitTarget = null;
		manager.dispatchTouch(150, 150);
		assertNull(manager.hitTarget);
		// The last node moved to the front takes the touch first.
		manager.bringToFront(bottom);
		manager.dispatchTouch(45, 45);
		assertSame(bottom, manager.hitTarget);
	}

	static Bitmap quadrants() {
		// 96x64, cells of 32x32: red, green, blue in the top row, then white, black, yellow
		Bitmap b = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		Paint p = new Paint();
		int[] colors = {0xffff0000, 0xff00ff00, 0xff0000ff, 0xffffffff, 0xff000000, 0xffffff00};
		for (int i = 0; i < 6; i++) {
			p.setColor(colors[i]);
			c.drawRect(i % 3 * 32, i / 3 * 32, i % 3 * 32 + 32, i / 3 * 32 + 32, p);
		}
		// the left half of the red cell turns cyan, to tell a mirrored cell apart
		p.setColor(0xff00ffff);
		c.drawRect(0, 0, 16, 32, p);
		return b;
	}

	@Test
	public void tiledBitmapFramesAndOrientations() {
		TiledBitmap sheet = new TiledBitmap(quadrants(), 32, 32);
		assertEquals(6, sheet.cellCount);
		assertEquals(1, new TiledBitmap(quadrants()).cellCount);
		GraphicsContext g = new GraphicsContext();
		sheet.setFrame(4);
		sheet.setFrame(6);
		sheet.setOffset(10, 20);
		sheet.drawTo(g);
		assertEquals(0xff000000, g.buffer.getPixel(25, 35));
		sheet.setFrame(0);
		sheet.orientation = 2;
		sheet.setOffset(0, 0);
		sheet.drawTo(g);
		assertEquals(0xffff0000, g.buffer.getPixel(4, 4));
		assertEquals(0xff00ffff, g.buffer.getPixel(28, 4));
		// Turned by 90 degrees, the cyan half lies on top.
		sheet.orientation = 5;
		sheet.drawTo(g);
		assertEquals(0xff00ffff, g.buffer.getPixel(16, 4));
		assertEquals(0xffff0000, g.buffer.getPixel(16, 28));

		TiledBitmap wide = new TiledBitmap(quadrants(), 48, 32);
		// Mirrored and turned by 90 degrees, a 48x32 cell stands 32 wide and 48 tall: its cyan
		// left end at the bottom, its green right end on top.
		g = new GraphicsContext();
		wide.orientation = 7;
		wide.drawTo(g);
		assertEquals(0xff00ffff, g.buffer.getPixel(16, 40));
		assertEquals(0xff00ff00, g.buffer.getPixel(16, 8));
		for (int o : new int[]{0, 1, 2, 3}) {
			wide.orientation = o;
			assertEquals(48, wide.getDisplayWidth());
			assertEquals(32, wide.getDisplayHeight());
		}
		for (int o : new int[]{4, 5, 6, 7}) {
			wide.orientation = o;
			assertEquals(32, wide.getDisplayWidth());
			assertEquals(48, wide.getDisplayHeight());
		}
	}

	@Test
	public void partsDrawWhatTheyAreGiven() {
		GraphicsContext g = new GraphicsContext();
		new FrameRect(0, 0, 10, 10, 0x00ff00, 0x0000ff).paint(g);
		assertEquals(0xff00ff00, g.buffer.getPixel(5, 5));

		// A toggle draws the frames it is given for off and on.
		TiledBitmap sheet = new TiledBitmap(quadrants(), 32, 32);
		new ToggleButton(sheet, 1, 0, 2, 0, null, null, false).paint(g);
		assertEquals(0xff00ff00, g.buffer.getPixel(16, 16));
		new ToggleButton(sheet, 1, 0, 2, 0, null, null, true).paint(g);
		assertEquals(0xff0000ff, g.buffer.getPixel(16, 16));

		AnimatedSprite sprite = new AnimatedSprite(sheet, 1, 2);
		sprite.reset(4, 5);
		assertEquals(4, sprite.frame);
		assertEquals(5, sprite.orientation);

		// A dimmed image keeps drawing its bitmap after the node grows.
		AnimatedImage image = new AnimatedImage(quadrants());
		image.setBrightness(50);
		image.setWidth(200);
		image.setBrightness(100);
		g = new GraphicsContext();
		image.paint(g);
		assertEquals(0xffffff00, g.buffer.getPixel(80, 48));
		assertEquals(0, g.buffer.getPixel(150, 48));
	}
}
