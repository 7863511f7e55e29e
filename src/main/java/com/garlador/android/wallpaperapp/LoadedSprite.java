/*
 * Holds one bitmap loaded by name through BitmapLoader, with a position, a speed and a size limit
 * of 350 that also sets the starting size.
 */
package com.garlador.android.wallpaperapp;

import android.graphics.Bitmap;

import com.garlador.android.util.BitmapLoader;

final class LoadedSprite {

	Bitmap bitmap;

	float posX;
	float posY;

	float speed;

	private float initialSize;
	private float maxSize;

	private OT_WallpaperApp app;

	public LoadedSprite(OT_WallpaperApp wallpaperApp, float x, float y,
			String name) {

		this.app = wallpaperApp;

		posX = x;
		posY = y;

		maxSize = 350;

		initialSize = maxSize;

		bitmap = BitmapLoader.load(OT_WallpaperApp.context,name);

	}

}
