/*
 * Shows the home screen and offers six buttons, each opening a separate screen. onCreate first
 * checks whether the app may change system settings and, if it may not, opens the system screen
 * where the user can allow it. It then starts the banner and interstitial ads and wires a click
 * listener to each button.
 */
package com.demo.alwaysondisplay;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Spalsh_Activity extends AppCompatActivity {
    LinearLayout analog_clock,digital_clock,calendar_clock,characters,settings,emoji;
    private long mLastClickTime = 0;
    /**
     * On API 23+ this returns what Settings.System.canWrite reports; below 23 it returns false
     * without checking. A "no" answer also opens the system settings screen, so calling it is not
     * a pure query.
     */
    private boolean checkSystemWritePermission() {
        boolean retVal = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            retVal = Settings.System.canWrite(Spalsh_Activity.this);
            if(retVal) {
                Log.e("canWrite", "yes");
            } else {
                Log.e("canWrite", "no");
                openAndroidPermissionsMenu();
            }
        }
        return retVal;
    }
    /**
     * The "package:" data aims the settings screen at this app's own toggle. Below API 23 the
     * action does not exist, so nothing is started.
     */
    private void openAndroidPermissionsMenu() {
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_main_dvine_technologies);
        // The settings screen, if opened, goes on top while this activity still finishes creating
        // behind it, so Back from settings lands here.
        checkSystemWritePermission();
        AdsGoogle adsGoogle=new AdsGoogle(this);
        // The layout must hold a RelativeLayout with id banner, as Banner_Show takes one.
        adsGoogle.Banner_Show(findViewById(R.id.banner),Spalsh_Activity.this);
        // Called statically, so it needs no AdsGoogle instance.
        AdsGoogle.Interstitial_Show_Counter(Spalsh_Activity.this);
        // Each id must exist in the layout, or findViewById returns null and the
        // setOnClickListener call below throws NullPointerException.
        analog_clock=findViewById(R.id.analog_clock_home_button);
        digital_clock=findViewById(R.id.digital_clock_home_button);
        calendar_clock=findViewById(R.id.calendar_home_button);
        settings=findViewById(R.id.settings_home_button);
        emoji=findViewById(R.id.emoji_home_button);
        characters=findViewById(R.id.characters_home_button);

        // Each listener starts its screen on top of this one, which stays on the back stack, so
        // Back returns here.
        analog_clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Spalsh_Activity.this,AnalogsActivity.class));

            }
        });
        digital_clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Spalsh_Activity.this,Digital_Activity_RecyclerView.class));

            }
        });
        calendar_clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Spalsh_Activity.this,Calendar_Home_Activity.class));

            }
        });
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Spalsh_Activity.this, Settings_Activity.class));
            }
        });
        emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Spalsh_Activity.this,Emoji_Themes_Activity.class));

            }
        });
        characters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The characters button opens WallpaperThemes, whose grid shows the character
                // images.
                startActivity(new Intent(Spalsh_Activity.this,WallpaperThemes.class));

            }
        });

    }
}
