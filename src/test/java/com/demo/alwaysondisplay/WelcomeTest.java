/*
 * Checks Welcome_Activity's two kinds of start, decided by the boolean "isPermissionGranted" in
 * the default shared preferences. On the first start it shows a dialog that ignores Back; the
 * dialog's allow button opens the overlay permission settings for this package and sets the flag,
 * and the next resume starts Home once and finishes. Once the flag is set, onCreate alone forwards
 * to Home and finishes without a dialog.
 */
package com.demo.alwaysondisplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    /**
     * The default preferences, not the "androesPrefName" file the other screens use.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void firstStartAsksForOverlayThenForwardsOnResume() {
        // Built from the package manager so the activity is started with the launcher's intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.demo.alwaysondisplay");
        ActivityController<Welcome_Activity> c = Robolectric.buildActivity(Welcome_Activity.class, launch).setup();
        Welcome_Activity w = c.get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // While the dialog is up, nothing has been started yet.
        assertNull(shadowOf(w).getNextStartedActivity());

        // Back is swallowed
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back acts when the key is released, so both the down and the up events are sent before
        // checking that the screen did not finish.
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(w.isFinishing());

        d.findViewById(R.id.allow_permission).performClick();
        Intent overlay = shadowOf(w).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The settings screen is pointed at this app through a "package:" URI.
        assertEquals("package:com.demo.alwaysondisplay", overlay.getDataString());
        // The flag is set when allow is tapped, before any return from the settings screen.
        assertTrue(prefs.getBoolean("isPermissionGranted", false));
        assertFalse(d.isShowing());
        assertFalse(w.isFinishing());

        // Pausing and resuming stands for coming back from the settings screen.
        c.pause().resume();
        assertEquals(Home_Activity_Dvine_Technologies.class.getName(),
                shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(w).getNextStartedActivity()); // Home is started once
        assertTrue(w.isFinishing());
    }

    @Test
    public void laterStartForwardsAtOnce() {
        prefs.edit().putBoolean("isPermissionGranted", true).commit();
        // Only create() runs, which shows that the forwarding happens in onCreate.
        Welcome_Activity w = Robolectric.buildActivity(Welcome_Activity.class).create().get();
        assertEquals(Home_Activity_Dvine_Technologies.class.getName(),
                shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        assertTrue(w.isFinishing());
        // No dialog was shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
