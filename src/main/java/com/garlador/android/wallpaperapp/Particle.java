/*
 * Holds one particle's bitmap, position, rotation angle and randomized rates, with no behaviour of
 * its own beyond setting them up.
 */
package com.garlador.android.wallpaperapp;

import android.graphics.Bitmap;

final class Particle {

	float angle;
	float posX;
	float posY;
	float size;
	float baseSize;
	Bitmap bitmap;

	float wobbleSpeed;

	float fadeRate;

	float spinSpeed;

	private OT_WallpaperApp app;

	Particle(OT_WallpaperApp wallpaperApp, float x, float y, Bitmap bit) {

		this.app = wallpaperApp;

		angle = 0f;

		posX = x;
		posY = y;

		// Size ranges from 7 to 22, and baseSize keeps this starting value.
		size = 7.0F + (float) (Math.random() * 15);
		baseSize = size;

		bitmap = bit;

		wobbleSpeed = (float) (Math.random() * 3) + 0.5F;

		// Fade rate ranges from 0.001 to 0.101.
		fadeRate = 0.001F + (float) (Math.random() * .1);

		spinSpeed = (float) (Math.random() * 2) + 0.5F;

	}
}
