package pl.minoto.ml.mylittlecity2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Starts the game as Android would and plays a script of taps and keys (-Dplay=FILE). Not a test:
 * it only stands in for Android's own part, the window system's surface and the user's input.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Play.Screen.class)
public class Play {
	static ActivityController<MyLittleCity2> controller;
	static GameView view;

	/**
	 * The window system's surface: a canvas on a screen bitmap, and the last frame posted.
	 */
	public static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
		Bitmap screen;
		Bitmap frame;

		@Override
		public Canvas lockCanvas() {
			return new Canvas(screen);
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			frame = screen.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	@Implements(SurfaceView.class)
	public static class Screen extends ShadowSurfaceView {
		final Holder holder = new Holder();

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	static Holder holder() {
		return ((Screen)org.robolectric.shadow.api.Shadow.extract(view)).holder;
	}

	// Starts the launcher activity and gives the game its surface. Every track the game opens is
	// media to Robolectric's MediaPlayer, which plays it silently.
	static void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(MyLittleCity2.class).setup();
		view = (GameView)((ViewGroup)controller.get().findViewById(android.R.id.content)).getChildAt(0);
		holder().screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.surfaceCreated(holder());
		view.surfaceChanged(holder(), 0, view.getWidth(), view.getHeight());
	}

	// Lets the game run for the given real time; the clock that the game reads moves along.
	static void pass(long ms) throws InterruptedException {
		for (long t = 0; t < ms; t += 50) {
			Thread.sleep(50);
			SystemClock.sleep(50);
		}
	}

	static void resize(int w, int h) {
		holder().screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		view.surfaceChanged(holder(), 0, w, h);
	}

	// Ends the activity and waits for the game thread to finish it.
	static void stop() throws InterruptedException {
		if (controller == null) return;
		controller.pause().stop().destroy();
		long end = System.currentTimeMillis() + 10000;
		while (!controller.get().isFinishing() && System.currentTimeMillis() < end) pass(50);
		controller = null;
	}

	static void tap(int x, int y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
	}

	static void key(int code) {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	static void shot(String name) throws Exception {
		Bitmap frame;
		synchronized (holder()) {
			frame = holder().frame;
		}
		File file = new File("target/play/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void play() throws Exception {
		start();
		try (BufferedReader script = new BufferedReader(new FileReader(System.getProperty("play")))) {
			for (String line; (line = script.readLine()) != null; ) {
				String[] w = line.trim().split("\\s+");
				if (w[0].isEmpty()) continue;
				System.out.println("> " + line.trim());
				switch (w[0]) {
					case "wait": pass(Long.parseLong(w[1])); break;
					case "tap": tap(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
					case "key": key(KeyEvent.keyCodeFromString("KEYCODE_DPAD_" + w[1])); break;
					case "shot": shot(w[1]); break;
					case "pause": controller.pause(); break;
					case "resume": controller.resume(); break;
					case "resize": resize(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
					case "restart": stop(); start(); break;
					default: System.out.println("unknown command: " + w[0]);
				}
			}
		}
		System.out.println("activity finished: " + (controller == null || controller.get().isFinishing()));
	}
}
