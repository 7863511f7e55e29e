/*
 * On every change, copies the switch's checked state into WallpaperSettings.optionF, then has the
 * settings activity save settings.
 */
package com.garlador.android.wallpaperapp;

import android.widget.CompoundButton;

final class ToggleListenerF implements
		CompoundButton.OnCheckedChangeListener {
	private WallpaperSettingsActivity app;

	ToggleListenerF(WallpaperSettingsActivity settingsActivity) {
		app = settingsActivity;
	}

	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		WallpaperSettings.optionF = isChecked;
		app.saveSettings();
	}
}
