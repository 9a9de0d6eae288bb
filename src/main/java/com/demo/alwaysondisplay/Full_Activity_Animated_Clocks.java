/*
 * Shows a live preview of one of nine animated clock designs and lets the user save that design as
 * a preference. The design is picked by the int extra "anim_clocks" (0–8). onCreate reads the
 * index and swaps in the matching preview layout, sets each ring's maximum, and wires that
 * layout's apply button to apply_theme. It then starts a one-second CountDownTimer that copies the
 * current hour, minute and second from Calendar into the rings. apply_theme uses the same index to
 * write an int under "setting" and shows a toast chosen by the stored "service" flag. onDestroy
 * cancels the timer so ticks stop once the activity is gone.
 */
package com.demo.alwaysondisplay;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import at.grabner.circleprogress.CircleProgressView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.Calendar;

/**
 * Each clock design has its own group of view fields; ring fields belonging to designs other than
 * the one chosen in onCreate are never assigned and stay null.
 */
public class Full_Activity_Animated_Clocks extends AppCompatActivity {



    /**
     * Design 0's rings: seconds and minutes run to 60, hours to 12.
     */
    CircularProgressBar circularProgressBarseconds1, circularProgressBarminutes1, circularProgressBarminuteshours1;
    CircularProgressBar circularProgressBarseconds2, circularProgressBarminutes2, circularProgressBarseconds3, circularProgressBarseconds10;
    /**
     * The suffixes 9, 10 and 11 follow the layout and id names, not the case index: case 6 uses
     * the 9 fields, case 7 uses seconds10, and case 8 uses the 11 fields.
     */
    CircularProgressBar circularProgressBarseconds9, circularProgressBarminutes9, circularProgressBarminuteshours9;
    CircularProgressBar circularProgressBarseconds11, circularProgressBarminutes11, circularProgressBarminuteshours11;
    CircleProgressView circularProgressviewseconds4;
    /**
     * Index of the shown design, taken from the "anim_clocks" extra and left at 0 when the intent
     * has no extras. Any value outside 0–8 hits the default branches: no layout swap, no timer,
     * and apply_theme writes nothing.
     */
    int premium_clock = 0;

    /**
     * One apply button per design; from field 6 on, the field number and the id number differ: 6
     * maps to id 7, 7 to 9, 8 to 10 and 9 to 11. Field 1 is only looked up inside case 0.
     */
    LinearLayout apply_theme_linear_1, apply_theme_linear_2, apply_theme_linear_3, apply_theme_linear_4,
            apply_theme_linear_5, apply_theme_linear_6, apply_theme_linear_7, apply_theme_linear_8, apply_theme_linear_9;

    /**
     * These are CircleProgressView rings, driven by setMaxValue/setValue, while the
     * CircularProgressBar fields use setProgressMax/setProgress.
     */
    CircleProgressView minutes_garbner_4, seconds_garbner_5, seconds_garbner_7,
            circleProgressView_seconds_2, circleProgressView_seconds_11;

    /**
     * Opened in onCreate; apply_theme depends on it and on ed, so it must not run before onCreate.
     */
    SharedPreferences prefs;

    /**
     * A single editor, created once and reused by every apply_theme call.
     */
    SharedPreferences.Editor ed;

    /** The shown clock's ticking timer, cancelled when the screen is destroyed. */
    CountDownTimer clock_timer;

    /**
     * Read once in onCreate from "service" with default 1, so a missing key counts as switched on;
     * later changes to the key are not seen while this screen is open.
     */
    int switch_on_or_off;

