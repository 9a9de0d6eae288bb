/*
 * Drives Settings_Activity opened from its Home card. settings() builds Home, clicks the card,
 * sets up the started activity, then clears the service starts Home made, so later checks see only
 * what Settings does. The tests cover toggles storing 0 or 1 under their keys, the brightness bar
 * storing 1 for 0, the colour dialog storing "ttc" as the colour int in decimal, the back arrow
 * returning Home, and a restart of MainService on destroy only when the activity manager lists it
 * as running.
 */
package com.demo.alwaysondisplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

/** Settings_Activity, opened from its Home card. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same private file the activity writes its settings to.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("androesPrefName", 0);

    private ActivityController<Settings_Activity> settings() {
        Home_Activity_Dvine_Technologies home =
                Robolectric.buildActivity(Home_Activity_Dvine_Technologies.class).setup().get();
        // Drops what Home started during setup, so only the card's intent is left to read.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.settings_home_button).performClick();
        shadowOf(getMainLooper()).idle();
        ActivityController<Settings_Activity> c =
                Robolectric.buildActivity(Settings_Activity.class, shadowOf(home).getNextStartedActivity()).setup();
        shadowOf(app).clearStartedServices(); // Home starts MainService itself
        return c;
    }

    @Test
    public void togglesStoreZeroAndOne() {
        Settings_Activity s = settings().get();
        // id, key, stored after one tap (defaults: 24 h, home button, proximity on; auto brightness off)
        Object[][] toggles = {{R.id.check_24h, "timeFormat", 0}, {R.id.check_homeButton, "home_button", 0},
                {R.id.check_proximity, "proximity", 0}, {R.id.check_autoBrightness, "autoBrightness", 1}};
        // Each toggle is clicked twice: the first click stores t[2] and the second stores 1 -
        // t[2]; for proximity, which defaults to on, that is 0 then 1. The default -1 tells a
        // missing key apart from a stored 0.
        for (Object[] t : toggles) {
            View toggle = s.findViewById((int) t[0]);
            toggle.performClick();
            assertEquals(t[1].toString(), t[2], prefs.getInt((String) t[1], -1));
            toggle.performClick();
            assertEquals(t[1].toString(), 1 - (int) t[2], prefs.getInt((String) t[1], -1));
        }
        // auto brightness on locks the brightness bar
        s.findViewById(R.id.check_autoBrightness).performClick();
        // The loop leaves auto brightness off (1, then 0), so this third click turns it on, which
        // must disable the bar.
        assertFalse(s.findViewById(R.id.seek_brightness).isEnabled());
    }

    @Test
    public void brightnessZeroIsStoredAsOne() {
        // Seeded as on, so the click below turns it off and enables the bar.
        prefs.edit().putInt("autoBrightness", 1).commit();
        Settings_Activity s = settings().get();
        s.findViewById(R.id.check_autoBrightness).performClick(); // auto brightness switched off here
        SeekBar bar = s.findViewById(R.id.seek_brightness);
        assertTrue(bar.isEnabled());
        // setProgress does not call onStopTrackingTouch, so the listener is called by hand after
        // each setProgress, as if a drag had ended there.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        bar.setProgress(0);
        listener.onStopTrackingTouch(bar);
        // Progress 0 is stored as 1, while 37 is stored as 37 and shown as "37%".
        assertEquals(1, prefs.getInt("brightness", -1));
        bar.setProgress(37);
        listener.onStopTrackingTouch(bar);
        assertEquals(37, prefs.getInt("brightness", -1));
        assertEquals("37%", ((TextView) s.findViewById(R.id.currentBrightness)).getText().toString());
    }

    @Test
    public void colourChoiceStoresTtc() {
        settings().get().findViewById(R.id.choose_text_color).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // the picker's grid: first row, second colour (30 degrees round the hue circle of 12)
        ViewGroup grid = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the positive button posted before the preference is read.
        shadowOf(getMainLooper()).idle();
        // Hue 30 with full saturation and value gives an opaque colour; with its alpha byte at
        // 0xFF the int is negative, so the expected string starts with a minus sign.
        assertEquals(String.valueOf(Color.HSVToColor(new float[]{30f, 1f, 1f})), prefs.getString("ttc", null));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backArrowOpensHome() {
        Settings_Activity s = settings().get();
        Toolbar toolbar = s.findViewById(R.id.toolbar);
        // Clicks every ImageButton child, which includes the toolbar's navigation arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(Home_Activity_Dvine_Technologies.class.getName(),
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void leavingRestartsMainServiceOnlyWhenRunning() {
        settings().destroy();
        // With no running service listed, destroying Settings neither stops nor starts
        // MainService.
        assertNull(shadowOf(app).getNextStoppedService());
        assertNull(shadowOf(app).getNextStartedService());

        ActivityController<Settings_Activity> c = settings();
        // A RunningServiceInfo naming MainService makes the shadow activity manager report that
        // service as running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MainService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        c.destroy();
        // MainService is stopped and then started again.
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
