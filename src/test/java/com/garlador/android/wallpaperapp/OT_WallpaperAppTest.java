/*
 * Drives a whole engine through a proxy SurfaceHolder whose lockCanvas always hands out one canvas
 * backed by a bitmap. Robolectric's main looper is then stepped to check several things: the first
 * frame drawn on visibility, the once-a-second timer, the 200 ms pace of speed 5, mode changes
 * taking effect live, and drawing stopping when the wallpaper is hidden.
 */
package com.garlador.android.wallpaperapp;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.TimeZone;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OT_WallpaperAppTest {

	@Test
	public void visibleWallpaperDrawsFishOnTheModesBackgroundAtTheSpeedsPace()
			throws Exception {
		// commit writes synchronously, so the engine's constructor loads Night at speed 5, giving
		// a frameDelay of 1000 / 5 = 200.
		RuntimeEnvironment.getApplication()
				.getSharedPreferences(WallpaperSettings.PREFERENCES, 0).edit()
				.putString("mode", "Night").putInt("speed", 5).commit();
		OT_WallpaperApp app = Robolectric.setupService(OT_WallpaperApp.class);
		WallpaperService.Engine engine = app.onCreateEngine();
		Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(frame);
		// Every other method, unlockCanvasAndPost included, returns null and does nothing.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { SurfaceHolder.class },
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);

		engine.onVisibilityChanged(true);
		assertEquals(1, app.frameCount);
		assertEquals(0xFF06203A, frame.getPixel(0, 0));
		Bitmap background = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		background.eraseColor(0xFF06203A);
		// The fish must have been drawn over the plain background.
		assertFalse(frame.sameAs(background));
		// The Timer runs on its own thread, so real time is waited for, up to three seconds; the
		// asserts then expect fps 1 and frameCount back at 0.
		for (int waited = 0; app.fps == 0 && waited < 3000; waited += 10)
			Thread.sleep(10);
		assertEquals(1, app.fps);
		assertEquals(0, app.frameCount);

		// Changed only in memory; the next frame's background reads it.
		WallpaperSettings.mode = "Day";
		// The frame posted 200 ms after the first must not run at 199 ms, and must run at 200.
		shadowOf(Looper.getMainLooper()).idleFor(199, MILLISECONDS);
		assertEquals(0, app.frameCount);
		shadowOf(Looper.getMainLooper()).idleFor(1, MILLISECONDS);
		assertEquals(1, app.frameCount);
		assertEquals(0xFF5EC4EE, frame.getPixel(0, 0));
		Bitmap before = frame.copy(Bitmap.Config.ARGB_8888, false);
		shadowOf(Looper.getMainLooper()).idleFor(200, MILLISECONDS);
		assertEquals(2, app.frameCount);
		// The sprites moved between the two frames.
		assertFalse(frame.sameAs(before));

		// TimeAware at local midnight is Night.
		WallpaperSettings.mode = "TimeAware";
		// Chooses a default zone in which the local hour is now 0: at UTC hour 15 it is GMT+9, and
		// at hour 5 it is GMT-5.
		int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", hour > 12 ? 24 - hour : -hour)));
		shadowOf(Looper.getMainLooper()).idleFor(200, MILLISECONDS);
		assertEquals(0xFF06203A, frame.getPixel(0, 0));

		// Hiding removes the pending frame, so another second of looper time draws nothing and the
		// count stays at 3.
		engine.onVisibilityChanged(false);
		shadowOf(Looper.getMainLooper()).idleFor(1000, MILLISECONDS);
		assertEquals(3, app.frameCount);
	}

}
