/*
 * Maps the checked radio button to a mode string in WallpaperSettings, then asks the settings
 * activity to save settings.
 */
package com.garlador.android.wallpaperapp;

import android.widget.RadioGroup;

import com.garlador.android.wallpaper.coralreef.R;

final class ModeCheckedListener implements
		RadioGroup.OnCheckedChangeListener {
	private WallpaperSettingsActivity app;

	ModeCheckedListener(WallpaperSettingsActivity settingsActivity) {
		app = settingsActivity;
	}

	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.radio0:
			WallpaperSettings.mode = "Day";
			break;
		case R.id.radio1:
			WallpaperSettings.mode = "Night";
			break;
		case R.id.radio2:
			WallpaperSettings.mode = "TimeAware";
			break;
		}
		// Saving still runs for an id that matches no case, and the mode stays unchanged.
		app.saveSettings();
	}
}
