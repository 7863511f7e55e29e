/*
 * Closes the settings activity when the attached view is clicked, by calling finish on the
 * activity given at construction.
 */
package com.garlador.android.wallpaperapp;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	private WallpaperSettingsActivity app;

	FinishClickListener(WallpaperSettingsActivity settingsActivity) {
		app = settingsActivity;
	}

	public final void onClick(View v) {
		app.finish();
	}
}
