/*
 * Immutable width and height pair; the engine builds a new one whenever the surface size changes.
 */
package com.garlador.android.wallpaper.core;

/**
 * Size of the surface that the sprites move on.
 */
public final class Viewport {

	public final int width;
	public final int height;

	public Viewport(int width, int height) {
		this.width = width;
		this.height = height;
	}

}
