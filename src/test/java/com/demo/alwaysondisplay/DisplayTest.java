/*
 * Robolectric tests of the always-on screen, each opened the way the app does it: MainService is
 * started, a screen-off broadcast is sent and the activity the app then asked to start is built.
 * Preferences are written to the same "androesPrefName" file the screen reads, so each open() sees
 * the values set before it, and several opens in one test build separate screens. The tests cover
 * the theme picture, clock colour and format, calendar and seconds ring, brightness, Home button,
 * proximity hiding and notification icons driven by NotificationListener. Globals.notifications is
 * static, so it is cleared after each test.
 */
package com.demo.alwaysondisplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DisplayTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("androesPrefName", 0);

    @After
    public void clearNotifications() {
        // The static map outlives a test; without this, icons posted in one test would show in the
        // next.
        Globals.notifications.clear();
    }

    // Opens the display as the app does: MainService running, then the screen turns off.
    private Display_Activity open() {
        Robolectric.buildService(MainService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the activity the screen-off broadcast started; null here means the service started
        // nothing and the build below fails.
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup runs create through resume, so the icons are already refreshed when the test
        // looks.
        Display_Activity display = Robolectric.buildActivity(Display_Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return display;
    }

    private int resId(ImageView view) {
        // Compares pictures by the resource id their drawable was made from, not by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void appliedThemeShowsOnDisplayWithClockColourAndFormat() {
        // Applying code 305 from the analog preview stores it; the display should then show the
        // same picture as the preview.
        Intent intent = new Intent(app, Choose_Analog_Clock_Activity.class).putExtra("wallpaper", 305);
        Choose_Analog_Clock_Activity preview = Robolectric.buildActivity(Choose_Analog_Clock_Activity.class, intent).setup().get();
        preview.findViewById(R.id.apply_analog_linear).performClick();
        // timeFormat 0 selects the 12-hour format, checked by the AM/PM pattern below.
        prefs.edit().putString("ttc", String.valueOf(Color.RED)).putInt("timeFormat", 0).apply();

        Display_Activity display = open();
        ImageView picture = display.findViewById(R.id.display_theme_picture);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(resId(preview.findViewById(R.id.full_analog_picture)), resId(picture));
        TextClock clock = display.findViewById(R.id.display_clock);
        assertEquals(Color.RED, clock.getCurrentTextColor());
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d\\d:\\d\\d (AM|PM)"));
        assertEquals(View.GONE, display.findViewById(R.id.display_calendar).getVisibility());

        // Unset: 24-hour, white.
        prefs.edit().clear().apply();
        clock = open().findViewById(R.id.display_clock);
        assertEquals(Color.WHITE, clock.getCurrentTextColor());
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void calendarAndSecondsRingThemes() {
        // 1503 is inside the calendar range, so the calendar shows and no picture does.
        prefs.edit().putInt("setting", 1503).apply();
        Display_Activity display = open();
        assertEquals(View.VISIBLE, display.findViewById(R.id.display_calendar).getVisibility());
        assertEquals(View.GONE, display.findViewById(R.id.display_theme_picture).getVisibility());

        prefs.edit().putInt("setting", 1804).apply();
        CircularProgressBar ring = open().findViewById(R.id.display_seconds_ring);
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertEquals(60f, ring.getProgressMax(), 0f);
        // A value the timer never writes, so the check proves a tick ran after it.
        ring.setProgress(-1f);
        // Advancing the looper's clock one second lets the timer's next tick run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The ring reads the wall clock, which may have just ticked over.
        int now = Calendar.getInstance().get(Calendar.SECOND);
        float progress = ring.getProgress();
        // Accepts the current second or the one before: at now 0, (0 + 59) % 60 also allows 59.
        assertTrue(progress + " vs " + now, progress == now || progress == (now + 59) % 60);
    }

    @Test
    public void homeButtonAndBrightnessBranches() {
        Display_Activity display = open();
        // Unset: manual brightness 20 %, Home button closes the display.
        assertEquals(0.2f, display.getWindow().getAttributes().screenBrightness, 0.001f);
        View home = display.findViewById(R.id.display_home_button);
        assertEquals(View.VISIBLE, home.getVisibility());
        home.performClick();
        assertTrue(display.isFinishing());

        prefs.edit().putInt("brightness", 75).putInt("home_button", 0).apply();
        display = open();
        assertEquals(0.75f, display.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(View.GONE, display.findViewById(R.id.display_home_button).getVisibility());

        prefs.edit().putInt("autoBrightness", 1).apply();
        // With auto brightness on the window keeps its default of -1, meaning no override.
        assertEquals(-1f, open().getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void proximityHidesContentWhileNear() {
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // With range 5, a reading of 0 is below it and counts as near; a reading of 5 is not below
        // it and counts as far.
        shadowOf(proximity).setMaximumRange(5f);
        ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
        sensors.addSensor(proximity);

        View content = open().findViewById(R.id.display_content);
        // The open screen registered exactly one listener on the shadow manager.
        assertEquals(1, sensors.getListeners().size());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{0f}).build());
        assertEquals(View.INVISIBLE, content.getVisibility());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{5f}).build());
        assertEquals(View.VISIBLE, content.getVisibility());

        prefs.edit().putInt("proximity", 0).apply();
        open().finish();
        // The first display still listens; the second added none.
        assertEquals(1, sensors.getListeners().size());
    }

    /**
     * Builds a notification for this app whose key differs by id; without withIcon it has no small
     * icon.
     */
    private StatusBarNotification sbn(int id, boolean withIcon) {
        Notification.Builder builder = new Notification.Builder(app, "c").setContentTitle("t");
        if (withIcon) builder.setSmallIcon(R.drawable.icon200);
        return new StatusBarNotification(app.getPackageName(), app.getPackageName(), id, null, Process.myUid(), 0, 0,
                builder.build(), Process.myUserHandle(), 0L);
    }

    @Test
    public void iconsFollowPostedAndRemovedNotifications() {
        prefs.edit().putString("ttc", String.valueOf(Color.GREEN)).apply();
        Notification_Icons_Wrapper icons = open().findViewById(R.id.notification_icons);
        assertEquals(0, icons.getChildCount());

        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        StatusBarNotification first = sbn(1, true), second = sbn(2, true);
        listener.onNotificationPosted(first);
        listener.onNotificationPosted(second);
        listener.onNotificationPosted(sbn(3, false));
        shadowOf(Looper.getMainLooper()).idle();
        // All three are stored, including the one without an icon.
        assertEquals(3, Globals.notifications.size());
        assertTrue(Globals.notifications.get(first.getKey()).getNew());
        // The entry without a small icon shows nothing.
        assertEquals(2, icons.getChildCount());
        // The test expects the icons tinted with the "ttc" colour in SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP), ((ImageView) icons.getChildAt(0)).getColorFilter());

        // Removal deletes only that key, and the broadcast redraws the screen with one icon left.
        listener.onNotificationRemoved(first);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Globals.notifications.containsKey(first.getKey()));
        assertTrue(Globals.notifications.containsKey(second.getKey()));
        assertEquals(1, icons.getChildCount());
    }
}
