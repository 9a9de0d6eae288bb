/*
 * Lets the user edit display settings that are kept in the "androesPrefName" SharedPreferences
 * file. The settings are the clock colour, the 24-hour format, auto brightness, the home button,
 * proximity and a brightness level. onCreate attaches a listener to each control first, each
 * writing through one shared editor, and then reads the stored values back to set the controls'
 * initial states. When the screen is destroyed, a running MainService is stopped and started
 * again.
 */
package com.demo.alwaysondisplay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public class Settings_Activity extends AppCompatActivity {


    /**
     * Scans the running-service list and matches on MainService's full class name.
     * Integer.MAX_VALUE asks for the list with no cap on its length.
     */
    public boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MainService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_dvine_technologies);

        new AdsGoogle(this).Banner_Show(findViewById(R.id.banner), this);
        AdsGoogle.Interstitial_Show_Counter(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setTitle("Settings");
        toolbar.setTitleTextColor(Color.WHITE);
        getActionBar();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings_Activity.this, Home_Activity_Dvine_Technologies.class));
                finish();
            }
        });

        //Initialize fonts
        TextView textView = findViewById(R.id.sett_tv);
            Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/nun_bold.ttf");
            textView.setTypeface(typeface);

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("androesPrefName", Context.MODE_PRIVATE);
        // One editor is shared by every listener below. Each apply writes whatever that editor has
        // pending at that moment.
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        final SeekBar mySeekBar = findViewById(R.id.seek_brightness);
        final TextView brightness = findViewById(R.id.currentBrightness);

        final ToggleButton check24 = findViewById(R.id.check_24h);
        final ToggleButton checkAutoBrightness = findViewById(R.id.check_autoBrightness);
        final ToggleButton checkHomeButton = findViewById(R.id.check_homeButton);
        final ToggleButton checkProximity = findViewById(R.id.check_proximity);

        final LinearLayout bgColor = findViewById(R.id.choose_text_color);

        bgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens when this row is tapped. Live selections in the wheel are
                // ignored, and only the OK button saves a colour.
                ColorPickerDialogBuilder
                        .with(Settings_Activity.this)
                        .setTitle("Choose Digital Clock Color")
                        .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // Saved on OK only, so Cancel keeps the stored colour. Stored as a
                                // signed decimal string: opaque red 0xFFFF0000 becomes "-65536".
                                edit.putString("ttc", String.valueOf(selectedColor));
                                edit.apply();
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }

        });

        // Stores 1 for checked and 0 for unchecked. In one edit a remove followed by a put leaves
        // the put value, so the remove has no lasting effect.
        check24.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    edit.remove("timeFormat");
                    edit.putInt("timeFormat", 0);
                    edit.apply();
                } else {
                    edit.remove("timeFormat");
                    edit.putInt("timeFormat", 1);
                    edit.apply();
                }
            }
        });

        // When auto brightness is on, the seek bar is disabled so the manual level cannot be
        // changed.
        checkAutoBrightness.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {

                    edit.remove("autoBrightness");
                    edit.putInt("autoBrightness", 0);
                    edit.apply();
                    mySeekBar.setEnabled(true);
                } else {

                    edit.remove("autoBrightness");
                    edit.putInt("autoBrightness", 1);
                    edit.apply();
                    mySeekBar.setEnabled(false);
                }
            }
        });

        checkHomeButton.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    edit.remove("home_button");
                    edit.putInt("home_button", 0);
                    edit.apply();
                } else {
                    edit.remove("home_button");
                    edit.putInt("home_button", 1);
                    edit.apply();
                }
            }
        });

        checkProximity.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    edit.remove("proximity");
                    edit.putInt("proximity", 0);
                    edit.apply();
                } else {
                    edit.remove("proximity");
                    edit.putInt("proximity", 1);
                    edit.apply();
                }
            }
        });

        // The listeners are already attached, so setChecked here fires them when the state
        // actually changes and writes the same value back. Defaults: home button 1, time format 1,
        // proximity 1, auto brightness 0. A stored value other than 0 or 1 leaves the toggle as
        // the layout set it.
        int hmbtn = sharedPreferences.getInt("home_button", 1);
        if (hmbtn == 0) {
            checkHomeButton.setChecked(false);
        } else if (hmbtn == 1) {
            checkHomeButton.setChecked(true);
        }

        int timeFR = sharedPreferences.getInt("timeFormat", 1);
        if (timeFR == 0) {
            check24.setChecked(false);
        } else if (timeFR == 1) {
            check24.setChecked(true);
        }

        int proxi = sharedPreferences.getInt("proximity", 1);
        if (proxi == 0) {
            checkProximity.setChecked(false);
        } else if (proxi == 1) {
            checkProximity.setChecked(true);
        }

        // The seek bar's enabled state is made to match the stored auto-brightness flag, as in the
        // listener above.
        int autoB = sharedPreferences.getInt("autoBrightness", 0);
        if (autoB == 0) {
            checkAutoBrightness.setChecked(false);
            mySeekBar.setEnabled(true);
        } else if (autoB == 1) {
            checkAutoBrightness.setChecked(true);
            mySeekBar.setEnabled(false);
        }

        // The bar listener is attached whatever the stored state, so bar moves are shown and
        // saved also after auto brightness is switched off on this screen.
        mySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brightness.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving happens only when a drag ends, not on every progress step.
                int m = mySeekBar.getProgress();

                // brightness is never stored as 0
                int n = m;
                // A drag to 0 saves 1, while the label still reads "0%" from onProgressChanged.
                if (m == 0) {
                    n = 1;
                }
                // The first apply writes the removal and the second writes the new value. The key
                // ends up holding n, for example 1 after a drag to 0.
                edit.remove("brightness");
                edit.apply();
                edit.putInt("brightness", n);
                edit.apply();
            }
        });
        // The label is set without a "%" sign. The next line's setProgress calls onProgressChanged
        // when the value differs from the bar's current progress, which rewrites it with the sign,
        // for example "20%" for the default 20.
        brightness.setText(String.valueOf(sharedPreferences.getInt("brightness", 20)));
        mySeekBar.setProgress(sharedPreferences.getInt("brightness", 20));

    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Restarts only a service that is already running, so leaving this screen never starts one
        // on its own. Stopping and starting runs onDestroy and onStartCommand again, which
        // re-registers the receiver and reposts the notification.
        if(this.isServiceRunning()){
            stopService(new Intent(Settings_Activity.this, MainService.class));
            startService(new Intent(Settings_Activity.this, MainService.class));
        }

    }
}