    /**
     * Writes "setting" as 1800 plus the design index, e.g. premium_clock 4 stores 1804, and drops
     * "wallpaper". Each call toasts whether or not the switch is on. An index outside 0–8 falls to
     * default, which writes nothing and shows no toast.
     */
    public void apply_theme() {
        switch (premium_clock) {
            case 0:

                // Removing and then putting the same key in one editor still leaves the new value,
                // because SharedPreferences applies removals before puts when the edit is
                // committed.
                ed.remove("setting");
                ed.remove("wallpaper");
                ed.putInt("setting", 1800);
                // apply() makes the change visible to readers of these preferences at once and
                // writes it to disk in the background.
                ed.apply();
                if (switch_on_or_off == 1) {
                    Toast.makeText(this, "Applied Successfully", Toast.LENGTH_LONG).show();//code for toast message
                } else {
                    // The preference is written in either branch; only the message depends on the
                    // switch.
                    Toast.makeText(this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();//code for toast message

                }
                break;
            case 1:
                ed.remove("setting");
                ed.remove("wallpaper");
                ed.putInt("setting", 1801);
                ed.apply();
                if (switch_on_or_off == 1) {
                    Toast.makeText(this, "Applied Successfully", Toast.LENGTH_LONG).show();//code for toast message
                } else {
                    Toast.makeText(this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();//code for toast message

                }
                break;
            case 2:
                ed.remove("setting");
                ed.remove("wallpaper");
                ed.putInt("setting", 1802);
                ed.apply();
                if (switch_on_or_off == 1) {
                    Toast.makeText(this, "Applied Successfully", Toast.LENGTH_LONG).show();//code for toast message
                } else {
                    Toast.makeText(this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();//code for toast message

                }
                break;
            case 3:
                ed.remove("setting");
                ed.remove("wallpaper");
                ed.putInt("setting", 1803);
                ed.apply();
                if (switch_on_or_off == 1) {
                    Toast.makeText(this, "Applied Successfully", Toast.LENGTH_LONG).show();//code for toast message
                } else {
                    Toast.makeText(this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();//code for toast message

                }
                break;
            case 4:
                ed.remove("setting");
                ed.remove("wallpaper");
                ed.putInt("setting", 1804);
                ed.apply();
                if (switch_on_or_off == 1) {
                    Toast.makeText(this, "Applied Successfully", Toast.LENGTH_LONG).show();//code for toast message
                } else {
                    Toast.makeText(this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();//code for toast message

                }
                break;
            case 5:
                ed.remove("setting");
                ed.remove("wallpaper");
                ed.putInt("setting", 1805);
                ed.apply();
                if (switch_on_or_off == 1) {
                    Toast.makeText(this, "Applied Successfully", Toast.LENGTH_LONG).show();//code for toast message
                } else {
                    Toast.makeText(this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();//code for toast message

                }
                break;
            case 6:
                ed.remove("setting");
                ed.remove("wallpaper");
                ed.putInt("setting", 1806);
                ed.apply();
                if (switch_on_or_off == 1) {
                    Toast.makeText(this, "Applied Successfully", Toast.LENGTH_LONG).show();//code for toast message
                } else {
                    Toast.makeText(this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();//code for toast message

                }
                break;
            case 7:
                ed.remove("setting");
                ed.remove("wallpaper");
                ed.putInt("setting", 1807);
                ed.apply();
                if (switch_on_or_off == 1) {
                    Toast.makeText(this, "Applied Successfully", Toast.LENGTH_LONG).show();//code for toast message
                } else {
                    Toast.makeText(this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();//code for toast message

                }
                break;
            case 8:
                ed.remove("setting");
                ed.remove("wallpaper");
                ed.putInt("setting", 1808);
                ed.apply();
                if (switch_on_or_off == 1) {
                    Toast.makeText(this, "Applied Successfully", Toast.LENGTH_LONG).show();//code for toast message
                } else {
                    Toast.makeText(this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();//code for toast message

                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when there is an active network that is both available and connected. Any
     * exception thrown while checking, such as a NullPointerException if cm were null, yields
     * false instead of propagating.
     */
    public boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first layout is what the apply_theme_linear lookups below search, before the switch
        // replaces the content view.
        setContentView(R.layout.activity_full_analog_animation);


        // Uses the application context, so the preferences object is not tied to this activity's
        // lifetime.
        prefs = getApplicationContext().getSharedPreferences("androesPrefName", Context.MODE_PRIVATE);
        ed = prefs.edit();

        // The chosen design's case looks its button up again in the swapped layout and overwrites
        // the field, so only that later value gets a click listener.
        apply_theme_linear_2 = findViewById(R.id.apply_theme_linear_2);
        apply_theme_linear_3 = findViewById(R.id.apply_theme_linear_3);
        apply_theme_linear_4 = findViewById(R.id.apply_theme_linear_4);
        apply_theme_linear_5 = findViewById(R.id.apply_theme_linear_5);
        apply_theme_linear_6 = findViewById(R.id.apply_theme_linear_7);
        apply_theme_linear_7 = findViewById(R.id.apply_theme_linear_9);
        apply_theme_linear_8 = findViewById(R.id.apply_theme_linear_10);
        apply_theme_linear_9 = findViewById(R.id.apply_theme_linear_11);

        // With no extras the index stays 0 and design 0 is shown.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            premium_clock = extras.getInt("anim_clocks");

        }
        // Default 1: with no stored "service" value, apply_theme shows the success toast.
        switch_on_or_off = prefs.getInt("service", 1);

        // Each case keeps the same order: set the layout, find views, set maxima, wire the button,
        // start the timer. The lookups must follow setContentView because findViewById searches
        // the layout currently on screen.
        switch (premium_clock) {
            case 0:

                setContentView(R.layout.layout_led_clock_1_preview);
                circularProgressBarseconds1 = findViewById(R.id.seconds_progress_bar);
                circularProgressBarminutes1 = findViewById(R.id.minutes_progress_bar);
                circularProgressBarminuteshours1 = findViewById(R.id.hour_progress_bar);

                // Seconds and minutes run 0–59 and Calendar.HOUR runs 0–11, so the maxima are 60
                // and 12. At 3:45:30 PM the rings show 3/12, 45/60 and 30/60.
                circularProgressBarseconds1.setProgressMax(60f);
                circularProgressBarminutes1.setProgressMax(60f);
                circularProgressBarminuteshours1.setProgressMax(12f);

                apply_theme_linear_1 = findViewById(R.id.apply_theme_linear_1);
                // Tapping saves design 0 through apply_theme, which reads premium_clock rather
                // than taking the design as an argument.
                apply_theme_linear_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      apply_theme();
                    }
                });


                // Runs for 1,000,000,000 ms, about 11.6 days, ticking every 1000 ms. It is created
                // on the main thread in onCreate, so onTick may update views directly.
                clock_timer = new CountDownTimer(1000000000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        // A fresh Calendar on every tick makes the display follow the wall clock
                        // even if a tick arrives late, rather than counting elapsed ticks.
                        Calendar rightNow = Calendar.getInstance();
                        circularProgressBarminutes1.setProgress(rightNow.get(Calendar.MINUTE));
                        circularProgressBarseconds1.setProgress(rightNow.get(Calendar.SECOND));
                        // HOUR is the 12-hour field, so at noon and midnight it is 0 and the hour
                        // ring is empty.
                        circularProgressBarminuteshours1.setProgress(rightNow.get(Calendar.HOUR));

                    }


                    // Nothing happens when the timer runs out, so the rings keep their last
                    // values.
                    public void onFinish() {

                    }
                }.start();
                break;
            case 1:
                // Shows seconds twice, on a CircularProgressBar and a CircleProgressView, plus
                // minutes; there is no hour ring.
                setContentView(R.layout.layout_led_clock_2_preview);

                circularProgressBarseconds2 = findViewById(R.id.seconds_progress_bar_2);
                circularProgressBarminutes2 = findViewById(R.id.minutes_progress_bar_2);
                circleProgressView_seconds_2 = findViewById(R.id.seconds_progressview_grabner_2);


                // Looked up again in the preview layout, replacing the value found in the first
                // layout.
                apply_theme_linear_2 = findViewById(R.id.apply_theme_linear_2);
                apply_theme_linear_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       apply_theme();
                    }
                });
                circularProgressBarseconds2.setProgressMax(60f);
                circularProgressBarminutes2.setProgressMax(60f);

                clock_timer = new CountDownTimer(1000000000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        Calendar rightNow = Calendar.getInstance();
                        circularProgressBarminutes2.setProgress(rightNow.get(Calendar.MINUTE));
                        circularProgressBarseconds2.setProgress(rightNow.get(Calendar.SECOND));
                        // No setMaxValue is called for this view, so it uses whatever maximum the
                        // layout or the library default gives.
                        circleProgressView_seconds_2.setValue(rightNow.get(Calendar.SECOND));


                    }


                    public void onFinish() {

                    }
                }.start();
                break;
            case 2:
                // Seconds only, on a single CircularProgressBar.
                setContentView(R.layout.layout_led_clock_3_preview);

                circularProgressBarseconds3 = findViewById(R.id.seconds_progress_bar_3);
                circularProgressBarseconds3.setProgressMax(60f);

                apply_theme_linear_3 = findViewById(R.id.apply_theme_linear_3);
                apply_theme_linear_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       apply_theme();
                    }
                });

                clock_timer = new CountDownTimer(1000000000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        Calendar rightNow = Calendar.getInstance();
                        circularProgressBarseconds3.setProgress(rightNow.get(Calendar.SECOND));


                    }


                    public void onFinish() {

                    }
                }.start();
                break;
            case 3:
                // Minutes and seconds, both on CircleProgressView rings; no hour.
                setContentView(R.layout.layout_led_clock_4_preview);
                minutes_garbner_4 = findViewById(R.id.minutes_garbner_4);
                circularProgressviewseconds4 = findViewById(R.id.seconds_garbner_4);


