/*
 * Shows one of six calendar layouts picked by the integer extra "calendar" (default 1). A tap on
 * the apply area stores a matching code under "setting" in the "androesPrefName" preferences.
 * onCreate binds the views, loads ads, reads the intent and the "service" flag once, then hides
 * every layout except the chosen one; the click listener later reuses those same fields. The
 * stored code is 1500 plus the calendar number minus one, so calendar 4 saves 1503. The picture
 * screen writes the same "setting" key, so whichever screen applied last decides its value.
 */
package com.demo.alwaysondisplay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Full_Calendar_View_Activity extends AppCompatActivity {

    CalendarView calendar_one,calendar_two,calendar_three,calendar_four,calendar_five,calendar_six;
    LinearLayout apply_theme_linear,layout_one,layout_two,layout_three,layout_four,layout_five,layout_six;
    /**
     * get_intent_value holds the calendar number from the intent and drives both which layout is
     * visible and which code is saved; switch_on_or_off is the "service" preference as it was when
     * onCreate read it.
     */
    int get_intent_value,switch_on_or_off;
    SharedPreferences prefs;
    /**
     * A single editor is kept for the activity's life and reused on every tap, and each tap
     * commits it with apply().
     */
    SharedPreferences.Editor ed;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_calendar_view_dvine_technologies);
        // The banner ad is placed into the "banner" RelativeLayout; the interstitial counter call
        // below gets this activity as its context.
        AdsGoogle adsGoogle = new AdsGoogle(this);
        RelativeLayout banner = findViewById(R.id.banner);
        adsGoogle.Banner_Show(banner,this);
        //******************Interstitial Ads Call**********//
        AdsGoogle.Interstitial_Show_Counter(this);
        // This is the same preferences file name the picture screen uses, so both screens read
        // "service" and write "setting" in one store.
        prefs = getApplicationContext().getSharedPreferences("androesPrefName", Context.MODE_PRIVATE);
        ed = prefs.edit();

        layout_one = findViewById(R.id.layout_one);
        layout_two = findViewById(R.id.layout_two);
        layout_three = findViewById(R.id.layout_three);
        layout_four = findViewById(R.id.layout_four);
        layout_five = findViewById(R.id.layout_five);
        layout_six = findViewById(R.id.layout_six);

        calendar_one = findViewById(R.id.calendar_one);
        calendar_two = findViewById(R.id.calendar_two);
        calendar_three = findViewById(R.id.calendar_three);
        calendar_four = findViewById(R.id.calendar_four);
        calendar_five = findViewById(R.id.calendar_five);
        calendar_six = findViewById(R.id.calendar_six);

        apply_theme_linear = findViewById(R.id.apply_theme_linear);
        Intent intent_value = getIntent();
        // A missing extra falls back to 1, so opening the screen without "calendar" shows and
        // applies the first calendar.
        get_intent_value = intent_value.getIntExtra("calendar",1);

        // Each case shows exactly one layout and sets the other five to GONE. A value outside 1 to
        // 6 matches no case, which leaves every layout at its inflated visibility and also makes
        // the click handler do nothing.
        switch (get_intent_value)
        {
            case 1:
                layout_one.setVisibility(View.VISIBLE);
                layout_two.setVisibility(View.GONE);
                layout_three.setVisibility(View.GONE);
                layout_four.setVisibility(View.GONE);
                layout_five.setVisibility(View.GONE);
                layout_six.setVisibility(View.GONE);
                break;
            case 2:
                layout_one.setVisibility(View.GONE);
                layout_two.setVisibility(View.VISIBLE);
                layout_three.setVisibility(View.GONE);
                layout_four.setVisibility(View.GONE);
                layout_five.setVisibility(View.GONE);
                layout_six.setVisibility(View.GONE);
                break;
            case 3:
                layout_one.setVisibility(View.GONE);
                layout_two.setVisibility(View.GONE);
                layout_three.setVisibility(View.VISIBLE);
                layout_four.setVisibility(View.GONE);
                layout_five.setVisibility(View.GONE);
                layout_six.setVisibility(View.GONE);
                break;
            case 4:
                layout_one.setVisibility(View.GONE);
                layout_two.setVisibility(View.GONE);
                layout_three.setVisibility(View.GONE);
                layout_four.setVisibility(View.VISIBLE);
                layout_five.setVisibility(View.GONE);
                layout_six.setVisibility(View.GONE);
                break;
            case 5:
                layout_one.setVisibility(View.GONE);
                layout_two.setVisibility(View.GONE);
                layout_three.setVisibility(View.GONE);
                layout_four.setVisibility(View.GONE);
                layout_five.setVisibility(View.VISIBLE);
                layout_six.setVisibility(View.GONE);
                break;
            case 6:
                layout_one.setVisibility(View.GONE);
                layout_two.setVisibility(View.GONE);
                layout_three.setVisibility(View.GONE);
                layout_four.setVisibility(View.GONE);
                layout_five.setVisibility(View.GONE);
                layout_six.setVisibility(View.VISIBLE);
                break;
        }
        // This is read once, with 1 as the default when the key is absent. A change to "service"
        // made while this screen is open is not seen until onCreate runs again.
        switch_on_or_off= prefs.getInt("service", 1);
        // The handler branches on the same number used for visibility, so the saved code matches
        // the calendar on screen.
        apply_theme_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every branch follows the same order: drop "setting" and "wallpaper", put the new
                // "setting", apply, then show a toast chosen by the cached flag.
                if (get_intent_value == 1)
                {
                    ed.remove("setting");
                    ed.remove("wallpaper");
                    // Within one editor the later putInt replaces the pending removal, so
                    // "setting" ends as 1500 and "wallpaper" ends absent.
                    ed.putInt("setting", 1500);
                    ed.apply();
                    // The code is saved either way; only the message differs. A flag of 1 counts
                    // as switched on, and any other value asks the user to turn it on.
                    if (switch_on_or_off==1) {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                    }

                }
                else if (get_intent_value == 2)
                {
                    ed.remove("setting");
                    ed.remove("wallpaper");
                    ed.putInt("setting", 1501);
                    ed.apply();
                    if (switch_on_or_off==1) {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                    }
                }
                else if (get_intent_value == 3)
                {
                    ed.remove("setting");
                    ed.remove("wallpaper");
                    ed.putInt("setting", 1502);
                    ed.apply();
                    if (switch_on_or_off==1) {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                    }
                }
                else if (get_intent_value == 4)
                {
                    ed.remove("setting");
                    ed.remove("wallpaper");
                    ed.putInt("setting", 1503);
                    ed.apply();
                    if (switch_on_or_off==1) {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                    }
                }
                else if (get_intent_value == 5)
                {
                    ed.remove("setting");
                    ed.remove("wallpaper");
                    ed.putInt("setting", 1504);
                    ed.apply();
                    if (switch_on_or_off==1) {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                    }
                }
                else if (get_intent_value == 6)
                {
                    ed.remove("setting");
                    ed.remove("wallpaper");
                    // Calendar 6 stores 1505, the top of the 1500 to 1505 range this screen
                    // writes.
                    ed.putInt("setting", 1505);
                    ed.apply();
                    if (switch_on_or_off==1) {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        Toast.makeText(Full_Calendar_View_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
    }
}
