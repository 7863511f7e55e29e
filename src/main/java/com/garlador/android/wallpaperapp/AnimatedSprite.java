/*
 * Animates a sprite that steps back and forth through its frame bitmaps and swims horizontally
 * across a viewport, re-entering from the opposite side at a random height after a random pause.
 * One constructor loads four bitmaps by name and the other takes a supplied array. update advances
 * the frame and the position by one step per call, and draw passes the current frame, position and
 * size to a SpriteRenderer.
 */
package com.garlador.android.wallpaperapp;

import android.graphics.Bitmap;

import com.garlador.android.graphics.SpriteRenderer;
import com.garlador.android.util.BitmapLoader;
import com.garlador.android.wallpaper.core.Viewport;

final class AnimatedSprite {

	private float posX;
	private float posY;
	private Bitmap[] frames;
	private boolean movingRight = true;
	private boolean paused = false;
	private int pauseFrames = 0;
	private int frameStep;
	private float speed;
	private float size;
	private float height;
	private int frameIndex = 0;
	private int frameTicks = 0;
	private OT_WallpaperApp app;

	public AnimatedSprite( OT_WallpaperApp app, float x, float y, String name) {

		this.app = app;

		movingRight = true;
		paused = false;
		pauseFrames = 0;
		frameIndex = 0;
		frameTicks = 0;
		speed = 1.75F + (float) (Math.random() * 2.5);
		frameStep = 1;

		posX = x;
		posY = y;
		frames = new Bitmap[4]; // 4 frames

		movingRight = true;

		for (int i = 0; i < frames.length; i++) {

			// Bitmaps are loaded as name_1 through name_4.
			String filename = name + "_" + (i + 1);

			frames[i] = BitmapLoader.load(OT_WallpaperApp.context,filename);

		}

		size = 35.0F + (float) (Math.random() * 20);

		// Height keeps the first frame's aspect ratio: a 100x50 frame with size 40 gives height
		// 20.
		height = size / ((float) frames[0].getWidth() / frames[0]
				.getHeight());

		frameIndex = (int) (frames.length * Math.random());

		// This replaces the speed set above, so this constructor ends with a speed of 0.5 to 1.5
		// per update.
		speed = 0.5F + (float) (Math.random() * 1);

	}

	public AnimatedSprite(OT_WallpaperApp app, float x, float y,
			Bitmap[] bitmaps, boolean movingRight) {

		this.app = app;

		this.movingRight = true;
		this.paused = false;
		this.pauseFrames = 0;
		this.frameIndex = 0;
		this.frameTicks = 0;
		this.speed = 1.75F + (float) (Math.random() * 2.5);
		this.frameStep = 1;

		posX = x;
		posY = y;

		frames = bitmaps;
		this.movingRight = movingRight;

		// random start size
		size = 110.0F + (float) (50 * Math.random());
		// random aspect ratio
		height = size / (1.05F + (float) (0.5 * Math.random()));
		// Math.random() stays below 1, so the start frame is 0 to frames.length-1; bitmaps must not
		// be empty.
		frameIndex = (int) (frames.length * Math.random());

	}

	final void draw(SpriteRenderer spriteRenderer) {

		spriteRenderer.drawBitmap(this.frames[frameIndex], posX, posY,
				this.size, this.height);

	}

	final void update(Viewport viewport) {

		if (viewport == null)
			return;

		// cycle fish frame back and forth
		frameTicks++;
		if (frameTicks >= 2) {
			frameIndex += frameStep;
			frameTicks = 0;

			// The frame advances every second update and bounces at the ends. With four frames the
			// order is 0,1,2,3,3,2,1,0,0,1, each held for two updates.
			if (frameIndex >= frames.length) {
				frameStep *= -1;
				frameIndex = frames.length - 1;
			}
			if (frameIndex < 0) {
				frameIndex = 0;
				frameStep *= -1;
			}
		}

		if (!paused) {

			// update fish position

			// swim left or right
			if (movingRight)
				posX += this.speed;
			else
				posX -= this.speed;

			// once past an edge, re-enter from the other side after a pause
			if (posX < -200) {
				// Past the left edge the sprite reappears to the right of the view and keeps its
				// direction. The new y lies in the middle half of the view, for example 200 to 600
				// when the height is 800.
				posX = viewport.width + 100;
				posY = viewport.height / 2.0F
						+ (viewport.height / 4.0F)
						* (float) (1 - Math.random() * 2);

				paused = true;
				pauseFrames = (int) (500 + Math.random() * 1200);
			}

			if (posY < 0)
				posY = 0;

			if (posX > viewport.width + 150) {
				posX = -75;
				posY = viewport.height / 2.0F
						+ (viewport.height / 4.0F)
						* (float) (1 - Math.random() * 2);

				paused = true;
				pauseFrames = (int) (300 + Math.random() * 1200);
			}

			if (posY > viewport.height)
				posY = viewport.height;

		} else {

			// While paused, frames keep animating but the position holds for pauseFrames updates.
			pauseFrames--;
			if (pauseFrames <= 0)
				paused = false;

		}

	}

}
