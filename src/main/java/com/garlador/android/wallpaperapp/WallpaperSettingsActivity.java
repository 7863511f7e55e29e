/*
 * Settings screen. It loads the stored settings, sets each control from them, and only then
 * attaches the listeners, so filling in the controls reports no change. saveSettings writes all
 * six fields back in one edit. applySpeed pushes the new pace into the static frameDelay that a
 * running engine reads on every frame.
 */
package com.garlador.android.wallpaperapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.garlador.android.wallpaper.coralreef.R;

/**
 * Settings screen, opened from the wallpaper chooser: every change is stored and saved at once.
 */
public class WallpaperSettingsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		// Loaded before the controls are set, so they show the stored values rather than ones left
		// in memory by an earlier screen.
		WallpaperSettings.load(this);

		RadioGroup mode = findViewById(R.id.mode);
		// Night maps to radio1 and TimeAware to radio2; any other mode, Day included, checks
		// radio0.
		mode.check(WallpaperSettings.mode.equals("Night") ? R.id.radio1
				: WallpaperSettings.mode.equals("TimeAware") ? R.id.radio2
						: R.id.radio0);
		mode.setOnCheckedChangeListener(new ModeCheckedListener(this));

		SeekBar speed = findViewById(R.id.speed);
		speed.setProgress(WallpaperSettings.speed);
		speed.setOnSeekBarChangeListener(new SpeedSeekListener(this));

		bind(R.id.optionC, WallpaperSettings.optionC, new ToggleListenerC(this));
		bind(R.id.optionD, WallpaperSettings.optionD, new ToggleListenerD(this));
		bind(R.id.optionE, WallpaperSettings.optionE, new ToggleListenerE(this));
		bind(R.id.optionF, WallpaperSettings.optionF, new ToggleListenerF(this));

		findViewById(R.id.finish).setOnClickListener(
				new FinishClickListener(this));
	}

	/**
	 * Sets the checked state before attaching the listener, so the initial state is not reported
	 * as a change.
	 */
	private void bind(int id, boolean checked,
			CompoundButton.OnCheckedChangeListener listener) {
		CompoundButton button = findViewById(id);
		button.setChecked(checked);
		button.setOnCheckedChangeListener(listener);
	}

	final void saveSettings() {
		// All six keys go in one edit; apply updates the in-memory preferences at once and writes
		// the file in the background.
		getSharedPreferences(WallpaperSettings.PREFERENCES, MODE_PRIVATE).edit()
				.putString("mode", WallpaperSettings.mode)
				.putInt("speed", WallpaperSettings.speed)
				.putBoolean("optionC", WallpaperSettings.optionC)
				.putBoolean("optionD", WallpaperSettings.optionD)
				.putBoolean("optionE", WallpaperSettings.optionE)
				.putBoolean("optionF", WallpaperSettings.optionF).apply();
	}

	/**
	 * Sets the pace of a running wallpaper to the stored speed.
	 */
	final void applySpeed() {
		// Speed 5 gives 200 ms; a speed of 0 would throw ArithmeticException.
		OT_WallpaperApp.frameDelay = 1000 / WallpaperSettings.speed;
	}

}
