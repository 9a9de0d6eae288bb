/*
 * Displays one of eight full-size images picked by the integer extra "wallpaper" (600 to 607,
 * default 600). A tap on the apply area saves that same number under "setting" in the
 * "androesPrefName" preferences. onCreate binds the views, loads ads, picks the drawable and
 * caches the "service" flag, and the click listener reuses the cached intent value and flag. The
 * calendar screen writes 1500 to 1505 to the same key, so the two screens' ranges never overlap,
 * and the latest apply replaces the other's value.
 */
package com.demo.alwaysondisplay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Full_Picture_Mode_Activity extends AppCompatActivity {

    LinearLayout apply_theme_linear;
    ImageView full_wallpaper_picture;
    /**
     * get_intent_value is both the image selector and the value that gets saved; switch_on_or_off
     * is the "service" preference as read in onCreate.
     */
    int get_intent_value,switch_on_or_off;
    SharedPreferences prefs;
    /**
     * A single editor is reused across taps, and each tap commits it with apply().
     */
    SharedPreferences.Editor ed;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_picture_mode_dvine_technologies);
        AdsGoogle adsGoogle = new AdsGoogle(this);
        RelativeLayout banner = findViewById(R.id.banner);
        // The banner ad goes into the "banner" RelativeLayout; the interstitial counter call below
        // gets this activity as its context.
        adsGoogle.Banner_Show(banner,this);
        //******************Interstitial Ads Call**********//
        AdsGoogle.Interstitial_Show_Counter(this);
        // This uses the same file name as the calendar screen, so "setting" and "service" are
        // shared between the two screens.
        prefs = getApplicationContext().getSharedPreferences("androesPrefName", Context.MODE_PRIVATE);
        ed = prefs.edit();
        full_wallpaper_picture = findViewById(R.id.full_wallpaper_picture);

        apply_theme_linear = findViewById(R.id.apply_theme_linear);
        Intent intent_value = getIntent();
        // The extra key here is "wallpaper" with 600 as the fallback, so an intent without it
        // shows and applies the first image.
        get_intent_value = intent_value.getIntExtra("wallpaper",600);

        // Codes 600 to 607 map to drawables in order. Any other value matches no case, so the
        // ImageView keeps whatever its layout gives it and the click handler below saves nothing.
        switch (get_intent_value)
        {
            case 600:
                full_wallpaper_picture.setImageResource(R.drawable.ic_char_one_ram);
                break;
            case 601:
                full_wallpaper_picture.setImageResource(R.drawable.ic_char_two_ram);
                break;
            case 602:
                full_wallpaper_picture.setImageResource(R.drawable.ic_char_three_ram);
                break;
            case 603:
                full_wallpaper_picture.setImageResource(R.drawable.ic_char_four_ram);
                break;
            case 604:
                full_wallpaper_picture.setImageResource(R.drawable.ic_char_five_ram);
                break;
            case 605:
                full_wallpaper_picture.setImageResource(R.drawable.ic_six_char_ram);
                break;
            case 606:
                full_wallpaper_picture.setImageResource(R.drawable.ic_seven_char_ram);
                break;
            case 607:
                full_wallpaper_picture.setImageResource(R.drawable.ic_eight_char_ram);
                break;
        }
        // This is cached once with a default of 1, so a missing key counts as switched on, and
        // later changes are not seen until the activity is recreated.
        switch_on_or_off= prefs.getInt("service", 1);
        apply_theme_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the calendar screen, the stored value is the intent value itself; for
                // example, 603 saves 603.
                switch (get_intent_value)
                {
                    case 600:
                        // Both keys are queued for removal first. The putInt after them in the
                        // same editor wins, which leaves "setting" at 600 and "wallpaper" absent.
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting", 600);
                        ed.apply();
                        // The value is already saved before this check; the flag only chooses
                        // which message the toast shows.
                        if (switch_on_or_off==1) {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 601:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting", 601);
                        ed.apply();
                        if (switch_on_or_off==1) {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 602:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting", 602);
                        ed.apply();
                        if (switch_on_or_off==1) {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 603:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting", 603);
                        ed.apply();
                        if (switch_on_or_off==1) {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 604:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting", 604);
                        ed.apply();
                        if (switch_on_or_off==1) {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 605:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting", 605);
                        ed.apply();
                        if (switch_on_or_off==1) {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 606:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting", 606);
                        ed.apply();
                        if (switch_on_or_off==1) {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    // This is the last matched code. An intent value of 608 falls through the
                    // switch with no write and no toast.
                    case 607:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting", 607);
                        ed.apply();
                        if (switch_on_or_off==1) {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(Full_Picture_Mode_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                }

            }
        });
    }
}
