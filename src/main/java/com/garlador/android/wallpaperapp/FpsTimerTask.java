/*
 * Each run copies the frames counted since the previous run into fps and resets the counter to
 * zero.
 */
package com.garlador.android.wallpaperapp;

import java.util.TimerTask;

final class FpsTimerTask extends TimerTask {
	private OT_WallpaperApp app;

	FpsTimerTask(OT_WallpaperApp wallpaperApp) {
		app = wallpaperApp;
	}

	public final void run() {
		app.fps = app.frameCount;
		app.frameCount = 0;
	}
}
