/*
 * Shows a full-size preview of one clock style and, when the apply area is tapped, saves that
 * style as the active one in shared preferences. onCreate reads the style code from the launching
 * intent's "wallpaper" extra, picks the matching drawable for the preview, and reads the "service"
 * flag once. The click listener writes the same code under the "setting" key, drops any
 * "wallpaper" entry, and shows one of two toasts chosen by the flag read at creation. Codes
 * outside 1200 to 1223 match no case in either switch, so they leave the layout's own image in
 * place and make taps do nothing.
 */
package com.demo.alwaysondisplay;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * State is kept in instance fields so the anonymous click listener created in onCreate can still
 * read the style code, the editor and the flag after onCreate has returned.
 */
public class Digital_Clock_Full_Activity extends AppCompatActivity {

    /**
     * Tap target for applying the style; its listener is the only place in this class that writes
     * to the preferences.
     */
    LinearLayout apply_theme_linear;
    ImageView full_image_digital_clock;
    /**
     * Opened in onCreate under a fixed name and private mode; any code that reads the stored
     * "setting" value has to open this same preferences name to see it.
     */
    SharedPreferences prefs;
    /**
     * One editor is made in onCreate and reused for every tap; each tap queues its removals and
     * its put and then calls apply, so no pending change is left over between taps.
     */
    SharedPreferences.Editor ed;
    /**
     * get_intent_value holds the style code from the intent, or 1200 when the extra is absent, and
     * switch_on_or_off holds the "service" value read once at creation, or 1 when absent; neither
     * is refreshed while the activity lives.
     */
    int get_intent_value, switch_on_or_off;

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected; all three checks must pass.
     */
    public boolean isOnline() {
        try {
            ConnectivityManager conn = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, and the null check in
            // the condition turns that case into false instead of a NullPointerException.
            NetworkInfo netInfo = conn.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any exception thrown during the lookup, such as a SecurityException from the
            // connectivity service, is reported as offline rather than passed to the caller.
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to run before setContentView, as AppCompatActivity sets up its
        // window and delegate there.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it they return null
        // and the later setImageResource and setOnClickListener calls would throw.
        setContentView(R.layout.activity_digital_clock_full_dvine_technologies);
        // The ad helper receives this activity at construction and again in the Banner_Show call,
        // together with the banner container found in this layout.
        AdsGoogle adsGoogle = new AdsGoogle(this);
        RelativeLayout banner = findViewById(R.id.banner);
        adsGoogle.Banner_Show(banner, this);

        // Called statically with this activity on every onCreate, so it runs again whenever the
        // activity is recreated, for example after a rotation.
        AdsGoogle.Interstitial_Show_Counter(this);

        full_image_digital_clock = findViewById(R.id.full_digital_picture);
        prefs = getApplicationContext().getSharedPreferences("androesPrefName", MODE_PRIVATE);
        ed = prefs.edit();

        apply_theme_linear = findViewById(R.id.apply_theme_linear);

        // A launch without the extra previews and saves the first style, 1200. Example: an extra
        // of 1207 shows the thumbnail_six drawable here and stores setting=1207 on tap.
        get_intent_value = getIntent().getIntExtra("wallpaper", 1200);

        // Preview image for the selected clock style
        switch (get_intent_value) {
            // The drawable suffixes do not follow the code order: 1202 shows thumbnail_four and
            // 1206 shows thumbnail_three, so adding or moving a style means editing this mapping
            // by code, not by drawable name.
            case 1200:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_one);
                break;
            case 1201:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_two);
                break;
            case 1202:
                // Codes 1202 to 1205 jump through four, five, eleven and twelve, and 1206 to 1211
                // fill in three and six through ten.
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_four);
                break;
            case 1203:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_five);
                break;
            case 1204:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_eleven);
                break;
            case 1205:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_twelve);
                break;
            case 1206:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_three);
                break;
            case 1207:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_six);
                break;
            case 1208:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_seven);
                break;
            case 1209:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_eight);
                break;
            case 1210:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_nine);
                break;
            case 1211:
                full_image_digital_clock.setImageResource(R.drawable.ic_digital_thumbnail_ten);
                break;
            case 1212:
                // From 1212 onward the preview comes from the shapes drawables, one per code in
                // order from shapes_1 up.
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
                // The last code, 1223, maps to shapes_12_g rather than a plain shapes_12 name; a
                // code past 1223 hits no case and keeps whatever image the layout gives this view.
                full_image_digital_clock.setImageResource(R.drawable.shapes_12_g);
                break;
        }
        // Read once here, so changing the "service" value elsewhere while this screen stays open
        // does not change which toast a tap shows until the activity is created again. A missing
        // key counts as 1.
        switch_on_or_off = prefs.getInt("service", 1);


        // Each tap re-runs the switch on the stored code, so repeated taps write the same value
        // again and show the toast again.
        apply_theme_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Store the selected clock style as the active setting
                switch (get_intent_value) {

                    // Removals on an editor are applied before its puts when the changes are
                    // saved, so removing "setting" and then putting it still ends with
                    // setting=1200; the net effect is that "wallpaper" is cleared and "setting"
                    // replaced.
                    case 1200:
                        ed.remove("setting");
                        // The "wallpaper" key is removed on every tap, so after a tap only
                        // "setting" holds a choice made on this screen.
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1200);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so a later read through the same preferences sees the
                        // new value immediately without waiting for the write.
                        ed.apply();
                        // Value 1 shows the success toast; any other value, such as 0, shows the
                        // prompt to switch the home button on, but the new setting has already
                        // been saved in both branches.
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    // Cases 1201 to 1223 repeat the 1200 steps with only the stored number
                    // changed; a change to the save or toast logic has to be made in every case to
                    // keep them in step.
                    case 1201:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1201);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    // Example: with code 1202 the saved value is 1202 even though the preview used
                    // thumbnail_four; the stored number, not the drawable, identifies the style.
                    case 1202:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1202);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1203:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1203);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1204:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1204);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1205:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1205);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    // With code 1206 the preview showed thumbnail_three, yet the stored value is
                    // simply 1206, following the intent code one to one.
                    case 1206:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1206);
                        ed.apply();
                        // The flag tested here is the one read in onCreate, not a fresh read, so
                        // it can be stale if "service" changed after the screen opened.
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1207:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1207);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1208:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1208);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1209:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1209);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1210:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1210);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1211:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1211);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    // The shapes styles are saved under the same "setting" key as the digital
                    // thumbnails; only the number, 1200 to 1211 versus 1212 to 1223, separates the
                    // two groups.
                    case 1212:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1212);
                        // As in every case, apply is called after the removals and the put, so all
                        // three changes are saved together in a single write.
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1213:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1213);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1214:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1214);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1215:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1215);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1216:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1216);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1217:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1217);
                        // Example: an intent code of 1217 previews shapes_6 and on tap leaves
                        // setting=1217 with no "wallpaper" entry.
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1218:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1218);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1219:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1219);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1220:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1220);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1221:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1221);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1222:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1222);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                    // Last case handled; a code below 1200 or above 1223 passes through the switch
                    // with no preference write and no toast.
                    case 1223:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting", 1223);
                        ed.apply();
                        if (switch_on_or_off == 1) {
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        } else {
                            // The prompt is shown only when the flag read at creation is not 1;
                            // the value 1223 has already been applied above either way.
                            Toast.makeText(Digital_Clock_Full_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;

                }


            }
        });

    }

}
