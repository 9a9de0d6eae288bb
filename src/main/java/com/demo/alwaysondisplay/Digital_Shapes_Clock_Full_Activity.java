/*
 * Shows a full-size preview of one digital shapes clock theme and, when the apply area is tapped,
 * saves that theme's code to shared preferences. The launching screen passes the code as the int
 * extra "wallpaper". onCreate maps that code to a drawable, and the click listener later reuses
 * the same stored value to decide what to write. The "service" preference is read once in onCreate
 * and only chooses which toast follows the save. Codes 1212 through 1223 are handled; any other
 * code leaves the image unset by this code and makes the apply tap write nothing.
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

public class Digital_Shapes_Clock_Full_Activity extends AppCompatActivity {
    /**
     * Opened in onCreate on the application context, so it stays valid after this activity is
     * gone.
     */
    SharedPreferences prefs;
    /**
     * One editor is created once and reused for every tap; each apply() call pushes whatever has
     * been queued on it since the last one.
     */
    SharedPreferences.Editor ed;
    ImageView full_image_digital_clock;
    LinearLayout apply_theme_linear;
    /**
     * A copy of the "service" preference taken in onCreate; the value 1 selects the success
     * message.
     */
    int switch_on_or_off;
    /**
     * The theme code from the launching intent, kept in a field so the click listener can read it
     * later.
     */
    int get_intent_value;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_digital_shapes_full_dvine_technologies);
        RelativeLayout adContainerView = findViewById(R.id.banner);
        AdsGoogle adsGoogle = new AdsGoogle(Digital_Shapes_Clock_Full_Activity.this);
        adsGoogle.Banner_Show(adContainerView,Digital_Shapes_Clock_Full_Activity.this);
        //interstitial
        AdsGoogle.Interstitial_Show_Counter(Digital_Shapes_Clock_Full_Activity.this);

        full_image_digital_clock = findViewById(R.id.digital_shape_imageview_preview);

        // The "setting", "wallpaper" and "service" keys used below all live in this
        // "androesPrefName" file, so the name must match wherever those keys are read.
        prefs = getApplicationContext().getSharedPreferences("androesPrefName", Context.MODE_PRIVATE);
        ed = prefs.edit();
        apply_theme_linear = findViewById(R.id.apply_theme_linear);
        Intent digital_clock_main_intent = getIntent();
        // When the extra is missing, the default 1212 applies, so shapes_1 is previewed and 1212
        // is what a tap saves.
        get_intent_value = digital_clock_main_intent.getIntExtra("wallpaper", 1212);
        // The image number is the code minus 1211: for example, 1216 gives 1216 − 1211 = 5, which
        // selects shapes_5. The last code, 1223, maps to shapes_12_g rather than a plain
        // shapes_12. With no default branch, an unmatched code changes nothing.
        switch (get_intent_value) {
            case 1212:
                full_image_digital_clock.setImageResource(R.drawable.shapes_1);

                break;
            case 1213:
                full_image_digital_clock.setImageResource(R.drawable.shapes_2);
                break;
            case 1214:
                full_image_digital_clock.setImageResource(R.drawable.shapes_3);
                break;
            case 1215:
                full_image_digital_clock.setImageResource(R.drawable.shapes_4);
                break;
            case 1216:
                full_image_digital_clock.setImageResource(R.drawable.shapes_5);
                break;
            case 1217:
                full_image_digital_clock.setImageResource(R.drawable.shapes_6);
                break;
            case 1218:
                full_image_digital_clock.setImageResource(R.drawable.shapes_7);
                break;
            case 1219:
                full_image_digital_clock.setImageResource(R.drawable.shapes_8);
                break;
            case 1220:
                full_image_digital_clock.setImageResource(R.drawable.shapes_9);
                break;
            case 1221:
                full_image_digital_clock.setImageResource(R.drawable.shapes_10);
                break;
            case 1222:
                full_image_digital_clock.setImageResource(R.drawable.shapes_11);
                break;
            case 1223:
                full_image_digital_clock.setImageResource(R.drawable.shapes_12_g);
                break;

        }

        // Defaults to 1 when "service" has never been stored, so a fresh install shows the success
        // message. The value is not read again while this screen stays open, so a change made
        // elsewhere during that time does not affect the toast.
        switch_on_or_off = prefs.getInt("service", 1);
        // The whole apply area reacts to taps, not only a button inside it.
        apply_theme_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Every case runs the same four preference steps. The cases differ only in the
                // number written to "setting", which always equals get_intent_value. A code
                // outside 1212–1223 matches no case, so nothing is saved and no toast appears.
                switch (get_intent_value) {
                    case 1212:
                        // The removal of "setting" and the later put are queued in the same edit,
                        // and the put is applied last, so "setting" ends up holding the new code.
                        // Removing "wallpaper" means that after apply() this file holds the chosen
                        // theme only under "setting".
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1212);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background. Readers in the same process therefore see the new
                        // "setting" immediately.
                        ed.apply();
                        // This check only decides which message is shown; the preference has
                        // already been written either way.
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            // Shown when the stored "service" value was anything other than 1,
                            // even though the theme code has still been saved.
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1213:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1213);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1214:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1214);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1215:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1215);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1216:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1216);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1217:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1217);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1218:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1218);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1219:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1219);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1220:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1220);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1221:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1221);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1222:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1222);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    // The twelfth code pairs with the shapes_12_g preview chosen in onCreate.
                    case 1223:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1223);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Shapes_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                }

            }
        });
    }
}
