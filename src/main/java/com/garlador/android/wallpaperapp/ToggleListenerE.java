/*
 * On every change, copies the switch's checked state into WallpaperSettings.optionE, then has the
 * settings activity save settings.
 */
package com.garlador.android.wallpaperapp;

import android.widget.CompoundButton;

final class ToggleListenerE implements
		CompoundButton.OnCheckedChangeListener {
	private WallpaperSettingsActivity app;

	ToggleListenerE(WallpaperSettingsActivity settingsActivity) {
		app = settingsActivity;
	}

	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		WallpaperSettings.optionE = isChecked;
		app.saveSettings();
	}
}
