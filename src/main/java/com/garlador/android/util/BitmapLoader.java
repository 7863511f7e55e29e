/*
 * Looks up a drawable resource by its name in the app's own package and decodes it into a Bitmap.
 */
package com.garlador.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapLoader {

	/**
	 * Decodes the drawable resource of that name.
	 */
	public static Bitmap load(Context context, String name) {
		Resources resources = context.getResources();
		// getIdentifier returns 0 when no drawable has that name.
		return BitmapFactory.decodeResource(resources, resources.getIdentifier(
				name, "drawable", context.getPackageName()));
	}

}
