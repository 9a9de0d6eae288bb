/*
 * Menu screen of six calendar cards. Each card opens Full_Calendar_View_Activity with an int extra
 * named "calendar" that carries the card's position, 1 for the first through 6 for the sixth. Each
 * card disables itself once tapped, and onResume enables all six again, so a card accepts one tap
 * per visit to this screen. The class extends plain Activity, so the toolbar is styled directly
 * and is not installed as an action bar.
 */
package com.demo.alwaysondisplay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class Calendar_Home_Activity extends Activity {

    /**
     * The card fields are shared between the click listeners set in onCreate and onResume. They
     * must be assigned before onResume first runs, which the lifecycle ensures because onCreate
     * comes first.
     */
    CardView first_calendar, second_calendar, third_calendar, fourth_calendar,fifth_calendar,sixth_calendar;
    public static final long DOUBLE_CLICK_TIME_DELTA = 500;
    public static long lastClickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_home_dvine_technologies);
        // Needs setContentView to have run first, since it looks up the banner view in that
        // layout.
        new AdsGoogle(this).Banner_Show(findViewById(R.id.banner),Calendar_Home_Activity.this);
        AdsGoogle.Interstitial_Show_Counter(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setTitle("Calendars");
        toolbar.setTitleTextColor(Color.WHITE);

        getActionBar();

        // Throws if the font asset is missing; the same file styles the headings of the clock
        // screens.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/nun_bold.ttf");
        TextView textView = findViewById(R.id.cal_tv);
        textView.setTypeface(typeface);


        // The back arrow delegates to onBackPressed, which by default finishes this activity and
        // returns to the previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // These lookups need the layout inflated above; a missing id gives null, and the
        // setOnClickListener call below would then throw.
        first_calendar = findViewById(R.id.first_calendar_card_view);
        second_calendar = findViewById(R.id.second_calendar_card_view);
        third_calendar = findViewById(R.id.third_calendar_card_view);
        fourth_calendar = findViewById(R.id.fourth_calendar_card_view);
        fifth_calendar = findViewById(R.id.fifth_calendar_card_view);
        sixth_calendar = findViewById(R.id.sixth_calendar_card_view);
        first_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent calendar = new Intent(Calendar_Home_Activity.this, Full_Calendar_View_Activity.class);
                calendar.putExtra("calendar", 1);
                startActivity(calendar);
                // Disabling the card right after startActivity stops a fast second tap from
                // launching another copy. onResume enables it again.
                first_calendar.setEnabled(false);

            }
        });
        // Cards two to six repeat the first card's pattern and differ only in the extra value and
        // the card they disable. A new card therefore needs a new id, field, value and a line in
        // onResume.
        second_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent calendar = new Intent(Calendar_Home_Activity.this, Full_Calendar_View_Activity.class);
                calendar.putExtra("calendar", 2);
                startActivity(calendar);
                second_calendar.setEnabled(false);

            }
        });
        third_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent calendar = new Intent(Calendar_Home_Activity.this, Full_Calendar_View_Activity.class);
                calendar.putExtra("calendar", 3);
                startActivity(calendar);
                third_calendar.setEnabled(false);
            }
        });
        fourth_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent calendar = new Intent(Calendar_Home_Activity.this, Full_Calendar_View_Activity.class);
                calendar.putExtra("calendar", 4);
                startActivity(calendar);
                fourth_calendar.setEnabled(false);
            }
        });

        fifth_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent calendar = new Intent(Calendar_Home_Activity.this, Full_Calendar_View_Activity.class);
                calendar.putExtra("calendar", 5);
                startActivity(calendar);
                fifth_calendar.setEnabled(false);
            }
        });
        sixth_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent calendar = new Intent(Calendar_Home_Activity.this, Full_Calendar_View_Activity.class);
                calendar.putExtra("calendar", 6);
                startActivity(calendar);
                sixth_calendar.setEnabled(false);
            }
        });
    }

    /**
     * Runs on first display, when the cards are already enabled, and again on return from the
     * calendar screen. Enabling all six covers whichever card was disabled without tracking which
     * one it was.
     */
    @Override
    public void onResume() {
        first_calendar.setEnabled(true);
        second_calendar.setEnabled(true);
        third_calendar.setEnabled(true);
        fourth_calendar.setEnabled(true);
        fifth_calendar.setEnabled(true);
        sixth_calendar.setEnabled(true);
        super.onResume();
    }
}
