package com.DradeNor;

import static org.robolectric.Shadows.shadowOf;

import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import renderer.StandInGL;

/**
 * Does the host's part for the game under Robolectric, as a device would: starts DradeNorActivity,
 * installs the stand-in renderer, calls the surface callbacks at 480x800, draws frames at about 60
 * a second of real time and feeds touches (screen pixels, y down) and the back key to the game's
 * view. Used by the launcher and the tests.
 */
public class GameHost {
	
	public static final int WIDTH = 480;
	public static final int HEIGHT = 800;
	public static final long FRAME_MS = 16;
	
	public final ActivityController<DradeNorActivity> controller;
	public final DradeNorActivity activity;
	public final AndroidGraphics graphics;
	private final GL10 gl;
	private final PrintStream screen_log;
	private Screen last_screen;
	private long last_idle = System.currentTimeMillis();
	
	/** screen_log, when not null, gets a line each time the current screen changes. */
	public GameHost(PrintStream screen_log) {
		this.screen_log = screen_log;
		// Each track lasts an hour to the stand-in player, so a looping track never reaches its end
		// in a run: at the end of a looping track Robolectric's player can loop without end.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(DradeNorActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		gl = StandInGL.CreateGL10();
		graphics.setGL20(StandInGL.CreateGL20());
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
		Idle();
	}
	
	public Screen GetScreen() {
		return ((Game) activity.getApplicationListener()).getScreen();
	}
	
	/** One frame of the GL thread, then the UI thread's queued messages. */
	public void Frame() {
		graphics.onDrawFrame(gl);
		Idle();
		Screen screen = GetScreen();
		if(screen != last_screen) {
			last_screen = screen;
			if(screen_log != null && screen != null)
				screen_log.println("screen: " + screen.getClass().getSimpleName());
		}
	}
	
	/** Runs the UI thread's messages, its clock kept in step with real time. */
	public void Idle() {
		long now = System.currentTimeMillis();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - last_idle)));
		last_idle = now;
	}
	
	/** Draws frames for ms milliseconds of real time. */
	public void Run(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			long next = System.currentTimeMillis() + FRAME_MS;
			Frame();
			long rest = next - System.currentTimeMillis();
			if(rest > 0) {
				try {
					Thread.sleep(rest);
				} catch(InterruptedException e) {
					throw new RuntimeException(e);
				}
			}
		} while(System.currentTimeMillis() < end);
	}
	
	/** Draws frames until done holds, for max_ms at most, and tells whether it holds. */
	public boolean RunUntil(BooleanSupplier done, long max_ms) {
		long end = System.currentTimeMillis() + max_ms;
		while(!done.getAsBoolean() && System.currentTimeMillis() < end)
			Run(FRAME_MS);
		return done.getAsBoolean();
	}
	
	/** Draws frames until the current screen is of the given class, for max_ms at most. */
	public boolean RunUntil(Class<? extends Screen> type, long max_ms) {
		return RunUntil(() -> type.isInstance(GetScreen()), max_ms);
	}
	
	/** Reads a field that the game keeps private. */
	public static Object Field(Object object, String name) {
		try {
			java.lang.reflect.Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(object);
		} catch(ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void Touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}
	
	public void Hold(float x, float y, long ms) {
		Touch(MotionEvent.ACTION_DOWN, x, y);
		Run(ms);
		Touch(MotionEvent.ACTION_UP, x, y);
		Run(100);
	}
	
	public void Tap(float x, float y) {
		Hold(x, y, 100);
	}
	
	/** Presses at (x1, y1), moves to (x2, y2) over ms and lets go there. */
	public void Drag(float x1, float y1, float x2, float y2, long ms) {
		Touch(MotionEvent.ACTION_DOWN, x1, y1);
		Run(FRAME_MS);
		int steps = (int) Math.max(1, ms / FRAME_MS);
		for(int i = 1; i <= steps; i++) {
			Touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
			Run(FRAME_MS);
		}
		Touch(MotionEvent.ACTION_UP, x2, y2);
		Run(100);
	}
	
	/**
	 * From the logo screen, opens the main menu, swipes left to the card at index (the cards run
	 * GameScreen, Christmas, Coin, Turntable, Classic) and taps the enter button.
	 */
	public void EnterTable(int index) {
		Tap(240, 573);
		RunUntil(MainMenuScreen.class, 2000);
		for(int i = 0; i < index; i++) {
			Drag(400, 400, 100, 400, 300);
			Run(1000);
		}
		Tap(240, 650);
		Run(500);
	}
	
	public void Back() {
		View view = graphics.getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Run(FRAME_MS);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Run(100);
	}
}
