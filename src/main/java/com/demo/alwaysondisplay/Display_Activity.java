/*
 * Builds the always-on screen in onCreate from the "androesPrefName" preferences: the "setting"
 * code picks either a picture, the calendar or the seconds ring, and other keys set the clock
 * colour and format, the window brightness, the Home button and the proximity listener. The parsed
 * text_color and the notification_icons view, both set in onCreate, are reused by onResume and by
 * the notificationsChanged receiver to redraw the icons. The receiver is registered in onResume
 * and unregistered in onPause. The sensor listener and the seconds timer live from onCreate until
 * onDestroy releases them.
 */
package com.demo.alwaysondisplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.appcompat.app.AppCompatActivity;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.Calendar;

/**
 * The always-on screen that MainService opens on screen-off. It shows the theme stored under
 * "setting", the clock and the notification icons, as the Settings_Activity values say.
 */
public class Display_Activity extends AppCompatActivity {

    // The same pictures the preview screens show, in the order of their codes.
    static final int[] analog_clocks = {R.drawable.first_analog_clock_ram, R.drawable.second_analog_clock_ram,
            R.drawable.third_analog_clock_ram, R.drawable.fourth_analog_clock_ram, R.drawable.fifth_analog_clock_ram,
            R.drawable.sixth_analog_clock_ram, R.drawable.seventh_analog_clock_ram, R.drawable.eight_analog_clock_ram,
            R.drawable.nineth_analog_clock_ram, R.drawable.ten_analog_clock_ram, R.drawable.eleven_analog_clock_ram,
            R.drawable.twelve_analog_clock_ram, R.drawable.thirteen_analog_clock_ram, R.drawable.fourteen_analog_clock_ram,
            R.drawable.fifteen_analog_clock_ram, R.drawable.sixteen_analog_clock_ram};
    /**
     * Picked by codes 900 to 911 as setting - 900, so code 905 shows the sixth entry.
     */
    static final int[] emojis = {R.drawable.emoji_first_wallpaper_latest, R.drawable.emoji_two_wallpaper_latest,
            R.drawable.emoji_three_wallpaper_latest, R.drawable.emoji_four_wallpaper_latest,
            R.drawable.emoji_five_wallpaper_latest, R.drawable.emoji_six_wallpaper_latest,
            R.drawable.emoji_seven_wallpaper_latest, R.drawable.emoji_wallpaper_eight_latest,
            R.drawable.emoji_nine_wallpaper_latest, R.drawable.emoji_ten_wallpaper_latest, R.drawable.eleven_emoji,
            R.drawable.twelve_emoji};
    /**
     * Picked by codes 600 to 607 as setting - 600; eight entries, one per code.
     */
    static final int[] characters = {R.drawable.ic_char_one_ram, R.drawable.ic_char_two_ram, R.drawable.ic_char_three_ram,
            R.drawable.ic_char_four_ram, R.drawable.ic_char_five_ram, R.drawable.ic_six_char_ram,
            R.drawable.ic_seven_char_ram, R.drawable.ic_eight_char_ram};
    /**
     * A code picks by position, not by the number in the resource name: 1200 to 1211 map to
     * setting - 1200, so 1202 shows ic_digital_thumbnail_four.
     */
    static final int[] digital_clocks = {R.drawable.ic_digital_thumbnail_one, R.drawable.ic_digital_thumbnail_two,
            R.drawable.ic_digital_thumbnail_four, R.drawable.ic_digital_thumbnail_five,
            R.drawable.ic_digital_thumbnail_eleven, R.drawable.ic_digital_thumbnail_twelve,
            R.drawable.ic_digital_thumbnail_three, R.drawable.ic_digital_thumbnail_six,
            R.drawable.ic_digital_thumbnail_seven, R.drawable.ic_digital_thumbnail_eight,
            R.drawable.ic_digital_thumbnail_nine, R.drawable.ic_digital_thumbnail_ten};
    /**
     * Picked by codes 1212 to 1223 as setting - 1212, so 1212 shows shapes_1 and 1223 shows
     * shapes_12_g.
     */
    static final int[] digital_shapes = {R.drawable.shapes_1, R.drawable.shapes_2, R.drawable.shapes_3, R.drawable.shapes_4,
            R.drawable.shapes_5, R.drawable.shapes_6, R.drawable.shapes_7, R.drawable.shapes_8, R.drawable.shapes_9,
            R.drawable.shapes_10, R.drawable.shapes_11, R.drawable.shapes_12_g};

    /**
     * Only read in onCreate; every value has a default, so an empty file still gives a working
     * screen.
     */
    SharedPreferences prefs;
    LinearLayout display_content;
    /**
     * Shared by onResume and the receiver, so it must be found in onCreate before either can run.
     */
    Notification_Icons_Wrapper notification_icons;
    /**
     * Stays null unless "proximity" is 1, which is why onDestroy checks it before unregistering.
     */
    SensorManager sensorManager;
    /**
     * Set only for the seconds-ring themes 1800 to 1808; null otherwise.
     */
    CountDownTimer seconds_timer;
    /**
     * Parsed once in onCreate and passed to every icon refresh, so a colour saved while the screen
     * is open shows only on the next open.
     */
    int text_color;

