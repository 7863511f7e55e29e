/*
 * On every change, copies the switch's checked state into WallpaperSettings.optionC, then has the
 * settings activity save settings.
 */
package com.garlador.android.wallpaperapp;

import android.widget.CompoundButton;

final class ToggleListenerC implements
		CompoundButton.OnCheckedChangeListener {
	private WallpaperSettingsActivity app;

	ToggleListenerC(WallpaperSettingsActivity settingsActivity) {
		app = settingsActivity;
	}

	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		WallpaperSettings.optionC = isChecked;
		app.saveSettings();
	}
}
