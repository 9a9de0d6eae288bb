/*
 * Previews one clock or emoji image chosen by an integer code passed in the launching intent, and
 * saves that code as the selected display setting. onCreate reads the code from the extra
 * "wallpaper" (900 if absent), shows the matching drawable, and takes a one-time snapshot of the
 * "service" flag. Tapping the apply area writes the same code under "setting" in the shared
 * preferences file and shows one of two toasts, depending on that snapshot. The code reaches the
 * click handler only through the get_intent_value field. The prefs and editor fields are created
 * in onCreate, and every click relies on them having been assigned. Banner and interstitial ad
 * calls run before the preference and preview setup.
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
 * Holds the selection code, the preference handles and the flag snapshot as fields, so the
 * anonymous click listener created in onCreate can read them on every tap.
 */
public class Choose_Analog_Clock_Activity extends AppCompatActivity {
    /**
     * Its drawable is set once in onCreate from the intent code, and nothing in this class changes
     * it afterward.
     */
    ImageView full_wallpaper_picture;
    /**
     * The only view given a click listener here; the whole save-and-notify logic lives in that
     * listener.
     */
    LinearLayout apply_theme_linear;
    /**
     * Copied from the intent once in onCreate and never reassigned, so the preview switch and the
     * save switch always act on the same number.
     */
    int get_intent_value;
    /**
     * Stays null until onCreate assigns it, together with ed below. onClick dereferences ed
     * without a null check, so it depends on onCreate having finished first.
     */
    SharedPreferences prefs;
    /**
     * A single editor created once and reused by every click. Each click queues its own removes
     * and put, then flushes them with its own apply().
     */
    SharedPreferences.Editor ed;
    /**
     * Returns true only when an active network exists, is available and is connected. Any
     * exception thrown during the lookup is swallowed and turned into false, so callers always get
     * a boolean rather than an error.
     */
    public  boolean isOnline() {
        try {
            // If the system returned no ConnectivityManager, the next line throws a
            // NullPointerException, which the catch below turns into false.
            ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, and the null
            // check that follows maps that case to false.
            NetworkInfo netInfo = manager.getActiveNetworkInfo();
            // All three tests must pass. For example, a network that is available but not yet
            // connected yields false.
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any failure in the lookup, whatever its cause, is reported the same way as having no
            // connection.
            return false;
        }
    }
    /**
     * Snapshot of the "service" preference, taken once in onCreate with a default of 1 when the
     * key is missing. The toast choice reads this copy, so a change to "service" made while this
     * screen is open is not seen until the activity is created again.
     */
    int switch_on_or_off;
    /**
     * Order matters here: the layout is set first, then the ads and preferences, then the preview,
     * and the click handler is attached last because it reads every field assigned before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView so that the AppCompat delegate is ready
        // for the layout inflation that follows.
        super.onCreate(savedInstanceState);
        // The layout must define banner, full_analog_picture and apply_analog_linear. findViewById
        // returns null for a missing id, and the later setImageResource or setOnClickListener call
        // would then throw.
        setContentView(R.layout.activity_choose_analog_clock_dvine_technologies);
        // The banner container can only be looked up after setContentView, which is why the ad
        // calls come after it.
        RelativeLayout ad_container = findViewById(R.id.banner);
        // Passes both the container and this activity to AdsGoogle, so the banner is tied to this
        // screen's layout.
        new AdsGoogle(this).Banner_Show(ad_container,this);
        // A static call, made again each time onCreate runs for this activity.
        AdsGoogle.Interstitial_Show_Counter(this);
        // Anything that reads "setting", "wallpaper" or "service" has to open this same file name
        // to see the values written here.
        prefs =  getApplicationContext().getSharedPreferences("androesPrefName", Context.MODE_PRIVATE);
        // edit() is called only once, here, and every later tap writes through this same editor
        // instead of opening a new one.
        ed=prefs.edit();

        // Both lookups depend on the layout set above; before setContentView they would return
        // null.
        full_wallpaper_picture = findViewById(R.id.full_analog_picture);
        apply_theme_linear = findViewById(R.id.apply_analog_linear);


        // A launch without the extra falls back to 900. Such a launch previews
        // emoji_first_wallpaper_latest and, on tap, saves setting=900, exactly as if 900 had been
        // passed.
        get_intent_value = getIntent().getIntExtra("wallpaper",900);
        // Maps each code to one drawable. For example, an extra of 303 shows
        // fourth_analog_clock_ram. A number with no case here leaves the ImageView showing
        // whatever the layout gave it, since there is no default branch.
        switch (get_intent_value){
            case 900:
                // Codes 900 to 911 form the emoji series: twelve images, one per consecutive code.
                full_wallpaper_picture.setImageResource(R.drawable.emoji_first_wallpaper_latest);
                break;
            case 901:
                full_wallpaper_picture.setImageResource(R.drawable.emoji_two_wallpaper_latest);
                break;
            case 902:
                full_wallpaper_picture.setImageResource(R.drawable.emoji_three_wallpaper_latest);
                break;
            case 903:
                full_wallpaper_picture.setImageResource(R.drawable.emoji_four_wallpaper_latest);
                break;
            case 904:
                full_wallpaper_picture.setImageResource( R.drawable.emoji_five_wallpaper_latest);
                break;
            case 905:
                full_wallpaper_picture.setImageResource(R.drawable.emoji_six_wallpaper_latest);
                break;
            case 906:
                full_wallpaper_picture.setImageResource(R.drawable.emoji_seven_wallpaper_latest);
                break;
            case 907:
                full_wallpaper_picture.setImageResource(R.drawable.emoji_wallpaper_eight_latest);
                break;
            case 908:
                full_wallpaper_picture.setImageResource(R.drawable.emoji_nine_wallpaper_latest);
                break;
            case 909:
                full_wallpaper_picture.setImageResource(R.drawable.emoji_ten_wallpaper_latest);
                break;
            case 910:
                // The last two emoji codes use drawables named differently from 900 to 909; the
                // code-to-image link is this explicit case list, not anything derived from the
                // names.
                full_wallpaper_picture.setImageResource(R.drawable.eleven_emoji);
                break;
            case 911:
                full_wallpaper_picture.setImageResource(R.drawable.twelve_emoji);
                break;
            // Codes 300 to 315 form the clock series of sixteen images. Each code is 300 plus the
            // image's position minus one; for example, 307 is the eighth and shows
            // eight_analog_clock_ram.
            case 300:
                full_wallpaper_picture.setImageResource(R.drawable.first_analog_clock_ram);
                break;
            case 301:
                full_wallpaper_picture.setImageResource(R.drawable.second_analog_clock_ram);
                break;
            case 302:
                full_wallpaper_picture.setImageResource(R.drawable.third_analog_clock_ram);
                break;
            case 303:
                full_wallpaper_picture.setImageResource(R.drawable.fourth_analog_clock_ram);
                break;
            case 304:
                full_wallpaper_picture.setImageResource(R.drawable.fifth_analog_clock_ram);
                break;
            case 305:
                full_wallpaper_picture.setImageResource(R.drawable.sixth_analog_clock_ram);
                break;
            case 306:
                full_wallpaper_picture.setImageResource(R.drawable.seventh_analog_clock_ram);
                break;
            case 307:
                full_wallpaper_picture.setImageResource(R.drawable.eight_analog_clock_ram);
                break;
            case 308:
                full_wallpaper_picture.setImageResource(R.drawable.nineth_analog_clock_ram);
                break;
            case 309:
                full_wallpaper_picture.setImageResource(R.drawable.ten_analog_clock_ram);
                break;
            case 310:
                full_wallpaper_picture.setImageResource(R.drawable.eleven_analog_clock_ram);
                break;
            case 311:
                full_wallpaper_picture.setImageResource(R.drawable.twelve_analog_clock_ram);
                break;
            case 312:
                full_wallpaper_picture.setImageResource( R.drawable.thirteen_analog_clock_ram);
                break;
            case 313:
                full_wallpaper_picture.setImageResource(R.drawable.fourteen_analog_clock_ram);
                break;
            case 314:
                full_wallpaper_picture.setImageResource(R.drawable.fifteen_analog_clock_ram);
                break;
            case 315:
                full_wallpaper_picture.setImageResource(R.drawable.sixteen_analog_clock_ram);
                break;
        }
        // Runs after the preview is set. When the file has no "service" key, the value is 1, which
        // leads to the success message.
        switch_on_or_off =prefs.getInt("service",1);
        // The listener reads the activity's fields directly rather than copies of them. Since
        // get_intent_value and switch_on_or_off are not reassigned after onCreate, every tap sees
        // the values from creation.
        apply_theme_linear.setOnClickListener(new View.OnClickListener() {
            // Runs on the main thread for each tap. Repeated taps rewrite the same code and show
            // the toast again.
            @Override
            public void onClick(View view)  {
                isOnline();
                // The choice is saved even when the service is off; only the message differs.
                switch (get_intent_value){
                    // Every case below repeats the same steps with its own code: drop "wallpaper",
                    // drop "setting", store the code as "setting", call apply(), then toast. For
                    // example, a code of 905 leaves the file with setting=905 and no "wallpaper"
                    // key.
                    case 900:
                        // Clears any "wallpaper" entry left by an earlier save, so after this tap
                        // the choice is held only under "setting".
                        ed.remove("wallpaper");
                        // Within one editor, removals are applied before puts when the changes are
                        // written, so this remove does not cancel the putInt on the next line;
                        // "setting" ends up as 900.
                        ed.remove("setting");
                        ed.putInt("setting",900);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background without returning a result, so a failed disk write is not
                        // reported to this handler.
                        ed.apply();
                        // Chooses the message only from the snapshot: 1 gives "Applied
                        // Successfully", and any other value, such as 0, gives the prompt to
                        // switch on.
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    // Example: opened with 901, the preview shows emoji_two_wallpaper_latest, and
                    // a tap stores setting=901 before the toast.
                    case 901:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting",901);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 902:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting",902);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    // The stored number is the raw intent code with no translation, so any reader
                    // of "setting" sees exactly 903 here.
                    case 903:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting",903);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 904:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting",904);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this,"Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this,"Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 905:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting",905);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 906:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting",906);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    // A code of 907 previews emoji_wallpaper_eight_latest and saves 907; the
                    // drawable name plays no part in the saved value.
                    case 907:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting",907);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 908:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting",908);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 909:
                        ed.remove("wallpaper");
                        ed.remove("setting");
                        ed.putInt("setting",909);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 910:
                        // From here on the two removes run in the reverse order. Both are removals
                        // in the same editor, so the order does not change the result.
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",910);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 911:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",911);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    // Clock codes go under the same "setting" key as emoji codes, so a single
                    // value covers both series and saving from either one replaces the other.
                    case 300:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",300);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 301:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",301);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;

                    // Example: launched with 302, the screen shows third_analog_clock_ram, and a
                    // tap stores setting=302 and clears "wallpaper".
                    case 302:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",302);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;

                    case 303:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",303);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 304:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",304);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    // With the "service" snapshot at 0, tapping here still stores setting=305, but
                    // the toast asks the user to switch on instead of reporting success.
                    case 305:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",305);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 306:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",306);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 307:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",307);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 308:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",308);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 309:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",309);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 310:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",310);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    // A second tap on the same screen queues the same two removes and the same put
                    // again, so the file ends in the same state and another toast appears.
                    case 311:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",311);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;

                    case 312:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",312);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 313:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",313);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    // Example: launched with 314, the screen shows fifteen_analog_clock_ram, and a
                    // tap saves 314.
                    case 314:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",314);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case 315:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",315);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        break;
                    // Code 316 is saved like the others. It has no case in the preview switch, so
                    // on such a launch the image stays as the layout set it.
                    case 316:
                        ed.remove("setting");
                        ed.remove("wallpaper");
                        ed.putInt("setting",316);
                        ed.apply();
                        if(switch_on_or_off==1){
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Applied Successfully", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(Choose_Analog_Clock_Activity.this, "Please Switch On the Home Button", Toast.LENGTH_LONG).show();
                        }

                        // There is no default branch after this case. A code such as 317 or 899
                        // matches nothing, so a tap saves nothing and shows no toast.
                        break;

                }

            }
        });
    }
}
