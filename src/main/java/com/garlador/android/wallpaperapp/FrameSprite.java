/*
 * Holds the state of a sprite built from a supplied frame array: position, direction, pause
 * counter, speed, frame cursor and drawn size. The height follows the first bitmap's aspect ratio.
 * Its fields are package-visible, so other code in the package can read and change them.
 */
package com.garlador.android.wallpaperapp;

import android.graphics.Bitmap;

final class FrameSprite {

	float posX;
	float posY;
	Bitmap[] frames;
	boolean movingRight = true;
	boolean paused = false;
	int pauseFrames = 0;
	int frameStep;
	float speed;
	float size;
	float height;
	int frameIndex = 0;
	int frameTicks = 0;
	private OT_WallpaperApp app;

	public FrameSprite(OT_WallpaperApp app, float x, float y, Bitmap[] bitmaps,
			boolean movingRight) {

		this.app = app;

		this.movingRight = true;
		this.paused = false;
		this.pauseFrames = 0;
		this.frameIndex = 0;
		this.frameTicks = 0;
		// The speed is random, from 1.75 to 4.25.
		this.speed = 1.75F + (float) (Math.random() * 2.5);
		this.frameStep = 1;

		posX = x;
		posY = y;

		frames = bitmaps;
		this.movingRight = movingRight;

		// random start size
		size = 30.0F + (float) (30 * Math.random());
		height = size / (1.05F + (float) (0.5 * Math.random()));
		// keep the bitmap's aspect ratio
		height = size / ((float) frames[0].getWidth() / frames[0]
				.getHeight());

		// Random start frame from 0 to frames.length-1; at least one bitmap is required.
		frameIndex = (int) (frames.length * Math.random());

	}

}
