/*
 * Keeps the wallpaper settings in static fields shared by the engine and the settings screen. load
 * overwrites every field from the private preferences file, falling back to the same defaults the
 * fields start with.
 */
package com.garlador.android.wallpaperapp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the wallpaper, set by the settings screen and kept in SharedPreferences.
 */
final class WallpaperSettings {

	/**
	 * The settings screen writes this same file, using the same keys that load reads.
	 */
	static final String PREFERENCES = "settings";

	// "Day", "Night" or "TimeAware"
	static String mode = "Day";
	// frames per second, 5 or more
	static int speed = 30;
	static boolean optionC = false;
	static boolean optionD = false;
	static boolean optionE = false;
	static boolean optionF = false;

	/**
	 * Values set in the fields but never saved are replaced here by whatever the file holds.
	 */
	static void load(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				PREFERENCES, Context.MODE_PRIVATE);
		mode = preferences.getString("mode", "Day");
		speed = preferences.getInt("speed", 30);
		optionC = preferences.getBoolean("optionC", false);
		optionD = preferences.getBoolean("optionD", false);
		optionE = preferences.getBoolean("optionE", false);
		optionF = preferences.getBoolean("optionF", false);
	}

}
