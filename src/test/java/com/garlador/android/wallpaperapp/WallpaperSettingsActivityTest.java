/*
 * Changes every control on a new settings screen, finishes it, and checks that the preferences and
 * the engine's frameDelay hold the new values. It then resets the static settings and reopens the
 * screen, so the controls can only get their values from the saved file.
 */
package com.garlador.android.wallpaperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.garlador.android.wallpaper.coralreef.R;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsActivityTest {

	private static final int[] OPTIONS = { R.id.optionC, R.id.optionD,
			R.id.optionE, R.id.optionF };

	@Test
	public void everyChangeIsSavedAndShownAgain() {
		// Cleared so that the 200 asserted later can only come from applySpeed.
		OT_WallpaperApp.frameDelay = 0;
		WallpaperSettingsActivity activity = Robolectric
				.setupActivity(WallpaperSettingsActivity.class);
		activity.findViewById(R.id.radio1).performClick();
		((SeekBar) activity.findViewById(R.id.speed)).setProgress(2);
		// Each option starts unchecked, so one click turns it on.
		for (int option : OPTIONS)
			activity.findViewById(option).performClick();
		activity.findViewById(R.id.finish).performClick();
		assertTrue(activity.isFinishing());

		SharedPreferences saved = activity.getSharedPreferences(
				WallpaperSettings.PREFERENCES, 0);
		assertEquals("Night", saved.getString("mode", null));
		// Progress 2 was set, yet 5 is expected: the stored speed never falls below 5, and 1000 /
		// 5 gives the 200 below.
		assertEquals(5, saved.getInt("speed", 0));
		assertEquals(200, OT_WallpaperApp.frameDelay);
		for (String option : new String[] { "optionC", "optionD", "optionE", "optionF" })
			assertTrue(saved.getBoolean(option, false));

		// Static fields outlive the activity, so they are reset to their defaults to make the
		// reopened screen depend on loading from preferences.
		WallpaperSettings.mode = "Day";
		WallpaperSettings.speed = 30;
		WallpaperSettings.optionC = WallpaperSettings.optionD = WallpaperSettings.optionE = WallpaperSettings.optionF = false;
		WallpaperSettingsActivity reopened = Robolectric
				.setupActivity(WallpaperSettingsActivity.class);
		assertEquals(R.id.radio1, ((RadioGroup) reopened.findViewById(R.id.mode))
				.getCheckedRadioButtonId());
		assertEquals(5, ((SeekBar) reopened.findViewById(R.id.speed)).getProgress());
		for (int option : OPTIONS)
			assertTrue(((CompoundButton) reopened.findViewById(option)).isChecked());
	}

}
