/*
 * Runs the live wallpaper. Each engine loads the saved settings and creates six fish sprites.
 * While the wallpaper is visible, the engine draws a frame and reposts itself on its Handler every
 * frameDelay milliseconds. Each frame fills the background for the mode, then updates and draws
 * every sprite. A Timer started on visibility runs FpsTimerTask once a second against this
 * service, while run only ever increments frameCount. The static context and frameDelay are shared
 * with the settings screen, which can change the pace of a running engine.
 */
package com.garlador.android.wallpaperapp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.garlador.android.graphics.SpriteRenderer;
import com.garlador.android.wallpaper.core.Viewport;

/**
 * The live wallpaper: fish swimming over a background that follows the mode.
 */
public class OT_WallpaperApp extends WallpaperService {

	/**
	 * Set in onCreate, so it is null until the service has been created.
	 */
	static Context context;
	// ms between frames, 1000 / speed
	static long frameDelay;
	int fps;
	int frameCount;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
	}

	@Override
	public Engine onCreateEngine() {
		return new ReefEngine();
	}

	/**
	 * Also serves as its own Runnable, so a posted frame and a direct call to run share one
	 * drawing path.
	 */
	private final class ReefEngine extends Engine implements Runnable {

		private final Handler handler = new Handler();
		private final List<AnimatedSprite> sprites = new ArrayList<AnimatedSprite>();
		private SurfaceHolder holder;
		private Viewport viewport;
		private Timer timer;

		ReefEngine() {
			WallpaperSettings.load(OT_WallpaperApp.this);
			// Integer division: speed 30 gives 33 ms, speed 5 gives 200 ms; a speed of 0 would
			// throw ArithmeticException.
			frameDelay = 1000 / WallpaperSettings.speed;
			// Six sprites, each at a random x in [0, 400) and at y 100, 200, up to 600.
			for (int i = 0; i < 6; i++)
				sprites.add(new AnimatedSprite(OT_WallpaperApp.this,
						(float) (Math.random() * 400), 100 + i * 100, "fish"));
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			this.holder = holder;
			viewport = new Viewport(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// Drops any pending frame first, so showing the wallpaper twice never starts two
			// drawing loops.
			handler.removeCallbacks(this);
			if (timer != null)
				timer.cancel();
			timer = null;
			if (visible) {
				timer = new Timer();
				timer.schedule(new FpsTimerTask(OT_WallpaperApp.this), 1000, 1000);
				// Draws the first frame at once; holder must already be set by onSurfaceChanged,
				// or this throws.
				run();
			}
		}

		@Override
		public void onDestroy() {
			// Stops the frame loop and the timer before the engine goes away.
			onVisibilityChanged(false);
			super.onDestroy();
		}

		/**
		 * Draws one frame, where the surface can be locked, and asks for the next.
		 */
		public void run() {
			// A null canvas skips this frame's drawing, but the next frame is still scheduled
			// below.
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				canvas.drawColor(background());
				SpriteRenderer spriteRenderer = new SpriteRenderer(canvas);
				for (AnimatedSprite sprite : sprites) {
					sprite.update(viewport);
					sprite.draw(spriteRenderer);
				}
				holder.unlockCanvasAndPost(canvas);
				frameCount++;
			}
			// Reads frameDelay afresh each time, so a speed change takes effect from the next
			// frame.
			handler.postDelayed(this, frameDelay);
		}

		// TimeAware is Day from 6 to 18 o'clock.
		private int background() {
			String mode = WallpaperSettings.mode;
			if (mode.equals("TimeAware")) {
				int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
				mode = hour >= 6 && hour < 18 ? "Day" : "Night";
			}
			// Any resolved mode other than Night, Day included, gives the day colour; at hour 17
			// TimeAware is Day, at 18 it is Night.
			return mode.equals("Night") ? 0xFF06203A : 0xFF5EC4EE;
		}

	}

}