                minutes_garbner_4.setMaxValue(60f);
                circularProgressviewseconds4.setMaxValue(60f);

                apply_theme_linear_4 = findViewById(R.id.apply_theme_linear_4);
                apply_theme_linear_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       apply_theme();
                    }
                });


                clock_timer = new CountDownTimer(1000000000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        Calendar rightNow = Calendar.getInstance();
                        minutes_garbner_4.setValue(rightNow.get(Calendar.MINUTE));
                        circularProgressviewseconds4.setValue(rightNow.get(Calendar.SECOND));

                    }


                    public void onFinish() {

                    }
                }.start();
                break;
            case 4:
                // Seconds only, on a CircleProgressView.
                setContentView(R.layout.layout_led_clock_5_preview);
                seconds_garbner_5 = findViewById(R.id.seconds_garbner_5);
                seconds_garbner_5.setMaxValue(60f);

                apply_theme_linear_5 = findViewById(R.id.apply_theme_linear_5);
                apply_theme_linear_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       apply_theme();
                    }
                });

                clock_timer = new CountDownTimer(1000000000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        Calendar rightNow = Calendar.getInstance();
                        seconds_garbner_5.setValue(rightNow.get(Calendar.SECOND));

                    }


                    public void onFinish() {

                    }
                }.start();
                break;
            case 5:
                // Case 5 shows layout 7 and binds field apply_theme_linear_6 to id
                // apply_theme_linear_7.
                setContentView(R.layout.layout_led_clock_7_preview);
                seconds_garbner_7 = findViewById(R.id.seconds_garbner_7);
                seconds_garbner_7.setMaxValue(60f);


                // Overwrites the lookup made against the first layout in onCreate.
                apply_theme_linear_6 = findViewById(R.id.apply_theme_linear_7);
                apply_theme_linear_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       apply_theme();
                    }
                });

                clock_timer = new CountDownTimer(1000000000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        Calendar rightNow = Calendar.getInstance();
                        seconds_garbner_7.setValue(rightNow.get(Calendar.SECOND));

                    }


                    public void onFinish() {

                    }
                }.start();
                break;
            case 6:
                // Same hour/minute/second arrangement as design 0, using layout 9 and the
                // 9-suffixed fields.
                setContentView(R.layout.layout_led_clock_9_preview);
                circularProgressBarseconds9 = findViewById(R.id.seconds_progress_bar_9);
                circularProgressBarminutes9 = findViewById(R.id.minutes_progress_bar_9);
                circularProgressBarminuteshours9 = findViewById(R.id.hour_progress_bar_9);


                circularProgressBarseconds9.setProgressMax(60f);
                circularProgressBarminutes9.setProgressMax(60f);
                circularProgressBarminuteshours9.setProgressMax(12f);

                apply_theme_linear_7 = findViewById(R.id.apply_theme_linear_9);
                apply_theme_linear_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       apply_theme();
                    }
                });

                clock_timer = new CountDownTimer(1000000000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        Calendar rightNow = Calendar.getInstance();
                        circularProgressBarseconds9.setProgress(rightNow.get(Calendar.SECOND));
                        circularProgressBarminutes9.setProgress(rightNow.get(Calendar.MINUTE));

                        // Calendar.HOUR again: 0–11, matching the 12f maximum set above.
                        circularProgressBarminuteshours9.setProgress(rightNow.get(Calendar.HOUR));

                    }


                    public void onFinish() {

                    }
                }.start();
                break;
            case 7:
                // Seconds only, on a single CircularProgressBar from layout 10.
                setContentView(R.layout.layout_led_clock_10_preview);

                circularProgressBarseconds10 = findViewById(R.id.seconds_progress_bar_10);
                circularProgressBarseconds10.setProgressMax(60f);

                apply_theme_linear_8 = findViewById(R.id.apply_theme_linear_10);
                apply_theme_linear_8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       apply_theme();
                    }
                });

                clock_timer = new CountDownTimer(1000000000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        Calendar rightNow = Calendar.getInstance();
                        circularProgressBarseconds10.setProgress(rightNow.get(Calendar.SECOND));


                    }


                    public void onFinish() {

                    }
                }.start();
                break;
            case 8:
                // Full hour, minute and second rings, plus a second seconds ring on a
                // CircleProgressView.
                setContentView(R.layout.layout_led_clock_11_preview);

                circularProgressBarseconds11 = findViewById(R.id.seconds_progress_bar_11);
                circularProgressBarminutes11 = findViewById(R.id.minutes_progress_bar_11);
                circularProgressBarminuteshours11 = findViewById(R.id.hour_progress_bar_11);
                circleProgressView_seconds_11 = findViewById(R.id.seconds_progressview_grabner_11);


                circularProgressBarseconds11.setProgressMax(60f);
                circularProgressBarminutes11.setProgressMax(60f);
                circularProgressBarminuteshours11.setProgressMax(12f);
                // Unlike design 1, the extra seconds view gets an explicit maximum of 60.
                circleProgressView_seconds_11.setMaxValue(60f);

                apply_theme_linear_9 = findViewById(R.id.apply_theme_linear_11);
                apply_theme_linear_9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       apply_theme();
                    }
                });

                clock_timer = new CountDownTimer(1000000000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        Calendar rightNow = Calendar.getInstance();
                        circularProgressBarminutes11.setProgress(rightNow.get(Calendar.MINUTE));
                        circularProgressBarminuteshours11.setProgress(rightNow.get(Calendar.HOUR));
                        circularProgressBarseconds11.setProgress(rightNow.get(Calendar.SECOND));
                        // Both seconds rings receive the same value on each tick.
                        circleProgressView_seconds_11.setValue(rightNow.get(Calendar.SECOND));


                    }


                    public void onFinish() {

                    }
                }.start();
                break;

            // No preview layout is swapped in and no timer starts, so clock_timer stays null.
            default:
                break;
        }

        // After the switch, so R.id.banner is searched for in the layout that is on screen.
        new AdsGoogle(this).Banner_Show(findViewById(R.id.banner), Full_Activity_Animated_Clocks.this);
        // Called on every onCreate, so recreating the activity counts again.
        AdsGoogle.Interstitial_Show_Counter(Full_Activity_Animated_Clocks.this);

    }//end of create

    @Override
    public void onDestroy() {
        // The null check covers the default branch, where no timer was started. Cancelling stops
        // the ticks from touching views after destruction; otherwise the anonymous timer would
        // keep ticking and holding this activity for up to about 11.6 days.
        if (clock_timer != null) {
            clock_timer.cancel();
        }
        super.onDestroy();
    }

}
