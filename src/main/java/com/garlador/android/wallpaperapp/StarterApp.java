/*
 * Shows the main layout and passes clicks on its choose button to WallpaperChooserClickListener;
 * requestCode is the code whose result closes this screen.
 */
package com.garlador.android.wallpaperapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garlador.android.wallpaper.coralreef.R;

/**
 * Launcher screen: its button opens the system live wallpaper chooser.
 */
public class StarterApp extends Activity {

	final int requestCode = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.choose).setOnClickListener(
				new WallpaperChooserClickListener(this));
	}

	/**
	 * Closes once the chooser is done.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result code, cancel included, finishes the activity; only the request code is
		// checked.
		if (requestCode == this.requestCode)
			finish();
	}

}
