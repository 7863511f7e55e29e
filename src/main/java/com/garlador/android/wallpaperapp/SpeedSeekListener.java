/*
 * Turns seek bar progress into the shared speed setting, then applies and saves it through the
 * settings activity.
 */
package com.garlador.android.wallpaperapp;

import android.widget.SeekBar;

final class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
	private WallpaperSettingsActivity app;

	SpeedSeekListener(WallpaperSettingsActivity settingsActivity) {
		app = settingsActivity;
	}

	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromTouch) {
		// speed never goes below 5
		WallpaperSettings.speed = (progress >= 5 ? progress : 5);
		// The speed is stored before it is applied and saved, so both calls see the new value.
		// Progress 3 stores 5, and progress 12 stores 12.
		app.applySpeed();
		app.saveSettings();
	}

	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
