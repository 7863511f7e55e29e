/*
 * Holds one particle's bitmap, position, angle, size and randomized motion values: velocity, drag,
 * wobble, fade, decay and spin. All of them are set once in the constructor.
 */
package com.garlador.android.wallpaperapp;

import android.graphics.Bitmap;

final class SpinningParticle {

	float opacity;
	float angle;
	float posX;
	float posY;
	float size;
	float baseSize;
	Bitmap bitmap;
	float spin;
	float wobble;
	float fadeRate;
	float velocityX;
	float velocityY;
	private float drag;
	float decayRate;

	final OT_WallpaperApp app;

	SpinningParticle(OT_WallpaperApp wallpaperApp, float x, float y, Bitmap bit) {

		this.app = wallpaperApp;

		angle = 0f;

		posX = x;
		posY = y;

		size = 17.0F + (float) (Math.random() * 25);
		baseSize = size;

		bitmap = bit;

		// Each velocity component ranges from -2.5 to 2.5.
		velocityY = (float) ((.5 - Math.random()) * 5);

		velocityX = (float) ((.5 - Math.random()) * 5);

		fadeRate = 0.001F + (float) (Math.random() * .1);

		drag = 0.25F + (float) (Math.random() * 1.1);

		wobble = 0.5F + (float) (Math.random() * 2);

		decayRate = 0.005F + (float) (Math.random() * .025);

		// keep the spin at least 5 away from zero
		spin = (float) (7 * (.5 - Math.random()));
		// The raw spin lies from -3.5 to 3.5, so the result falls from 5 to 8.5 or from -8.5 to
		// -5. A raw value of 2.1 becomes 7.1, and 0 becomes -5.
		spin += (spin > 0) ? 5 : -5;

	}

}
