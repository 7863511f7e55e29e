/*
 * On every change, copies the switch's checked state into WallpaperSettings.optionD, then has the
 * settings activity save settings.
 */
package com.garlador.android.wallpaperapp;

import android.widget.CompoundButton;

final class ToggleListenerD implements
		CompoundButton.OnCheckedChangeListener {
	private WallpaperSettingsActivity app;

	ToggleListenerD(WallpaperSettingsActivity settingsActivity) {
		app = settingsActivity;
	}

	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		WallpaperSettings.optionD = isChecked;
		app.saveSettings();
	}
}
