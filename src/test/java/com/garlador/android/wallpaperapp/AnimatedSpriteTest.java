/*
 * Checks AnimatedSprite by drawing it into a bitmap the size of the 300 by 100 viewport and
 * reading its pixels: frame order, a null viewport, and the wrap from the right edge. Each frame
 * is 1 by 1 pixel, and its low byte equals its index, so a sampled pixel names the frame shown.
 */
package com.garlador.android.wallpaperapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.garlador.android.graphics.SpriteRenderer;
import com.garlador.android.wallpaper.core.Viewport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimatedSpriteTest {

	private final Viewport viewport = new Viewport(300, 100);

	// Frame i is a bitmap of colour i, or all frames black when same.
	private static Bitmap[] frames(boolean same) {
		Bitmap[] frames = new Bitmap[4];
		for (int i = 0; i < 4; i++) {
			frames[i] = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
			frames[i].eraseColor(0xFF000000 | (same ? 0 : i));
		}
		return frames;
	}

	/**
	 * Draws on a fresh, fully transparent bitmap each time, so sameAs and non-zero checks see only
	 * the sprite's own pixels.
	 */
	private Bitmap render(AnimatedSprite sprite) {
		Bitmap bitmap = Bitmap.createBitmap(viewport.width, viewport.height,
				Bitmap.Config.ARGB_8888);
		sprite.draw(new SpriteRenderer(new Canvas(bitmap)));
		return bitmap;
	}

	@Test
	public void framesRunForwardThenBackEverySecondUpdate() {
		AnimatedSprite sprite = new AnimatedSprite(null, 0, 0, frames(false), true);
		String shown = "";
		// Sixteen updates sampled on the odd ones give eight digits, which must occur inside the
		// 0-3-0 ping-pong sequence, so any starting phase passes, for example 01233210.
		for (int i = 0; i < 16; i++) {
			sprite.update(viewport);
			if (i % 2 == 1)
				shown += render(sprite).getPixel(90, 30) & 0xFF;
		}
		assertTrue(shown, "01233210012332100".contains(shown));
	}

	@Test
	public void nullViewportMovesNothing() {
		AnimatedSprite sprite = new AnimatedSprite(null, 50, 0, frames(false), true);
		Bitmap before = render(sprite);
		for (int i = 0; i < 8; i++)
			sprite.update(null);
		// Eight updates with no viewport must leave the drawing pixel for pixel the same.
		assertTrue(render(sprite).sameAs(before));
	}

	@Test
	public void pastTheRightEdgeItWaitsThenComesBackFromTheLeft() {
		// All frames are identical here, so only a change of position can change the drawing.
		AnimatedSprite sprite = new AnimatedSprite(null, 449, 0, frames(true), true);
		sprite.update(viewport);
		Bitmap paused = render(sprite);
		// After one update it sits at the left: a pixel at x 0 is drawn, one at x 100 is not.
		assertTrue(paused.getPixel(0, 80) != 0);
		assertFalse(paused.getPixel(100, 80) != 0);
		int waited = 0;
		// Counts updates until the drawing changes; the sprite must wait more than 300 and at most
		// 1500 of them.
		do {
			sprite.update(viewport);
			waited++;
		} while (render(sprite).sameAs(paused));
		assertTrue("waited " + waited, waited > 300 && waited <= 1500);
	}

}
