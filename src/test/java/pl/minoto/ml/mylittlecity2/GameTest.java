package pl.minoto.ml.mylittlecity2;

import static org.junit.Assert.fail;

import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Vector;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the game as Play starts it and drives it as a user does; the game runs on its own thread.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Play.Screen.class)
public abstract class GameTest {
	static final int UP = KeyEvent.KEYCODE_DPAD_UP, DOWN = KeyEvent.KEYCODE_DPAD_DOWN, LEFT = KeyEvent.KEYCODE_DPAD_LEFT,
			RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT, FIRE = KeyEvent.KEYCODE_DPAD_CENTER;

	// Starts the game, with the game state of a new process, and waits for its first intro screen.
	static void begin() throws Exception {
		GameView.screenManager = null;
		GameView.language = GameView.currentLevel = GameView.lastDistrict = 0;
		GameView.lives = 3;
		GameView.shopTutorialPending = new boolean[4];
		GameView.selectedTile = null;
		GameView.levelWon = GameView.cityTutorialPending = GameView.boardTutorialPending = GameView.soundOn = false;
		Play.start();
		waitFor(() -> find(SplashScene.class) != null);
	}

	@After
	public void end() throws Exception {
		Play.stop();
	}

	// Waits for the game's state to change, then for the game thread to finish the frame in which
	// it changed, so that a test reads what a whole frame left.
	static void waitFor(BooleanSupplier condition) throws Exception {
		poll(condition);
		onGame(() -> {});
	}

	static void poll(BooleanSupplier condition) throws InterruptedException {
		for (int t = 0; t < 20000; t += 50) {
			if (condition.getAsBoolean()) return;
			Play.pass(50);
		}
		fail("timed out");
	}

	// The first node of the given class in the scene, or null
	static <T> T find(Class<T> type) {
		SceneManager manager = GameView.screenManager;
		if (manager == null) return null;
		for (Object node : ((Vector)get(manager, "nodes")).toArray()) {
			if (type.isInstance(node)) return type.cast(node);
		}
		return null;
	}

	static boolean inScene(Object node) {
		return ((Vector)get(GameView.screenManager, "nodes")).contains(node);
	}

	static Object get(Object object, String name) {
		for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	// Runs the task on the game thread, between two frames, as a message 43 to a node.
	static void onGame(Runnable task) throws Exception {
		CompletableFuture<Void> done = new CompletableFuture<>();
		SceneNode runner = new SceneNode() {
			@Override
			void handleMessage(Message message) {
				try {
					task.run();
					done.complete(null);
				} catch (Throwable e) {
					done.completeExceptionally(e);
				}
			}
		};
		GameView.postMessage(new Message((short)43, new Object[]{runner, null}));
		poll(done::isDone);
		try {
			done.get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error) throw (Error)e.getCause();
			throw (Exception)e.getCause();
		}
	}

	// Three frames: the one that takes an input, the one that takes what its messages set, and
	// the one that handles what that posts
	static void settle() throws Exception {
		for (int i = 0; i < 3; i++) onGame(() -> {});
	}

	static void press(int code) throws Exception {
		Play.key(code);
		settle();
	}

	static void tap(int x, int y) throws Exception {
		Play.tap(x, y);
		settle();
	}

	static void tap(SceneNode node) throws Exception {
		tap(node.getCenterX(), node.getCenterY());
	}

	static void leftSoftkey() throws Exception {
		tap(5, Play.view.getHeight() - 5);
	}

	static void rightSoftkey() throws Exception {
		tap(Play.view.getWidth() - 5, Play.view.getHeight() - 5);
	}

	static File saveFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "mylittlecity2");
	}

	static byte[] readSave() throws Exception {
		return Files.readAllBytes(saveFile().toPath());
	}

	// A save as the game writes it: language, sound, tutorial, level, its four column states, lives
	static void writeSave(int language, boolean sound, int level, int s0, int s1, int s2, int s3, int lives) throws Exception {
		saveFile().getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(saveFile())) {
			out.write(new byte[]{(byte)language, (byte)(sound ? 1 : 0), 0, (byte)level, (byte)s0, (byte)s1, (byte)s2, (byte)s3, (byte)lives});
		}
	}

	// The first run: both intros, English, sound on, the splash, the main menu
	static void toMainMenu() throws Exception {
		begin();
		passIntros();
		waitFor(() -> find(ModeSelectScreen.class) != null);
		press(FIRE);
		toMainMenuFromSoundQuestion();
	}

	static void passIntros() throws Exception {
		SplashScene first = find(SplashScene.class);
		tap(160, 100);
		waitFor(() -> find(SplashScene.class) != first && find(SplashScene.class) != null);
		tap(160, 100);
	}

	static void toMainMenuFromSoundQuestion() throws Exception {
		waitFor(() -> find(GameMenuScene.class) != null);
		leftSoftkey();
		waitFor(() -> find(SplashScreen.class) != null);
		tap(160, 200);
		waitFor(() -> find(MenuScreen2.class) != null);
	}

	// Resume of a saved game, then the shop of district 0 and its preselected building's round
	static GameFlags toMiniGame() throws Exception {
		toMainMenuWithSave();
		return miniGameFromMainMenu();
	}

	static GameFlags miniGameFromMainMenu() throws Exception {
		shopFromMainMenu();
		press(FIRE);
		waitFor(() -> find(GameFlags.class) != null);
		return find(GameFlags.class);
	}

	// Resume of a saved game, then the shop of district 0
	static LevelSelectScreen toShop() throws Exception {
		toMainMenuWithSave();
		return shopFromMainMenu();
	}

	// Continue, then the shop of district 0
	static LevelSelectScreen shopFromMainMenu() throws Exception {
		press(FIRE);
		waitFor(() -> find(MenuScreen.class) != null);
		MenuScreen city = find(MenuScreen.class);
		while ((int)get(city, "currentPage") != 0) press(RIGHT);
		press(FIRE);
		waitFor(() -> find(LevelSelectScreen.class) != null);
		return find(LevelSelectScreen.class);
	}

	// A saved game goes from the intros to the sound question, then to the main menu.
	static void toMainMenuWithSave() throws Exception {
		begin();
		passIntros();
		toMainMenuFromSoundQuestion();
	}
}
