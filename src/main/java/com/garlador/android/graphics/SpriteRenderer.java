/*
 * Draws bitmaps stretched to a given position and size on one frame's Canvas, reusing a single
 * rectangle for every call.
 */
package com.garlador.android.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Draws sprites on the Canvas of one frame.
 */
public final class SpriteRenderer {

	private final Canvas canvas;
	private final RectF rect = new RectF();

	public SpriteRenderer(Canvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * Scales the bitmap into the rectangle of that position and size.
	 */
	public final void drawBitmap(Bitmap bitmap, float x, float y, float width,
			float height) {
		rect.set(x, y, x + width, y + height);
		// The null source rectangle takes the whole bitmap, and the null paint draws with default
		// settings.
		canvas.drawBitmap(bitmap, null, rect, null);
	}

}
