/*
 * GameView is the game's drawing surface and also its game loop, which runs on a separate thread.
 * surfaceCreated starts run, which picks a size class from the screen, registers every image,
 * sprite and text renderer in lazily filled caches, and builds the 4×9 tile grid. It then repeats
 * a frame of roughly 50 ms until an exit is requested. UI-thread callbacks for keys, touch and
 * surface changes either set key flags or post Message objects to a synchronized queue. Each frame
 * delivers pending key presses to the SceneManager's target nodes, drains the queue (screen
 * changes, settings, saving and loading, pause and resume), generates repeats for held keys,
 * updates the scene and copies the back buffer to the surface when something changed. Caches, the
 * tile grid and the game flags live in static fields, and progress is kept in one private file.
 */
package pl.minoto.ml.mylittlecity2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

/**
 * The view is its own Runnable. surfaceCreated hands this to a new thread, so run executes on that
 * thread while onKeyDown, onTouchEvent and the surface callbacks execute on the UI thread. The two
 * sides meet only through the message queue and the key flag fields.
 */
public final class GameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	
	// Size class index (0 = smallest screens, 5 = largest)
	private static byte sizeClass;
	
	// Activity (main game)
	static MyLittleCity2 activity;
	
	// Rendering
	private static SurfaceHolder mSurfaceHolder;
	/**
	 * Holds the current scene nodes, the per-key target nodes and the dirty flag. Every screen
	 * switch in run resets it before adding the single new scene.
	 */
	static SceneManager screenManager;
	
	// Resources
	static Resources resources;
	static Hashtable namedCache;

	// Screen metrics
	static int screenWidth;
	static int screenHeight;
	/**
	 * Recomputed together with halfWidth and halfHeight on every resize message. Because the test
	 * is height >= width, a square surface counts as portrait.
	 */
	static byte orientation; // 0 = portrait, 1 = landscape
	static int halfWidth;
	static int halfHeight;
	
	/**
	 * A Vector of Message. postMessage and the drain loop in run both synchronize on the Vector
	 * itself, and messages are handled front first, so they run in the order they were posted.
	 */
	private static Vector messageQueue;
	
	// Scaling and layout arrays (indexed by sizeClass)
	private static byte[] fontCellWidths = new byte[]{9, 12, 18, 22, 27, 40};
	/**
	 * All of these tables have six entries indexed by sizeClass. sizeClass is computed only once,
	 * at the start of run, so a later surface resize keeps the frame sizes chosen at start.
	 */
	private static byte[] fontCellHeights = new byte[]{13, 17, 26, 32, 39, 58};
	
	// Softkey sizes (width, height at each scale)
	private static short[] softkeysWidths = new short[]{32, 48, 64, 80, 96, 144};
	private static short[] softkeysHeights = new short[]{32, 48, 64, 80, 96, 144};
	
	// Menu icon sizes
	private static short[] menuIconWidths = new short[]{32, 48, 64, 80, 96, 144};
	private static short[] menuIconHeights = new short[]{32, 48, 64, 80, 96, 144};
	
	// Border sizes
	private static byte[] borderWidths = new byte[]{13, 16, 16, 32, 24, 36};
	private static byte[] borderHeights = new byte[]{13, 16, 16, 32, 24, 36};
	
	// Scroll button sizes
	private static short[] scrollButtonWidths = new short[]{32, 48, 64, 80, 96, 144};
	private static short[] scrollButtonHeights = new short[]{32, 48, 64, 80, 96, 144};
	
	// Avatar sizes
	private static short[] avatarWidths = new short[]{34, 46, 53, 66, 80, 120};
	private static short[] avatarHeights = new short[]{36, 48, 55, 69, 83, 125};
	
	// Timebar sizes
	private static byte[] timeBarWidths = new byte[]{13, 17, 26, 26, 39, 58};
	private static byte[] timeBarHeights = new byte[]{13, 17, 26, 26, 39, 58};
	
	// Mini-orb sizes
	private static byte[] miniOrbWidths = new byte[]{19, 25, 38, 47, 57, 85};
	private static byte[] miniOrbHeights = new byte[]{19, 25, 38, 48, 57, 85};
	
	// Mini-orb font sizes
	private static byte[] miniOrbFontWidths = new byte[]{9, 9, 18, 22, 27, 40};
	private static byte[] miniOrbFontHeights = new byte[]{9, 9, 18, 23, 27, 40};
	
	// Cursor arrow sizes
	private static byte[] cursorWidths = new byte[]{6, 9, 14, 17, 21, 31};
	private static byte[] cursorHeights = new byte[]{11, 17, 28, 35, 42, 63};
	
	// Explosion sizes
	private static short[] explosionWidths = new short[]{35, 45, 58, 58, 87, 130};
	private static short[] explosionHeights = new short[]{35, 45, 58, 58, 87, 130};
	
	// Match effect sizes
	private static short[] matchEffectWidths = new short[]{25, 35, 56, 70, 84, 126};
	private static short[] matchEffectHeights = new short[]{25, 35, 56, 70, 84, 126};
	
	// Orb sizes (board tile orbs)
	private static short[] orbsWidths = new short[]{25, 35, 56, 70, 84, 126};
	private static short[] orbsHeights = new short[]{25, 35, 56, 70, 84, 126};
	
	// Rank arrow sizes
	private static short[] rankArrowWidths = new short[]{15, 18, 29, 36, 43, 65};
	private static short[] rankArrowHeights = new short[]{14, 17, 27, 34, 41, 61};
	
	// Board layout constants
	static final byte[] boardOffsets = new byte[]{5, 7, 8, 20, 24, 36};
	/**
	 * Package-level layout tables, like the scale factors below, read by index through
	 * byteForSizeClass and intForSizeClass.
	 */
	static final byte[] boardSpacings = new byte[]{10, 14, 22, 27, 33, 49};
	
	static final byte[] tileMargins = new byte[]{10, 10, 10, 10, 10, 10};
	
	// HUD layout constants
	static final byte[] hudOffsets = new byte[]{6, 7, 12, 15, 18, 27};
	static final byte[] hudSpacings = new byte[]{10, 12, 20, 25, 30, 45};
	
	// 16.16 fixed-point values per size class
	static final int[] scaleFactors = new int[]{65536, 87162, 131072, 163840, 196608, 294912};

	// Fixed-point arithmetic helpers (16.16 format)
	public static final int fixedDivide(int a, int b) {
		// Shifting a left by 32 in a long and dividing leaves a quotient with 32 fraction bits,
		// and the shift right by 16 returns it to 16.16. Example: fixedDivide(65536, 131072) is
		// 2^48 / 2^17 = 2^31, then >>16 gives 32768, which is 0.5. A zero b throws
		// ArithmeticException.
		return (int)(((long)a << 32) / (long)b >> 16);
	}
	
	// Game state
	static byte language = 0;
	/**
	 * Holds the handle returned by the first registerFont call in run, which is 0.
	 */
	static short defaultFont = 0;
	/**
	 * Starts at 3 and is set back to 3 by message 36. It is also written to and read from the save
	 * file.
	 */
	static byte lives = 3;
	/**
	 * All four flags are set together to true by message 36 and to false by message 42.
	 */
	static boolean[] shopTutorialPending = new boolean[4];
	/**
	 * Indexed as [column][level], four columns of nine levels, and filled in run before
	 * setLevel(0). Every helper here walks all 36 entries, or indexes them directly, and assumes
	 * none is null.
	 */
	static LevelInfo[][] tiles;
	/**
	 * Cleared to null when the menu loads and on messages 36 and 42.
	 */
	static LevelInfo selectedTile;
	/**
	 * Kept in the range 0 to 8. checkLevelComplete stops advancing at 8, and saveGame and loadGame
	 * use it to pick the row of states they store.
	 */
	static byte currentLevel;
	static byte lastDistrict;
	static int moveCount;
	/**
	 * Set only by checkLevelComplete, once column 3 of level 8 is done, and cleared by message 36.
	 */
	static boolean levelWon;
	static boolean gameActive;
	static boolean hudShown;
	static boolean cityTutorialPending;
	static boolean boardTutorialPending;
	
	// Sound
	static boolean soundOn;
	/**
	 * Created in run with three track slots. Track 0 is the music that the menu messages restart.
	 */
	static SoundPlayer soundManager;
	/**
	 * Stays null until run creates it, so randomBelow and nextRandom can be called only after the
	 * loop thread has started.
	 */
	private static Random random;
	
	// Caches: image, sprite, text renderer
	private static Vector imageCache;
	/**
	 * Each cache is a Vector of Object[]. A handle is the entry's position, returned at
	 * registration. The last slot of each entry holds the lazily built object. clearCaches empties
	 * only those slots, so handles stay valid for the whole run.
	 */
	private static Vector spriteCache;
	private static Vector fontCache;
	
	// Image cache indices of the item images
	private static short item00;
	/**
	 * Image handles for the item_column_level files. They are registered in column order after the
	 * three game images, so item00 is handle 3 and item38 is handle 38, and groundImage follows as
	 * 39.
	 */
	private static short item01;
	private static short item02;
	private static short item03;
	private static short item04;
	private static short item05;
	private static short item06;
	private static short item07;
	private static short item08;
	private static short item10;
	private static short item11;
	private static short item12;
	private static short item13;
	private static short item14;
	private static short item15;
	private static short item16;
	private static short item17;
	private static short item18;
	private static short item20;
	private static short item21;
	private static short item22;
	private static short item23;
	private static short item24;
	private static short item25;
	private static short item26;
	private static short item27;
	private static short item28;
	private static short item30;
	private static short item31;
	private static short item32;
	private static short item33;
	private static short item34;
	private static short item35;
	private static short item36;
	private static short item37;
	private static short item38;
	static short groundImage;  // ground_0.png
	// Sprite cache indices
	static short softkeys;
	/**
	 * Sprite handles returned by addSprite in run. The two font sprites registered first hold
	 * handles 0 and 1 and are not kept in fields.
	 */
	static short menuIcons;
	static short border;
	static short scrollButtons;
	static short avatar;
	static short timeBar;
	static short miniOrbs;
	static short miniOrbFont;
	static short cursorArrows;
	static short explosion;
	static short hourglass;
	static short shopHeader;
	static short matchEffect;        // match_effect.png
	static short orbs;
	static short rankArrow;
	// Sprite cache indices for screen backgrounds and decorations
	static short publisherLogo;
	static short publisherWebLogo;
	static short developerLogo;
	static short splashTitle;
	static short splashHills;
	static short splashCity;
	static short splashClouds;
	static short menuIconHighlight;
	static short boardBgTile;
	static short hudBgTile;
	static short menuBgCity;
	static short menuBgCrane;
	static short cityImage;
	static short cityGrass;
	static short cityHills;
	static short cityHills2;
	static short rankStar;
	static short padlock;
	static short soldImage;
	
	// Tutorial seen flag
	private static boolean tutorialSeen;
	
	// Game thread
	private Thread gameThread;
	/**
	 * Changed only by messages 47 and 48 inside the loop. While it is true the loop skips
	 * updateNodes, but messages, key dispatch and screen flushing still run.
	 */
	private boolean paused = false;
	/**
	 * Checked at the top of each frame, so a request made mid-frame lets that frame finish before
	 * run leaves the loop and finishes the activity.
	 */
	private boolean exitRequested;

	// D-pad key state (booleans and timing)
	private boolean leftPressed;
	/**
	 * One-shot flags. Each is consumed by the loop's dispatch at the start of a frame and then
	 * cleared.
	 */
	private boolean rightPressed;
	private boolean upPressed;
	private boolean downPressed;
	private boolean firePressed;
	private boolean optionPressed;
	private boolean backPressed;

	/**
	 * A held flag keeps its direction repeating until the key is released. The matching counter
	 * counts frames toward the next repeat, as traced in onKeyDown.
	 */
	private boolean upHeld;
	private boolean downHeld;
	private boolean leftHeld;
	private boolean rightHeld;
	private int upRepeat;
	private int downRepeat;
	private int leftRepeat;
	private int rightRepeat;

	// Frame timing
	private long frameStart;
	/**
	 * frameEnd minus frameStart gives the time spent on the frame, which decides the sleep at the
	 * end of each loop pass.
	 */
	private long frameEnd;
	private long frameTime;

	// Off-screen buffer
	private GraphicsContext backBuffer;

	/**
	 * The queue and the named cache are created here, before the surface exists. Only
	 * surfaceCreated, which comes later, starts the loop thread, so anything posted early waits in
	 * the queue.
	 */
	public GameView(MyLittleCity2 game) {
		super(game);
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		setFocusable(true);
		activity = game;
		messageQueue = new Vector(10, 10);
		namedCache = new Hashtable(10);
		exitRequested = false;
	}
	
	public static int byteForSizeClass(byte[] values) {
		// Has the same precondition as intForSizeClass. Example: byteForSizeClass(hudOffsets) on
		// class 2 returns 12.
		return values[sizeClass];
	}
	
	/**
	 * Precondition: run has already set sizeClass, and the array has six entries, one per class.
	 * Example: intForSizeClass(scaleFactors) on class 1 returns 87162, about 1.33 in 16.16, the same
	 * ratio as font width 12 to 9.
	 */
	public static int intForSizeClass(int[] values) {
		return values[sizeClass];
	}

	// Read a private file fully into memory (null on error)
	private static DataInputStream readSaveFile(String fileName) {
		DataInputStream is = null;
		FileInputStream fs = null;
		try {
			// For a missing file the length is 0 and openFileInput then throws, so the method
			// returns null.
			int length = (int)activity.getFileStreamPath(fileName).length();
			fs = activity.openFileInput(fileName);
			byte[] buf = new byte[length];
			int offset = 0;
			// A single read may return fewer bytes than asked, hence the loop. If the file ends
			// early the loop stops and the rest of the buffer stays zero.
			while (offset != length) {
				int read = fs.read(buf, offset, length - offset);
				if (read == -1) break;
				offset += read;
			}
			is = new DataInputStream(new ByteArrayInputStream(buf));
			return is;
		} catch (Exception e) {
			return null;
		} finally { if (fs != null) try { fs.close(); } catch (Exception e2) {} }
	}

	// Find topmost level in a column
	static LevelInfo findTopTile(int column) {
		// Keeps overwriting with each done tile (state 2), so it returns the done tile with the
		// highest level index. Example: with levels 0 to 2 done in that column it returns
		// tiles[column][2]. With none done it returns null.
		LevelInfo tile = null;
		for (int j = 0; j < 9; j++) {
			if (tiles[column][j].state == 2) {
				tile = tiles[column][j];
			}
		}
		return tile;
	}

	// Find the tile one level below the given one in its column
	static LevelInfo findTileAbove(LevelInfo tile) {
		// Searches by identity across all columns and returns the entry one level index lower in
		// the same column. A tile at level 0, or one not in the grid, gives null.
		for (int i = 0; i < 4; i++) {
			for (int j = 1; j < 9; j++) {
				if (tiles[i][j] == tile) {
					return tiles[i][j - 1];
				}
			}
		}
		return null;
	}

	// Register TiledBitmap (image + frame width/height) in sprite cache
	private static short addSprite(int image, int frameWidth, int frameHeight) {
		// The handle is the size before the append, so it equals the new entry's position.
		short index = (short)spriteCache.size();
		// entry = {Short(image), Short(frameWidth), Short(frameHeight), null} (tiledBitmap field)
		Object[] entry = {new Short((short)image), new Short((short)frameWidth), new Short((short)frameHeight), null};
		spriteCache.addElement(entry);
		return index;
	}

	// Queue a pause message
	static void postPause() {
		// Type 47 is handled by the loop, which ignores it when already paused.
		postMessage(new Message((short)47));
	}
	
	// Send message to game message queue
	static void postMessage(Message mess) {
		// The loop holds this lock for a whole drain. A UI-thread post waits until that frame's
		// messages are done. A post made by a handler on the loop thread re-enters the lock and is
		// appended, then drained in the same pass.
		synchronized (messageQueue) {
			if (mess != null) {
				messageQueue.addElement(mess);
			}
		}
	}
	
	// Random int in [0, i)
	static int randomBelow(int bound) {
		// bound must be positive, since Random.nextInt throws IllegalArgumentException otherwise.
		return random.nextInt(bound);
	}
	
	// Fixed-point multiply (16.16 format)
	public static final int fixedMultiply(int a, int b) {
		// The 64-bit product has 32 fraction bits, and >>16 brings it back to 16.16. Example:
		// 131072 (2.0) times 98304 (1.5) is 12884901888, and >>16 gives 196608, which is 3.0.
		return (int)(((long)a * (long)b) >> 16);
	}
	
	// Register image path in cache (returns cache index)
	private static short registerImage(String path) {
		short i = (short)imageCache.size();
		// entry = {String(path), null} (bitmap field)
		Object[] entry = {path, null};
	
		imageCache.addElement(entry);
		return i;
	}
	
	// Queue a resume message
	static void postResume() {
		// Type 48 has an effect only while the loop is paused.
		postMessage(new Message((short)48));
	}
	
	// Load Bitmap from cache (lazy-load via resource handle)
	static Bitmap loadImage(int index) {
		try {
			Object[] entry = (Object[])imageCache.elementAt(index);
			// The bitmap is decoded only on first use and then reused until clearImage or
			// clearCaches empties the slot.
			if (entry[1] == null) {
				String path = (String)entry[0];
	
				// Strips the extension to form a resource name. A path with no dot makes substring
				// throw, and the catch returns null.
				String name = path.substring(0, path.lastIndexOf("."));
	
				String szStr;
				// Example: "ground_0.png" at size class 2 looks up drawable "s480_ground_0" first.
				if (sizeClass == 0) {
					szStr = "s240_";
				} else if (sizeClass == 1) {
					szStr = "s320_";
				} else if (sizeClass == 2) {
					szStr = "s480_";
				} else if (sizeClass == 3) {
					szStr = "s600_";
				} else if (sizeClass == 4) {
					szStr = "s720_";
				} else {
					szStr = "s1080_";
				}
	
				int i = resources.getIdentifier(szStr + name, "drawable", "pl.minoto.ml.mylittlecity2");
				// getIdentifier returns 0 when the prefixed name does not exist, so the plain name
				// is tried next.
				if (i == 0) i = resources.getIdentifier(name, "drawable", "pl.minoto.ml.mylittlecity2");
				BitmapFactory.Options options = new BitmapFactory.Options();
				// inScaled false keeps the drawable's pixel size, so the frame sizes in the tables
				// match the bitmap without density scaling.
				options.inScaled = false;
				// If decoding yields null the slot stays empty, so the next call tries again.
				entry[1] = BitmapFactory.decodeResource(resources, i, options);
			}
			return (Bitmap)entry[1];
		} catch (Exception e) {
			return null;
		}
	}
	
	// Check level progression (column completion triggers level advancement)
	static void checkLevelComplete() {
		// Columns 0 to 2 of the current level must all reach state 2 before column 3 becomes
		// available. This follows from setLevel leaving column 3 at 0.
		if (tiles[3][currentLevel].state == 0) {  // column 3 still locked
			// Unlock column 3 once the other three columns are done
			if (tiles[0][currentLevel].state == 2 &&
				tiles[1][currentLevel].state == 2 &&
				tiles[2][currentLevel].state == 2) {
				tiles[3][currentLevel].state = 1;  // unlock it
			}
		} else if (tiles[3][currentLevel].state == 2) {  // all done = level complete
			// Example: with column 3 of level 4 done, currentLevel becomes 5 and setLevel marks
			// rows 0 to 4 done. At level 8 the level does not advance and levelWon is set instead.
			if (currentLevel < 8) {
				setLevel(++currentLevel);
			} else {
				levelWon = true;
			}
		}
	}
	
	// Clear back buffer to black and present it
	private void drawFrame(int w, int h) {
		// Opaque black. The clip is set to the full size first so the fill covers the whole buffer
		// whatever clip was left from earlier drawing.
		backBuffer.setColor(0xFF000000);
		backBuffer.setClip(0, 0, w, h);
		backBuffer.fillRect(0, 0, w, h);
		present();
	}
	
	// Load or create TiledBitmap from sprite cache
	static TiledBitmap loadSprite(int index) {
		try {
			Object[] entry = (Object[])spriteCache.elementAt(index);
	
			// The TiledBitmap is built on first use from the cached image. If the image cannot be
			// loaded the slot stays null and null is returned.
			if (entry[3] == null) {
				short imgIdx = ((Short)entry[0]).shortValue();
				short w = ((Short)entry[1]).shortValue();
				short h = ((Short)entry[2]).shortValue();
				Bitmap img = loadImage(imgIdx);
				if (img != null) {
					// Sprites registered with frame size 0,0 take the one-argument constructor,
					// which treats the whole image as the sprite.
					if (w > 0 && h > 0) {
						entry[3] = new TiledBitmap(img, w, h);
					} else {
						entry[3] = new TiledBitmap(img);
					}
				}
			}
			return (TiledBitmap)entry[3];
		} catch (Exception e) {
			return null;
		}
	}
	
	// False when nothing is built on the first level or everything is built on the last one
	static boolean isLevelBoundary() {
		// Example: right after setLevel(0), currentLevel is 0 and no row-0 tile has state 2, so
		// the first group is false and the result is false.
		return (currentLevel != 0 ||
				tiles[0][0].state == 2 ||
				tiles[1][0].state == 2 ||
				tiles[2][0].state == 2 ||
				tiles[3][0].state == 2) && (currentLevel != 8 ||
				tiles[0][8].state != 2 ||
				tiles[1][8].state != 2 ||
				tiles[2][8].state != 2 ||
				tiles[3][8].state != 2);
	}
	
	// Create a new TextRenderer for the cache entry
	static TextRenderer loadFont(int index) {
		try {
			Object[] entry = (Object[])fontCache.elementAt(index);
			// Each call builds a fresh TextRenderer from the current size class's cell height and
			// replaces any cached one. The height stored at registration is not read.
			entry[1] = new TextRenderer(fontCellHeights[sizeClass]);
			return (TextRenderer)entry[1];
		} catch (Exception e) {
			return null;
		}
	}
	
	// Generate random int 
	static int nextRandom() {
		// Covers the full int range, including negatives.
		return random.nextInt();
	}
	
	// Clear bitmap cache entry (memory management)
	static void clearImage(int index) {
		try {
			Object[] entry = (Object[])imageCache.elementAt(index);
			// Only the bitmap reference is dropped, so the next loadImage decodes it again. Sprite
			// entries built from this image keep their own TiledBitmap.
			entry[1] = null;
	
		} catch (Exception e) {}
	}
	
	// Render frame
	private void renderScreen() {
		drawFrame(screenWidth, screenHeight);
	}
	
	// Set all tiles for a level (2 done, 1 available, 0 locked)
	private static void setLevel(int level) {
		// Example: setLevel(2) marks rows 0 and 1 done. In row 2, columns 0 to 2 become available
		// and column 3 becomes locked. Rows 3 to 8 are all locked.
		for (int i = 0; i < 9; i++) {
			if (i < level) {
				tiles[0][i].state = 2;
				tiles[1][i].state = 2;
				tiles[2][i].state = 2;
				tiles[3][i].state = 2;
			} else if (i == level) {
				tiles[0][i].state = 1;
				tiles[1][i].state = 1;
				tiles[2][i].state = 1;
				tiles[3][i].state = 0;
			} else {
				tiles[0][i].state = 0;
				tiles[1][i].state = 0;
				tiles[2][i].state = 0;
				tiles[3][i].state = 0;
			}
		}
	}
	
	// Register TextRenderer size in the cache
	private static short registerFont(int height) {
		// Entries start without a renderer. loadFont fills slot 1 on demand.
		short i = (short)fontCache.size();
		// entry = {Short(height), null} (textRenderer field)
		Object[] entry = {new Short((short)height), null};
		fontCache.addElement(entry);
		return i;
	}
	
	// Present to screen
	private void present() {
		// lockCanvas can return null when the surface is not ready. That frame is then skipped,
		// and the back buffer keeps its content for the next present.
		Canvas canvas = mSurfaceHolder.lockCanvas();
		if (canvas != null) {
			// The back buffer is copied 1:1 at the origin, with no scaling.
			canvas.drawBitmap(backBuffer.buffer, 0, 0, null);
			mSurfaceHolder.unlockCanvasAndPost(canvas);
		}
	}

	/**
	 * The repeat counters are left as they are. Every press path sets its counter back to -5
	 * before it can repeat again.
	 */
	private void clearInputFlags() {
		leftPressed = false;
		rightPressed = false;
		upPressed = false;
		downPressed = false;
		firePressed = false;
		optionPressed = false;
		backPressed = false;
		upHeld = false;
		downHeld = false;
		leftHeld = false;
		rightHeld = false;
	}

	// Load saved progress; false when there is none or it cannot be read
	private boolean loadGame() {
		// When readSaveFile returns null, the first read throws and the catch returns false. The
		// close in finally then throws too, and that is swallowed.
		DataInputStream is = readSaveFile("mylittlecity2");
		try {
			language = is.readByte();
			soundOn = is.readBoolean();
			tutorialSeen = is.readBoolean();
			currentLevel = is.readByte();
			// The save keeps only the current level's row. setLevel rebuilds the earlier rows as
			// done and the later rows as locked, and the reads that follow restore the saved row.
			setLevel(currentLevel);
			tiles[0][currentLevel].state = is.readByte();
			tiles[1][currentLevel].state = is.readByte();
			tiles[2][currentLevel].state = is.readByte();
			tiles[3][currentLevel].state = is.readByte();
			lives = is.readByte();
			
			return true; // Success
		} catch (Exception e) {
			return false; // No save data exists or error occurred
		} finally {
			try {
				is.close();
	        } catch (Exception ex) {}
		}
	}
	
	// Save game data to private storage
	private void saveGame() {
		// Serialize level + column states to byte array
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Everything is first written to memory, so a failure while serializing returns before the
		// existing file is touched.
		DataOutputStream daos = new DataOutputStream(baos);
		try {
			// Layout: language, sound flag, tutorial flag, level, the four column states of that
			// level, lives. loadGame reads the same order.
			daos.writeByte(language);
			daos.writeBoolean(soundOn);
			daos.writeBoolean(tutorialSeen);
			daos.writeByte(currentLevel);
			daos.writeByte(tiles[0][currentLevel].state);
			daos.writeByte(tiles[1][currentLevel].state);
			daos.writeByte(tiles[2][currentLevel].state);
			daos.writeByte(tiles[3][currentLevel].state);
			daos.writeByte(lives);
			// close flushes the stream into baos. The second close in finally does nothing
			// further.
			daos.close();
	    } catch (Exception ex) {
	        return;
	    } finally {
	        try { daos.close(); } catch (Exception ex) {}
	    }
		// The bytes written here are read back by loadGame in the same order, so changing one side
		// means changing the other.
		byte[] presave = baos.toByteArray();

		FileOutputStream outputStream = null;
		try {
			// MODE_PRIVATE replaces any previous save.
			outputStream = activity.openFileOutput("mylittlecity2", Context.MODE_PRIVATE);
			outputStream.write(presave);
		} catch (Exception e) {
			// Ignore
		} finally {
			try { if (outputStream != null) outputStream.close(); } catch (Exception e) {
				// Ignore
			}
		}
	}
	
	// Clear all cached bitmaps, sprites, and text renderers (memory cleanup)
	private static void clearCaches() {
		// Drops every decoded bitmap, tiled sprite and text renderer. Each comes back lazily on
		// its next loadImage, loadSprite or loadFont call.
		for (int i = 0; i < imageCache.size(); i++) {
			((Object[])imageCache.elementAt(i))[1] = null;
		}
		for (int i = 0; i < spriteCache.size(); i++) {
			((Object[])spriteCache.elementAt(i))[3] = null;
		}
		for (int i = 0; i < fontCache.size(); i++) {
			Object[] entry = (Object[])fontCache.elementAt(i);
			if (entry[1] != null) {
				((TextRenderer)entry[1]).textStyle = null;
				entry[1] = null;
			}
		}
		// Only asks the VM to collect. Whether and when it runs is up to the runtime.
		System.gc();
	}
	
	// Request exit
	final void requestExit() {
		// The loop sees the flag at the start of its next frame.
		exitRequested = true;
	}
	
	// Handle key down event (D-pad directions, and D-pad center or Enter as fire)
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Ignore hardware key repeats to prevent double-firing
		if (event.getRepeatCount() != 0) return false;
		// Setting both pressed and held makes the loop deliver one press now and start the repeat
		// countdown.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			leftPressed = true;
			leftHeld = true;
			// The loop adds 1 per frame and fires at 3. From -5 that takes 8 frames, about 400 ms
			// at the 50 ms pace, to the first repeat. After that the counter restarts at 0, so
			// repeats come every 3 frames.
			leftRepeat = -5;
			return true;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			rightPressed = true;
			rightHeld = true;
			rightRepeat = -5;
			return true;
		case KeyEvent.KEYCODE_DPAD_UP:
			upPressed = true;
			upHeld = true;
			upRepeat = -5;
			return true;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			downPressed = true;
			downHeld = true;
			downRepeat = -5;
			return true;
		// Fire has no held flag, so holding the center key or Enter never repeats.
		case KeyEvent.KEYCODE_DPAD_CENTER:
			firePressed = true;
			return true;
		case KeyEvent.KEYCODE_ENTER:
			firePressed = true;
			return true;
		}
		// Returning false passes any other key on to the default handling.
		return false;
	}
	
	@Override
	public final boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the four directions have repeats to stop. Other keys return false and pass on.
		switch(keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			leftHeld = false;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			rightHeld = false;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			upHeld = false;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			downHeld = false;
			break;
		default:
			return false;
		}
		return true;
	}
	
	// Handle touch event
	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		// getAction is not masked, so pointer-down and pointer-up events from extra fingers match
		// none of the branches below and are dropped.
		int action = motionEvent.getAction();
		int x = (int)motionEvent.getX();
		int y = (int)motionEvent.getY();
		// The coordinates travel as an Integer pair.
		if (action == MotionEvent.ACTION_DOWN) {
			// The loop handles type 16 as a press, 18 as a release and 17 as a drag. A press goes
			// to dispatchTouch, and a release acts on the node that press chose.
			postMessage(new Message((short)16, new Integer[]{new Integer(x), new Integer(y)}));
		} else if (action == MotionEvent.ACTION_UP) {
			postMessage(new Message((short)18, new Integer[]{new Integer(x), new Integer(y)}));
		} else if (action == MotionEvent.ACTION_MOVE) {
			postMessage(new Message((short)17, new Integer[]{new Integer(x), new Integer(y)}));
		}
		// Returning true for every event keeps the rest of each gesture coming to this view.
		return true;
	}
	
	// Main game loop
	@Override
	public final void run() {
		// run is the only place that sets sizeClass and creates the caches. Everything that
		// indexes the size tables or the caches needs it to have started.
		resources = activity.getResources();
		// Example: a 720×1280 surface has a smaller side of 720, which is not below 720 but is
		// below 1080, so the class is 4. A 480×800 surface gives class 2.
		int minDimension = Math.min(getWidth(), getHeight());
		if (minDimension < 320) {
			sizeClass = 0;
		} else if (minDimension < 480) {
			sizeClass = 1;
		} else if (minDimension < 600) {
			sizeClass = 2;
		} else if (minDimension < 720) {
			sizeClass = 3;
		} else if (minDimension < 1080) {
			sizeClass = 4;
		} else {
			sizeClass = 5;
		}
				
		imageCache = new Vector(100, 50);
		spriteCache = new Vector(100, 50);
		fontCache = new Vector(2, 1);
	
		// These three are registered first, so they hold image handles 0, 1 and 2 by position.
		registerImage("game1.png");
		registerImage("game2.png");
		registerImage("game3.png");
	
		// Grid item images (item_column_level)
		item00 = registerImage("item_0_0.png");
		item01 = registerImage("item_0_1.png");
		item02 = registerImage("item_0_2.png");
		item03 = registerImage("item_0_3.png");
		item04 = registerImage("item_0_4.png");
		item05 = registerImage("item_0_5.png");
		item06 = registerImage("item_0_6.png");
		item07 = registerImage("item_0_7.png");
		item08 = registerImage("item_0_8.png");
		item10 = registerImage("item_1_0.png");
		item11 = registerImage("item_1_1.png");
		item12 = registerImage("item_1_2.png");
		item13 = registerImage("item_1_3.png");
		item14 = registerImage("item_1_4.png");
		item15 = registerImage("item_1_5.png");
		item16 = registerImage("item_1_6.png");
		item17 = registerImage("item_1_7.png");
		item18 = registerImage("item_1_8.png");
		item20 = registerImage("item_2_0.png");
		item21 = registerImage("item_2_1.png");
		item22 = registerImage("item_2_2.png");
		item23 = registerImage("item_2_3.png");
		item24 = registerImage("item_2_4.png");
		item25 = registerImage("item_2_5.png");
		item26 = registerImage("item_2_6.png");
		item27 = registerImage("item_2_7.png");
		item28 = registerImage("item_2_8.png");
		item30 = registerImage("item_3_0.png");
		item31 = registerImage("item_3_1.png");
		item32 = registerImage("item_3_2.png");
		item33 = registerImage("item_3_3.png");
		item34 = registerImage("item_3_4.png");
		item35 = registerImage("item_3_5.png");
		item36 = registerImage("item_3_6.png");
		item37 = registerImage("item_3_7.png");
		item38 = registerImage("item_3_8.png");
		groundImage = registerImage("ground_0.png");
	
		registerImage("ground_1.png");
		registerImage("ground_2.png");
		registerImage("ground_3.png");
	
		// UI sprites
		addSprite(registerImage("font.png"), fontCellWidths[sizeClass], fontCellHeights[sizeClass]);
		addSprite(registerImage("font2.png"), fontCellWidths[sizeClass], fontCellHeights[sizeClass]);
		softkeys = addSprite(registerImage("softkeys.png"), softkeysWidths[sizeClass], softkeysHeights[sizeClass]);
		menuIcons = addSprite(registerImage("menu_icons.png"), menuIconWidths[sizeClass], menuIconHeights[sizeClass]);
		border = addSprite(registerImage("border.png"), borderWidths[sizeClass], borderHeights[sizeClass]);
		scrollButtons = addSprite(registerImage("scroll_buttons.png"), scrollButtonWidths[sizeClass], scrollButtonHeights[sizeClass]);
		avatar = addSprite(registerImage("avatar.png"), avatarWidths[sizeClass], avatarHeights[sizeClass]);
		timeBar = addSprite(registerImage("timebar.png"), timeBarWidths[sizeClass], timeBarHeights[sizeClass]);
		miniOrbs = addSprite(registerImage("miniorbs.png"), miniOrbWidths[sizeClass], miniOrbHeights[sizeClass]);
		miniOrbFont = addSprite(registerImage("miniorb_font.png"), miniOrbFontWidths[sizeClass], miniOrbFontHeights[sizeClass]);
		cursorArrows = addSprite(registerImage("cursor_arrows.png"), cursorWidths[sizeClass], cursorHeights[sizeClass]);
		explosion = addSprite(registerImage("explosion.png"), explosionWidths[sizeClass], explosionHeights[sizeClass]);
		matchEffect = addSprite(registerImage("match_effect.png"), matchEffectWidths[sizeClass], matchEffectHeights[sizeClass]);
		orbs = addSprite(registerImage("orbs.png"), orbsWidths[sizeClass], orbsHeights[sizeClass]);
		rankArrow = addSprite(registerImage("rank_arrow.png"), rankArrowWidths[sizeClass], rankArrowHeights[sizeClass]);
	
		// Single-frame sprites
		publisherLogo = addSprite(registerImage("softgameslogo.png"), 0, 0);
		publisherWebLogo = addSprite(registerImage("softgamesde.png"), 0, 0);
		developerLogo = addSprite(registerImage("minoto.png"), 0, 0);
		splashTitle = addSprite(registerImage("splash_title.png"), 0, 0);
		splashHills = addSprite(registerImage("splash_hills.png"), 0, 0);
		splashCity = addSprite(registerImage("splash_city.png"), 0, 0);
		splashClouds = addSprite(registerImage("splash_clouds.png"), 0, 0);
		menuIconHighlight = addSprite(registerImage("menu_icon_hl.png"), 0, 0);
		boardBgTile = addSprite(registerImage("board_bg_tile.png"), 0, 0);
		hudBgTile = addSprite(registerImage("hud_bg_tile.png"), 0, 0);
		menuBgCity = addSprite(registerImage("menu_bg_city.png"), 0, 0);
		menuBgCrane = addSprite(registerImage("menu_bg_crane.png"), 0, 0);
		cityImage = addSprite(registerImage("city.png"), 0, 0);
		cityGrass = addSprite(registerImage("city_grass.png"), 0, 0);
		cityHills = addSprite(registerImage("city_hills.png"), 0, 0);
		cityHills2 = addSprite(registerImage("city_hills_2.png"), 0, 0);
		rankStar = addSprite(registerImage("rank_star.png"), 0, 0);
		padlock = addSprite(registerImage("padlock.png"), 0, 0);
		soldImage = addSprite(registerImage("sold.png"), 0, 0);
		hourglass = addSprite(registerImage("hourglass.png"), 0, 0);
		shopHeader = addSprite(registerImage("shop_header.png"), 0, 0);
	
		// Text renderer cache
		defaultFont = registerFont(fontCellHeights[sizeClass]);
		// Two text renderers are registered. defaultFont holds the first, index 0, and the second is
		// index 1 by position.
		registerFont(fontCellHeights[sizeClass]);
	
		// Sound manager: music loops forever, match effects play once
		soundManager = new SoundPlayer(3);
		soundManager.loadTrack(0, "/music.mid", -1);
		soundManager.loadTrack(1, "/match3.mid", 1);
		soundManager.loadTrack(2, "/match4.mid", 1);
		
		// Screen dimensions
		screenWidth = getWidth();
		screenHeight = getHeight();
		halfWidth = screenWidth / 2;
		halfHeight = screenHeight / 2;
		orientation = (screenHeight >= screenWidth) ? (byte)0 : 1;
		
		// The scene manager's region starts as the full surface and is reset to the new size on
		// each resize.
		screenManager = new SceneManager();
	
		screenManager.setRegion(0, 0, screenWidth, screenHeight);
	
		random = new Random();
	
		// Init level arrays (4 columns x 9 levels)
		tiles = new LevelInfo[4][9];
	
		// Each tile passes its item image handle twice, plus a number that rises by one per tile
		// from 57 to 92 in column order. The remaining four arguments are the same for every tile
		// in a column.
		tiles[0][0] = new LevelInfo(item00, item00, (short)57, 2, 6, 1, 6, 4);
		tiles[0][1] = new LevelInfo(item01, item01, (short)58, 2, 6, 1, 6, 4);
		tiles[0][2] = new LevelInfo(item02, item02, (short)59, 2, 6, 1, 6, 4);
		tiles[0][3] = new LevelInfo(item03, item03, (short)60, 2, 6, 1, 6, 4);
		tiles[0][4] = new LevelInfo(item04, item04, (short)61, 2, 6, 1, 6, 4);
		tiles[0][5] = new LevelInfo(item05, item05, (short)62, 2, 6, 1, 6, 4);
		tiles[0][6] = new LevelInfo(item06, item06, (short)63, 2, 6, 1, 6, 4);
		tiles[0][7] = new LevelInfo(item07, item07, (short)64, 2, 6, 1, 6, 4);
		tiles[0][8] = new LevelInfo(item08, item08, (short)65, 2, 6, 1, 6, 4);
		tiles[1][0] = new LevelInfo(item10, item10, (short)66, 2, 1, 1, 4, 4);
		tiles[1][1] = new LevelInfo(item11, item11, (short)67, 2, 1, 1, 4, 4);
		tiles[1][2] = new LevelInfo(item12, item12, (short)68, 2, 1, 1, 4, 4);
		tiles[1][3] = new LevelInfo(item13, item13, (short)69, 2, 1, 1, 4, 4);
		tiles[1][4] = new LevelInfo(item14, item14, (short)70, 2, 1, 1, 4, 4);
		tiles[1][5] = new LevelInfo(item15, item15, (short)71, 2, 1, 1, 4, 4);
		tiles[1][6] = new LevelInfo(item16, item16, (short)72, 2, 1, 1, 4, 4);
		tiles[1][7] = new LevelInfo(item17, item17, (short)73, 2, 1, 1, 4, 4);
		tiles[1][8] = new LevelInfo(item18, item18, (short)74, 2, 1, 1, 4, 4);
		tiles[2][0] = new LevelInfo(item20, item20, (short)75, 2, 8, 6, 4, 4);
		tiles[2][1] = new LevelInfo(item21, item21, (short)76, 2, 8, 6, 4, 4);
		tiles[2][2] = new LevelInfo(item22, item22, (short)77, 2, 8, 6, 4, 4);
		tiles[2][3] = new LevelInfo(item23, item23, (short)78, 2, 8, 6, 4, 4);
		tiles[2][4] = new LevelInfo(item24, item24, (short)79, 2, 8, 6, 4, 4);
		tiles[2][5] = new LevelInfo(item25, item25, (short)80, 2, 8, 6, 4, 4);
		tiles[2][6] = new LevelInfo(item26, item26, (short)81, 2, 8, 6, 4, 4);
		tiles[2][7] = new LevelInfo(item27, item27, (short)82, 2, 8, 6, 4, 4);
		tiles[2][8] = new LevelInfo(item28, item28, (short)83, 2, 8, 6, 4, 4);
		tiles[3][0] = new LevelInfo(item30, item30, (short)84, 2, 1, 6, 6, 4);
		tiles[3][1] = new LevelInfo(item31, item31, (short)85, 2, 1, 6, 6, 4);
		tiles[3][2] = new LevelInfo(item32, item32, (short)86, 2, 1, 6, 6, 4);
		tiles[3][3] = new LevelInfo(item33, item33, (short)87, 2, 1, 6, 6, 4);
		tiles[3][4] = new LevelInfo(item34, item34, (short)88, 2, 1, 6, 6, 4);
		tiles[3][5] = new LevelInfo(item35, item35, (short)89, 2, 1, 6, 6, 4);
		tiles[3][6] = new LevelInfo(item36, item36, (short)90, 2, 1, 6, 6, 4);
		tiles[3][7] = new LevelInfo(item37, item37, (short)91, 2, 1, 6, 6, 4);
		tiles[3][8] = new LevelInfo(item38, item38, (short)92, 2, 1, 6, 6, 4);
		
		// The states set here are only the start. loadGame may overwrite them after the intro
		// screens.
		setLevel(0);
		
		// Off-screen buffer
		backBuffer = new GraphicsContext();
	
		// The back buffer must exist before this call, because drawFrame fills it and present
		// copies it.
		renderScreen();
		
		// Initial messages: redraw, then the two intro screens, whose 51 loads saved data and picks
		// the first screen
		postMessage(new Message((short)0));
		// Queued in this order so the redraw runs before the first intro screen is shown.
		postMessage(new Message((short)49));
			
		// Game loop
		while (!exitRequested) {
			// Each pass dispatches key presses, drains the messages, advances the repeats, updates
			// the scene, then presents and sleeps.
			frameStart = System.currentTimeMillis();
			
			// Each pending press is delivered once to the node the scene manager holds for that key,
			// and then cleared. Flags set by the messages below reach the nodes on the next frame.
			if (firePressed) {
				// Key presses go to whatever node the scene manager currently holds for that key.
				// A null target just drops the press.
				SceneNode keyTarget = screenManager.fireTarget;
				if (keyTarget != null) keyTarget.onFire();
				firePressed = false;
			}
			if (optionPressed) {
				SceneNode keyTarget = screenManager.optionTarget;
				if (keyTarget != null) keyTarget.onOption();
				optionPressed = false;
			}
			if (backPressed) {
				SceneNode keyTarget = screenManager.backTarget;
				if (keyTarget != null) keyTarget.onBack();
				backPressed = false;
			}
			if (upPressed) {
				SceneNode keyTarget = screenManager.upTarget;
				if (keyTarget != null) keyTarget.onKeyUp();
				upPressed = false;
			}
			if (downPressed) {
				SceneNode keyTarget = screenManager.downTarget;
				if (keyTarget != null) keyTarget.onKeyDown();
				downPressed = false;
			}
			if (leftPressed) {
				SceneNode keyTarget = screenManager.leftTarget;
				if (keyTarget != null) keyTarget.onKeyLeft();
				leftPressed = false;
			}
			if (rightPressed) {
				SceneNode keyTarget = screenManager.rightTarget;
				if (keyTarget != null) keyTarget.onKeyRight();
				rightPressed = false;
			}
			
			// Process messages
			synchronized (messageQueue) {
				// A handler that posts from this thread appends to the same Vector, and the
				// isEmpty check picks those messages up in this same pass.
				while (!messageQueue.isEmpty()) {
					Message message = (Message)messageQueue.elementAt(0);
					
					// Types without a case fall through the switch and are simply removed.
					switch (message.type) {
						case 46: {
							// Resize event: update screen dimensions, rebuild back buffer
							int[] data = (int[])message.data;
							// The data is the int[] {width, height} posted by surfaceChanged.
							screenWidth = data[0];
							screenHeight = data[1];
							halfWidth = screenWidth >> 1;
							halfHeight = screenHeight >> 1;
							orientation = (screenHeight >= screenWidth) ? (byte)0 : 1;
							// Re-allocate back buffer to match new dimensions
							if (backBuffer.buffer.getWidth() != screenWidth || backBuffer.buffer.getHeight() != screenHeight) {
								backBuffer.buffer = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
								backBuffer.canvas.setBitmap(backBuffer.buffer);
							}
							// Update the scene manager's region
							screenManager.setRegion(0, 0, screenWidth, screenHeight);
							// The resized buffer is cleared to black and shown before the scenes
							// lay themselves out again.
							drawFrame(screenWidth, screenHeight);
							screenManager.layoutAll();
							break;
						}
						
						case 0: {
							// Redraw
							renderScreen();
							break;
						}

						// Types 3 to 6 mirror onKeyDown for the directions, including the repeat
						// countdown from -5.
						case 3: {
							// Up pressed
							upPressed = true;
							upHeld = true;
							upRepeat = -5;						
							break;
						}
						case 5: {
							// Left pressed
							leftPressed = true;
							leftHeld = true;
							leftRepeat = -5;						
							break;
						}
						case 6: {
							// Right pressed
							rightPressed = true;
							rightHeld = true;
							rightRepeat = -5;						
							break;
						}
						case 4: {
							// Down pressed
							downPressed = true;
							downHeld = true;
							downRepeat = -5;						
							break;
						}
						// Back and option presses reach the loop only through these messages.
						// onKeyDown does not set them.
						case 8: {
							backPressed = true;
							break;
						}
						case 7: {
							optionPressed = true;
							break;
						}
						
						// Types 10 to 13 mirror onKeyUp and end the repeat for one direction.
						case 13: {
							// Stop right repeat
							rightHeld = false;
							break;
						}
						case 10: {
							// Stop up repeat
							upHeld = false;
							break;
						}
						case 11: {
							// Stop down repeat
							downHeld = false;
							break;
						}
						case 12: {
							// Stop left repeat
							leftHeld = false;
							break;
						}
						case 2: {
							// Fire
							firePressed = true;
							break;
						}
						// The batched messages go to the end of the queue, so they run in this
						// same drain after any messages already waiting.
						case 19: {
							// Message batch
							Message[] smsgs = (Message[])message.data;
							for (int ic = 0; ic < smsgs.length; ic++) {
								postMessage(smsgs[ic]);
							}
							break;
						}
						case 16: {
							// Touch press
							Integer[] nints = (Integer[])message.data;
							int tx = nints[0].intValue();
							int ty = nints[1].intValue();
							// dispatchTouch chooses the node that a later type-18 release acts on.
							screenManager.dispatchTouch(tx, ty);
							break;
						}
						case 18: {
							// Touch release
							// A release acts only on the node chosen by the last touch press.
							// hitTarget is cleared so a second release does nothing. The release
							// coordinates are not used.
							if (screenManager.hitTarget != null) {
								screenManager.hitTarget.sendPressMessage();
								screenManager.hitTarget = null;
							}
							break;
						}
						case 17: {
							// Touch drag: nothing follows the finger
							break;
						}
						case 47: {
							// Pause
							if (paused == false) {
								paused = true;
								screenManager.updateAll();
								soundManager.pauseAllForBackground();
								// Clear key state flags
								clearInputFlags();
							}
							break;
						}
						case 48: {
							// Resume
							if (paused) {
								// Only a paused loop reacts, so a resume without a pause, such as
								// on first creation, has no effect.
								paused = false;
								screenManager.tickAll();
								soundManager.resumeAll();
							}
							break;
						}
						case 49: {
							// Intro screen (first page)
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							
							// The splash gets the message to post when it ends: page 0 leads to
							// page 1 through 50, and page 1 leads to 51.
							SplashScene introScene = new SplashScene((byte)0, new Message((short)50));
							screenManager.addNode(introScene);
							screenManager.layoutAll();
							break;
						}
						case 50: {
							// Intro screen (second page)
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							
							SplashScene introScene = new SplashScene((byte)1, new Message((short)51));
							screenManager.addNode(introScene);
							screenManager.layoutAll();
							break;
						}
						// Picks the first screen: the game menu when a save could be read,
						// otherwise language selection.
						case 51: {
							// Without saved data the language selection comes first
							if (loadGame()) postMessage(new Message((short)25));
							else postMessage(new Message((short)20));
							break;
						}
						case 20: {
							// Load language selection
							screenManager.reset();
							clearCaches();
							clearInputFlags();
							screenManager.addNode(new ModeSelectScreen());
								
							screenManager.layoutAll();
							break;
						}
						case 21: {
							// Set the language
							language = ((Byte)message.data).byteValue();
							
							// Save game data
							saveGame();
							
							break;
						}
						case 22: {
							// Load menu
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							
							// Any tile chosen before is forgotten when this menu opens.
							MenuScreen2 menuScene = new MenuScreen2();
							screenManager.addNode(menuScene);
							screenManager.layoutAll();
							selectedTile = null;
							// Restart music if it is not playing
							if (!soundManager.isPlaying(0)) {
								// Releasing before playing makes track 0 start fresh, whatever was
								// left in the other slots.
								soundManager.releaseAll();
								soundManager.playTrack(0, false);
							}
							break;
						}
						case 36: {
							// Start a new game
							gameActive = true;
							hudShown = true;
							cityTutorialPending = true;
							for (int i2 = 0; i2 < 4; i2++) {
								shopTutorialPending[i2] = true;
							}
							boardTutorialPending = true;
							
							selectedTile = null;
							currentLevel = 0;
							lives = 3;
							moveCount = 0;
							levelWon = false;
							// Rebuilds all rows for level 0 so nothing from an earlier game stays
							// done.
							setLevel(currentLevel);
							
							break;
						}
						case 42: {
							// Reset flags
							gameActive = false;
							hudShown = false;
							cityTutorialPending = false;
							for (int i2 = 0; i2 < 4; i2++) {
								shopTutorialPending[i2] = false;
							}
							boardTutorialPending = false;

							selectedTile = null;
							moveCount = 0;

							break;
						}
						case 25: {
							// Load game menu
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							
							// Message 51 reaches this screen after a save has been read.
							GameMenuScene gameMenuScene = new GameMenuScene();
							screenManager.addNode(gameMenuScene);
							screenManager.layoutAll();
							break;
						}
						case 26: {
							// Set value of sound (on/off)
							soundOn = ((Boolean)message.data).booleanValue();
							// muted is set before playing or pausing. The new value is then
							// written out by saveGame.
							if (soundOn) { soundManager.muted = false; soundManager.playTrack(0, false); }
							else { soundManager.muted = true; soundManager.pauseAll(); }
							// Save game data
							saveGame();
							break;
						}
						case 27: {
							// Splash screen followed by the menu
							screenManager.reset();
							clearCaches();
								clearInputFlags();
								
							// The splash posts 22, which loads MenuScreen2 when the splash ends.
							SplashScreen ss = new SplashScreen(new Message((short)22));
							screenManager.addNode(ss);
							screenManager.layoutAll();
							break;
						}
						case 35: {
							// Load title screen
							screenManager.reset();
							clearCaches();
							clearInputFlags();
							
							TitleScene titleScene = new TitleScene();
							screenManager.addNode(titleScene);
							screenManager.layoutAll();
							break;
						}
						case 32: {
							// Load settings
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							
							SettingsScreen settingsScene = new SettingsScreen();
							screenManager.addNode(settingsScene);
							screenManager.layoutAll();
							break;
						}
						case 37: {
							// Load help scene
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							
							HelpScene helpScene = new HelpScene();
							screenManager.addNode(helpScene);
							screenManager.layoutAll();
							break;
						}
						case 40: {
							// Load level selection
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							
							LevelSelectScreen levelScene = new LevelSelectScreen();
							screenManager.addNode(levelScene);
							screenManager.layoutAll();
							break;
						}
						case 39: {
							// Load main menu
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							// Restart music if it is not playing
							if (!soundManager.isPlaying(0)) {
								soundManager.releaseAll();
								soundManager.playTrack(0, false);
							}
							
							MenuScreen menuScene = new MenuScreen();
							screenManager.addNode(menuScene);
							screenManager.layoutAll();
							break;
						}
						case 45: {
							// Load level scene
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							
							LevelScene lvlScene = new LevelScene();
							screenManager.addNode(lvlScene);
							screenManager.layoutAll();
							break;
						}
						case 41: {
							// Load game flags screen
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							// All sound slots are released before this screen, and the music is
							// not restarted here.
							soundManager.releaseAll(); // Stop all sound
							
							GameFlags gameFlagsScene = new GameFlags();
							screenManager.addNode(gameFlagsScene);
							screenManager.layoutAll();
	
							break;
						}
						case 38: {
							// Load game
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							// Restart music if it is not playing
							if (!soundManager.isPlaying(0)) {
								soundManager.releaseAll();
								soundManager.playTrack(0, false);
							}
							
							// Progress is written before the menu appears.
							saveGame(); // Save game data
							
							MenuScreen gameScreen = new MenuScreen();
							screenManager.addNode(gameScreen);
							screenManager.layoutAll();
							
							break;
						}
						case 24: {
							// Quit
							soundManager.releaseAll();
							exitRequested = true;
							break;
						}
						case 54: {
							// Save
							saveGame();
							break;
						}
						case 43: {
							// The data is {target node, message}. The message is handed to that
							// node on this thread, and a null target drops it.
							Object[] args = (Object[])message.data;
							SceneNode target = (SceneNode)args[0];
							if (target != null) {
								target.handleMessage((Message)args[1]);
							}
							break;
						}
							
						case 23: {
							// Load info screen
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							
							InfoScreen infoScreen = new InfoScreen();
							screenManager.addNode(infoScreen);
							screenManager.layoutAll();
							break;
						}
							
						case 34: {
							// Load main menu
							screenManager.reset();
							clearCaches();
								clearInputFlags();
							
							MainMenuScreen mainMenuScene = new MainMenuScreen();
							screenManager.addNode(mainMenuScene);
							screenManager.layoutAll();
							break;
						}

					case 202: {
						// Open URL and exit
						String url = (String)message.data;
						// Any failure to start the viewer is ignored, and the game exits either
						// way.
						try {
							Uri viewUri = Uri.parse(url);
							Intent it = new Intent(Intent.ACTION_VIEW, viewUri);
							activity.startActivity(it);
						}
						catch (Exception ae) { }
						exitRequested = true;
						break;
					}
				}
				// The current message is removed only after handling it. Anything its handler
				// posted was appended at the end, so index 0 is still this message.
				messageQueue.removeElementAt(0);
			}
		}
			
			// Each held direction counts one step per frame and sets its pressed flag every third
			// step. That press is dispatched at the start of the next frame.
			if (upHeld) {
				upRepeat++;
				if (upRepeat >= 3) {
					upPressed = true; upRepeat = 0;
				}
			}
			if (downHeld) {
				downRepeat++;
				if (downRepeat >= 3) {
					downPressed = true; downRepeat = 0;
				}
			}
			if (leftHeld) {
				leftRepeat++;
				if (leftRepeat >= 3) {
					leftPressed = true; leftRepeat = 0;
				}
			}
			if (rightHeld) {
				rightRepeat++;
				if (rightRepeat >= 3) {
					rightPressed = true; rightRepeat = 0;
				}
			}
			
			// Update scene
			if (!paused) {
				// Scene updates stop while paused, but dirty regions are still flushed below.
				screenManager.updateNodes();
			}
			
			// Refresh screen and present to display
			screenManager.flushDirtyRegions(backBuffer);
			// The surface is locked and written only when the flush left something dirty.
			if (screenManager.dirty) {
				present();
			}
			
			// Frame delay (~20 FPS target: 50ms per frame)
			frameEnd = System.currentTimeMillis();
			frameTime = frameEnd - frameStart;
			// A frame shorter than 50 ms sleeps the rest of the time. A longer frame goes straight
			// on, with no catching up.
			if (frameTime < 50) {
				try { Thread.sleep(50 - frameTime); } catch (Exception e2) {}
			}
		}
		
		// Reached only after exitRequested, from message 24, 202 or requestExit.
		soundManager.releaseAll();
	
		activity.finish();
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		// The new size is passed to the loop as an int[] and applied between frames, not on the UI
		// thread.
		postMessage(new Message((short)46, new int[]{w, h}));
	}
	
	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		// Input is cleared here as well as in the pause handler, so no key flag survives while the
		// surface is gone.
		postPause();
		
		// Clear all pressed keys on focus loss
		clearInputFlags();
	}
	
	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		// The thread is created once. Every later surfaceCreated posts a resume, which the loop
		// ignores unless a pause came before.
		if (gameThread == null) {
			// Initialize
			gameThread = new Thread(this);
			gameThread.start();
		} else { postResume(); }  // Back from background
	}
}
