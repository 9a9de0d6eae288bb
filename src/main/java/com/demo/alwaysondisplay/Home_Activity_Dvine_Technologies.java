/*
 * Runs the app's home screen. onCreate shows ads, asks for the write-settings permission, and may
 * show a dialog that opens a vendor permission editor; the dialog keeps appearing until "per" is
 * stored as "true" in the default preferences. Each category tile and its view-more button start
 * the same target activity through a small helper method. A navigation drawer header offers rate,
 * share, privacy-policy and settings entries, and the rating dialog branches on the chosen star
 * count. A toggle starts or stops MainService and saves its state as 1 or 2 under "service" in a
 * private preferences file, which onCreate reads back to restore the toggle.
 */
package com.demo.alwaysondisplay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;

public class Home_Activity_Dvine_Technologies extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final long DOUBLE_CLICK_TIME_DELTA = 500;
    public static long lastClickTime;
    LinearLayout animated_clocks_layout, digital_shapes_layout, analog_clock, digital_clock, characters, calendar_clock, settings, emoji;
    Button animated_clocks_view_more, digital_shapes_view_more, analog_clock_view_more, digital_clock_view_more, calendar_clock_view_more, settings_view_more, emoji_view_more, characters_view_more, led_clocks_view_more;
    /**
     * Star count last reported by the rating bar, truncated to an int. 0 means no rating, and the
     * submit handler checks for it. Because this is a field, it keeps its value between openings
     * of the rating dialog.
     */
    int chosen_rating = 0;
    private static final int MY_REQUEST_CODE = 1000;
    private long mLastClickTime = 0;
    /**
     * Both dialogs are rebuilt on each click that opens them, so these fields always hold the most
     * recently created instance.
     */
    Dialog dialog_rate_us, dialog_feedback;
    DrawerLayout drawer;
    LinearLayout share_app_drawer, privacy_policy_drawer, settings_drawer, rate_us_drawer;
    private static String LOG_TAG = "Home_Activity_Dvine_Technologies";
    /**
     * Holds the string "true" or "false" read from key "per"; it is only compared, never parsed as
     * a boolean.
     */
    String got_permissions;
    SharedPreferences sharedPreferences;
    /**
     * Editor for the default preferences. The permission dialog's button uses it, so it must be
     * assigned before call_all_permission runs; onCreate does that.
     */
    SharedPreferences.Editor editor;
    private Toast toast;
    /**
     * Time of the last "press back again" prompt in epoch milliseconds; 0 makes the first back
     * press always prompt.
     */
    private long lastBackPressTime = 0;
    LinearLayout allow_permission_button;
    /**
     * Null until call_all_permission builds it; the caller must show it.
     */
    AlertDialog dialog;

    /**
     * On API 23 and above, returns whether the app may write system settings and opens the grant
     * screen when it may not. Below API 23 it returns false without prompting. onCreate ignores
     * the result.
     */
    private boolean checkSystemWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean retVal = Settings.System.canWrite(this);
            if (retVal) {
                Log.e("canWrite", "yes");

                return true;
            } else {
                Log.e("canWrite", "no");
                openAndroidPermissionsMenu();

                return false;
            }
        } else {
            return false;
        }
    }

    // Reads a system property through the getprop command
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Starts getprop as a child process and keeps only the first line of its output;
            // readLine returns null if the process writes nothing.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            // The finally block closes the reader again; closing an already closed BufferedReader
            // has no effect.
            input.close();
            p.destroy();
        } catch (IOException ex) {
            Log.e(LOG_TAG, "Unable to read sysprop " + propName, ex);
            // Returning null on failure lets isMiUi treat an unreadable property like an empty
            // one.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "Exception while closing InputStream", e);
                }
            }
        }
        return line;
    }

    public static boolean isMiUi() {

        // True only when the property reads as a non-empty string. A null from a failed read and
        // empty output both give false. Each call starts a new process.
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Scopes the write-settings screen to this package through a "package:" URI; does nothing
     * below API 23.
     */
    private void openAndroidPermissionsMenu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }


    /**
     * Each helper starts one activity by explicit intent with no extras. A tile and its view-more
     * button share the same helper, so changing a target here changes both.
     */
    public void Digital_Shapes_Intent() {
        Intent intent = new Intent(this, Digital_Shapes_Clocks.class);
        startActivity(intent);
    }

    /**
     * The animated-clocks entries open Home_Activity.
     */
    public void Animated_Clocks_Intent() {
        Intent intent = new Intent(this, Home_Activity.class);
        startActivity(intent);
    }

    public void Digital_Clocks_Intent() {
        Intent intent = new Intent(this, Digital_Activity_RecyclerView.class);
        startActivity(intent);
    }

    public void Analog_Clocks_Intent() {
        Intent intent = new Intent(this, AnalogsActivity.class);
        startActivity(intent);
    }

    public void Calendars_Intent() {
        Intent intent = new Intent(this, Calendar_Home_Activity.class);
        startActivity(intent);
    }

    public void Settings_Intent() {
        Intent intent = new Intent(this, Settings_Activity.class);
        startActivity(intent);
    }

    public void Emojis_Intent() {
        Intent intent = new Intent(this, Emoji_Themes_Activity.class);
        startActivity(intent);
    }

    /**
     * The characters entries open WallpaperThemes.
     */
    public void Characters_Intent() {
        Intent intent = new Intent(this, WallpaperThemes.class);
        startActivity(intent);
    }

    /**
     * Builds the dialog but does not show it. The button targets an explicit component in another
     * package. If that component is missing, startActivity throws, the catch only closes the
     * dialog, and "per" stays "false", so the dialog returns on the next onCreate.
     */
    public void call_all_permission() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.allow_notification_permissions_dvine_technologies, null);
        allow_permission_button = dialogView.findViewById(R.id.allow_permission);
        dialogBuilder.setView(dialogView);

        dialog = dialogBuilder.create();
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        allow_permission_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", getPackageName());
                    startActivity(intent);
                    // Stored after startActivity, so the flag is set only when the launch did not
                    // throw.
                    editor.putString("per", "true");
                    editor.apply();
                    dialog.cancel();

                } catch (Exception e) {
                    dialog.cancel();
                }

            }
        });
    }


    @Override
    public void onBackPressed() {
        // The first press, or any press more than 4000 ms after the last prompt, shows the toast
        // and records the time; a press inside that window exits. Example: prompt at 10000, press
        // at 13000 gives 10000 < 9000, false, so the activity closes. A press at 15000 gives 10000
        // < 11000, true, so it prompts again.
        if (lastBackPressTime < System.currentTimeMillis() - 4000) {

            toast = Toast.makeText(this, "Press back again to close this app", Toast.LENGTH_SHORT);

            toast.show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Cancels the pending prompt so it doesn't linger after the activity closes.
            if (toast != null) {
                toast.cancel();
            }
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_main_dvine_technologies);

        AdsGoogle adsGoogle = new AdsGoogle(this);
        adsGoogle.Banner_Show(findViewById(R.id.banner), this);
        AdsGoogle.Interstitial_Show_Counter(this);


        // The result is discarded; while the permission is missing, every creation of this
        // activity pushes the settings screen on top of it.
        checkSystemWritePermission();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();
        // "false" is the default, so a fresh install counts as not yet granted.
        got_permissions = sharedPreferences.getString("per", "false");


        // The string check comes first, so the short-circuit skips spawning the getprop process
        // once "per" is "true".
        if (got_permissions.equals("false") && isMiUi()) {
            call_all_permission();
            // call_all_permission assigns dialog, so it must run before show().
            dialog.show();
        }


        // Each id must exist in home_main_dvine_technologies, or the setOnClickListener calls
        // below throw a NullPointerException.
        animated_clocks_layout = findViewById(R.id.animated_clocks_layout);
        digital_shapes_layout = findViewById(R.id.digital_shapes_layout);
        analog_clock = findViewById(R.id.analog_clock_home_button);
        digital_clock = findViewById(R.id.digital_clock_home_button);
        calendar_clock = findViewById(R.id.calendar_home_button);
        settings = findViewById(R.id.settings_home_button);
        emoji = findViewById(R.id.emoji_home_button);
        characters = findViewById(R.id.characters_home_button);


        animated_clocks_view_more = findViewById(R.id.animated_clocks_layout_b);
        digital_shapes_view_more = findViewById(R.id.digital_shapes_layout_b);
        analog_clock_view_more = findViewById(R.id.analog_clock_home_button_b);
        digital_clock_view_more = findViewById(R.id.digital_clock_home_button_b);
        calendar_clock_view_more = findViewById(R.id.calendar_home_button_b);
        settings_view_more = findViewById(R.id.settings_home_button_b);
        emoji_view_more = findViewById(R.id.emoji_home_button_b);
        characters_view_more = findViewById(R.id.characters_home_button_b);
        // This button has no target activity; its listener only shows a toast.
        led_clocks_view_more = findViewById(R.id.led_clocks_button_b);

        animated_clocks_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animated_Clocks_Intent();
            }
        });

        digital_shapes_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Digital_Shapes_Intent();
            }
        });

        analog_clock_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analog_Clocks_Intent();
            }
        });

        digital_clock_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Digital_Clocks_Intent();
            }
        });

        calendar_clock_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendars_Intent();
            }
        });

        settings_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Settings_Intent();
            }
        });

        emoji_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Emojis_Intent();
            }
        });

        characters_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Characters_Intent();
            }
        });

        digital_shapes_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Digital_Shapes_Intent();
            }
        });

        animated_clocks_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animated_Clocks_Intent();
            }
        });

        analog_clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analog_Clocks_Intent();
            }
        });

        digital_clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Digital_Clocks_Intent();
            }
        });

        calendar_clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendars_Intent();
            }
        });

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Settings_Intent();
            }
        });

        emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Emojis_Intent();
            }
        });

        characters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Characters_Intent();
            }
        });

        led_clocks_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Home_Activity_Dvine_Technologies.this, "This Feature is Coming Soon!", Toast.LENGTH_SHORT).show();
            }
        });


        // Starts MainService on every creation, before the saved toggle state is read. When that
        // state is 2, the block at the end of onCreate stops it again.
        startService(new Intent(this, MainService.class));


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);


        // Links the toolbar's drawer icon to the drawer. syncState runs after the listener is
        // added so the icon matches the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(true);
        toggle.syncState();


        // A null tint list shows menu icons in their own colors instead of the theme tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public final boolean onNavigationItemSelected(MenuItem menuItem) {
                        return Home_Activity_Dvine_Technologies.this.onNavigationItemSelected(menuItem);
                    }
                });


        // The four drawer entries are views inside header 0, not menu items, so they need their
        // own click listeners rather than onNavigationItemSelected.
        View hView = navigationView.getHeaderView(0);


        rate_us_drawer = hView.findViewById(R.id.rate_us_drawer);
        share_app_drawer = hView.findViewById(R.id.share_app_drawer);
        privacy_policy_drawer = hView.findViewById(R.id.privacy_policy_drawer);
        settings_drawer = hView.findViewById(R.id.settings_drawer);

        rate_us_drawer.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {
                drawer.closeDrawers();
                // A new Dialog is built on each tap, with its own rating bar that starts unrated
                // while chosen_rating keeps its old value.
                dialog_rate_us = new Dialog(Home_Activity_Dvine_Technologies.this);
                dialog_rate_us.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog_rate_us.setContentView(R.layout.rate_us_dvine_technologies);

                ImageView imageView = dialog_rate_us.findViewById(R.id.main_icon);

                //initiate the rating bar
                ScaleRatingBar ratingBar = dialog_rate_us.findViewById(R.id.simpleRatingBar);
                ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                        // remember which rating was selected
                        chosen_rating = (int) rating;
                    }
                });

                LinearLayout submit = dialog_rate_us.findViewById(R.id.submit);
                submit.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void onClick(View view) {

                        // Ratings 4 and 5 open the store dialog, 0 shows a toast and leaves the
                        // rating dialog open, and 1 to 3 open the feedback dialog. Example: a
                        // rating of 3.5 casts to 3, so feedback opens. The separate if below
                        // excludes values above 3, so only one branch runs.
                        if (chosen_rating > 3) {
                            dialog_rate_us.cancel();
                            Dialog store_dialog = new Dialog(Home_Activity_Dvine_Technologies.this);
                            store_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            store_dialog.setContentView(R.layout.rate_us_store_dvine_technologies);
                            LinearLayout submit_button = store_dialog.findViewById(R.id.submit);
                            submit_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                                            .setData(Uri.parse("market://details?id=" + getPackageName()));
                                    try {
                                        startActivity(goToMarket);
                                    } catch (ActivityNotFoundException e) {
                                        // No store app on this phone: the dialog still closes.
                                    }
                                    store_dialog.cancel();
                                }
                            });

                            // The rating, store and feedback layouts each supply their own view
                            // with id "later".
                            LinearLayout cancel = store_dialog.findViewById(R.id.later);
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    store_dialog.cancel();
                                }
                            });
                            store_dialog.show();

                        }

                        else if(chosen_rating == 0){

                            Toast.makeText(Home_Activity_Dvine_Technologies.this, "Please Rate First", Toast.LENGTH_SHORT).show();
                        }

                        if (chosen_rating > 0 && chosen_rating <= 3) {
                            dialog_rate_us.cancel();
                            dialog_feedback = new Dialog(Home_Activity_Dvine_Technologies.this);
                            // requireNonNull throws a NullPointerException if the dialog has no
                            // window; the other dialogs call getWindow directly.
                            Objects.requireNonNull(dialog_feedback.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                            dialog_feedback.setContentView(R.layout.feedback_layout_dvine_technologies);
                            // Only the "later" view gets a handler here; the feedback dialog
                            // closes through it or by the usual dialog cancel.
                            LinearLayout cancel = dialog_feedback.findViewById(R.id.later);
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog_feedback.cancel();
                                }
                            });
                            dialog_feedback.show();
                        }
                    }
                });


                // Closes the rating dialog without changing chosen_rating.
                LinearLayout cancel = dialog_rate_us.findViewById(R.id.later);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_rate_us.cancel();
                    }
                });
                dialog_rate_us.show();
            }
        });


        settings_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the drawer before starting the settings screen, so the drawer is shut
                // when the user returns.
                drawer.closeDrawers();
                Intent i = new Intent(Home_Activity_Dvine_Technologies.this, Settings_Activity.class);
                startActivity(i);
            }
        });


        privacy_policy_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawers();
                startActivity(new Intent(getApplicationContext(), Privacy_Policy_Activity.class));
                // finish() removes this activity, so backing out of the privacy policy screen does
                // not return to this instance.
                finish();
            }
        });


        share_app_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawers();
                try {
                    // Builds a plain-text share intent shown through a chooser. The catch swallows
                    // any failure, and the drawer is already closed by then.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // Fixed message with a store link; it is not built from getPackageName().
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Let me recommend you Always On Display, which is providing Analog and Digital Clocks, Emojis, Charcters, Calendars and much more.\n Install and change the look of your mobile.https://play.google.com/store/apps/details?id=com.example.clockapp\n\n");
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {

                }

            }
        });


        // replaces the listener set on the navigation view above
        NavigationView navigationView1 = findViewById(R.id.nav_view);
        navigationView1.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Returning true shows the item as selected; the activity's handler
                        // closes the drawer.
                        menuItem.getItemId();
                        // Delegates to the activity's handler, which closes the drawer and returns
                        // true.
                        return Home_Activity_Dvine_Technologies.this.onNavigationItemSelected(menuItem);
                    }
                });

        // A separate private file from the default preferences used for "per". "service" is 1 for
        // enabled and 2 for disabled.
        final SharedPreferences sharedPref = getApplicationContext().getSharedPreferences(
                "androesPrefName", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        final TextView textView = findViewById(R.id.aod_status_title);
        final ToggleButton serviceswitch = findViewById(R.id.serviceSwitch);
        // This listener is registered before setChecked below. Restoring state from the saved
        // value therefore triggers it whenever the checked state actually changes, which rewrites
        // the preferences and starts or stops the service again.
        serviceswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    textView.setText("Always on is Enabled");
                    // The remove and the put are applied as separate writes; the net result is
                    // "service" = 1.
                    SharedPreferences.Editor prefsEditor = sharedPref.edit();
                    prefsEditor.remove("service");
                    prefsEditor.apply();
                    prefsEditor.putInt("service", 1);
                    prefsEditor.apply();

                    SharedPreferences.Editor prefsEditor1 = sharedPref.edit();
                    // Enabling also resets "AOD" to false each time.
                    prefsEditor1.remove("AOD");
                    prefsEditor1.apply();
                    prefsEditor1.putBoolean("AOD", false);
                    prefsEditor1.apply();

                    // Starting an already running service delivers another start command rather
                    // than a second instance.
                    startService(new Intent(Home_Activity_Dvine_Technologies.this, MainService.class));
                } else {
                    textView.setText("Always on is Disabled");
                    // Net result "service" = 2. "AOD" is not touched when disabling.
                    SharedPreferences.Editor prefsEditor = sharedPref.edit();
                    prefsEditor.remove("service");
                    prefsEditor.apply();
                    prefsEditor.putInt("service", 2);
                    prefsEditor.apply();
                    stopService(new Intent(Home_Activity_Dvine_Technologies.this, MainService.class));
                }
            }
        });
        // A missing key defaults to 1, so a first launch shows the feature as enabled. Values
        // other than 1 or 2 leave the toggle and title as the layout defines them.
        running_service_or_not = sharedPref.getInt("service", 1);
        if (running_service_or_not == 1) {
            textView.setText("Always on is Enabled");
            serviceswitch.setChecked(true);
        } else if (running_service_or_not == 2) {
            textView.setText("Always on is Disabled");
            // Stops the instance that onCreate started unconditionally above.
            stopService(new Intent(Home_Activity_Dvine_Technologies.this, MainService.class));
            serviceswitch.setChecked(false);
        }
    }

    /**
     * Holds only the value last read in onCreate; toggling does not update it.
     */
    int running_service_or_not;


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // This local lookup finds the same view as the drawer field.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