    /**
     * Registered only when "proximity" is 1 and the device has a proximity sensor.
     */
    SensorEventListener proximityListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Near is any distance below the sensor's range; far gives the content back.
            if (event.values[0] < event.sensor.getMaximumRange()) {
                // INVISIBLE rather than GONE keeps the layout's space, so the content comes back
                // in the same place when the sensor reads far again.
                display_content.setVisibility(View.INVISIBLE);
            } else {
                display_content.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Registered only between onResume and onPause, so changes while paused are missed here and
     * are caught up by the refresh in onResume.
     */
    BroadcastReceiver notificationsChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notification_icons.update(text_color, null);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window show over the lock screen, wakes the screen, keeps it from timing out
        // and hides the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_display_dvine_technologies);

        prefs = getApplicationContext().getSharedPreferences("androesPrefName", MODE_PRIVATE);
        display_content = findViewById(R.id.display_content);
        notification_icons = findViewById(R.id.notification_icons);
        ImageView theme_picture = findViewById(R.id.display_theme_picture);
        CalendarView calendar = findViewById(R.id.display_calendar);
        final CircularProgressBar seconds_ring = findViewById(R.id.display_seconds_ring);
        TextClock clock = findViewById(R.id.display_clock);
        Button home_button = findViewById(R.id.display_home_button);

        // The default 0 falls in no range below, so nothing extra is shown and the picture,
        // calendar and ring keep the visibility the layout gives them.
        int setting = prefs.getInt("setting", 0);
        int picture = 0;
        // The ranges do not overlap, so at most one branch runs; for example 305 gives
        // analog_clocks[5] and 1215 gives digital_shapes[3].
        if (setting >= 300 && setting <= 315) {
            picture = analog_clocks[setting - 300];
        } else if (setting >= 900 && setting <= 911) {
            picture = emojis[setting - 900];
        } else if (setting >= 600 && setting <= 607) {
            picture = characters[setting - 600];
        } else if (setting >= 1200 && setting <= 1211) {
            picture = digital_clocks[setting - 1200];
        } else if (setting >= 1212 && setting <= 1223) {
            picture = digital_shapes[setting - 1212];
        } else if (setting >= 1500 && setting <= 1505) {
            // Every code from 1500 to 1505 shows the same calendar; the value inside the range is
            // not used.
            calendar.setVisibility(View.VISIBLE);
        } else if (setting >= 1800 && setting <= 1808) {
            seconds_ring.setVisibility(View.VISIBLE);
            // With a maximum of 60, the second of the minute maps straight onto the ring: second
            // 30 fills half of it.
            seconds_ring.setProgressMax(60f);
            // The very long total keeps the timer running for the life of the screen; each tick,
            // one a second, sets the ring from the wall clock's current second, not from the time
            // left.
            seconds_timer = new CountDownTimer(1000000000, 1000) {
                public void onTick(long millisUntilFinished) {
                    seconds_ring.setProgress(Calendar.getInstance().get(Calendar.SECOND));
                }

                public void onFinish() {
                }
            }.start();
        }
        // picture stays 0 for the calendar, the ring and unknown codes, so the picture view is
        // left as the layout has it.
        if (picture != 0) {
            theme_picture.setImageResource(picture);
            theme_picture.setVisibility(View.VISIBLE);
        }

        // "ttc" holds the colour as a decimal string, as Settings_Activity stores it.
        text_color = Integer.parseInt(prefs.getString("ttc", String.valueOf(Color.WHITE)));
        // A "ttc" value that is not a decimal integer makes the parseInt above throw and the
        // screen fail to open.
        clock.setTextColor(text_color);
        // Both formats are set alike, so the stored choice wins over the phone's own setting.
        String format = prefs.getInt("timeFormat", 1) == 1 ? "HH:mm" : "hh:mm a";
        // timeFormat 1, the default, gives "13:05"; 0 gives "01:05 PM".
        clock.setFormat24Hour(format);
        clock.setFormat12Hour(format);

        // Manual brightness is the default: "brightness" is a percentage, so the default 20
        // becomes 0.2 and 75 becomes 0.75; otherwise the window keeps its default and follows the
        // system brightness.
        if (prefs.getInt("autoBrightness", 0) == 0) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.screenBrightness = prefs.getInt("brightness", 20) / 100f;
            getWindow().setAttributes(layoutParams);
        }

        // The default 1 shows the button; tapping it just finishes this activity. Any other value
        // removes it from the layout.
        if (prefs.getInt("home_button", 1) == 1) {
            home_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } else {
            home_button.setVisibility(View.GONE);
        }

        if (prefs.getInt("proximity", 1) == 1) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            Sensor proximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            // getDefaultSensor gives null on devices without a proximity sensor; then no listener
            // is added.
            if (proximity != null) {
                sensorManager.registerListener(proximityListener, proximity, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume, because broadcasts sent while paused were not received.
        notification_icons.update(text_color, null);
        IntentFilter filter = new IntentFilter(NotificationListener.NOTIFICATIONS_CHANGED);
        // From API 33 the export flag is passed; not exported limits delivery to broadcasts from
        // within the app, which NotificationListener's package-scoped intents satisfy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationsChanged, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationsChanged, filter);
        }
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so the two must stay matched.
        unregisterReceiver(notificationsChanged);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // sensorManager is null when the proximity option was off at creation.
        if (sensorManager != null) {
            sensorManager.unregisterListener(proximityListener);
        }
        // Stops the ticks so they no longer write to the ring after the screen is gone.
        if (seconds_timer != null) {
            seconds_timer.cancel();
        }
        super.onDestroy();
    }
}
