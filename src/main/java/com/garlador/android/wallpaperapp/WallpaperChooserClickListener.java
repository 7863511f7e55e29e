/*
 * On click, shows a long toast asking the user to choose a live wallpaper, then opens the system
 * live wallpaper chooser for a result with the starter activity's request code.
 */
package com.garlador.android.wallpaperapp;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class WallpaperChooserClickListener implements View.OnClickListener {
	private StarterApp app;

	WallpaperChooserClickListener(StarterApp starterApp) {
		app = starterApp;
	}

	public final void onClick(View v) {
		Toast.makeText(app, "Now, please choose from the Live Wallpaper List!",
				Toast.LENGTH_LONG).show();
		Intent intent = new Intent();

		intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		app.startActivityForResult(intent, app.requestCode);
	}
}
