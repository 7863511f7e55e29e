/*
 * Clicks the launcher's choose button and checks three things: the instruction toast appears, the
 * live wallpaper chooser starts for a result with the activity's own request code, and the
 * activity finishes once that result comes back.
 */
package com.garlador.android.wallpaperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import com.garlador.android.wallpaper.coralreef.R;

@RunWith(RobolectricTestRunner.class)
public class StarterAppTest {

	@Test
	public void buttonOpensChooserAndItsResultCloses() {
		StarterApp app = Robolectric.setupActivity(StarterApp.class);
		app.findViewById(R.id.choose).performClick();

		assertEquals("Now, please choose from the Live Wallpaper List!",
				ShadowToast.getTextOfLatestToast());
		IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
				started.intent.getAction());
		assertEquals(app.requestCode, started.requestCode);

		// RESULT_OK is used here, but onActivityResult finishes for any result code with that
		// request code.
		shadowOf(app).receiveResult(started.intent, Activity.RESULT_OK, null);
		assertTrue(app.isFinishing());
	}

}
