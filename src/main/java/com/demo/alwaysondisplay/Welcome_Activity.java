/*
 * Gates the way to the home screen on a stored flag, isPermissionGranted, kept in the default
 * shared preferences. On first start, a dialog's button opens the system overlay-permission screen
 * and sets the flag to true when that screen is launched, whatever the user then chooses there.
 * When the user returns, onResume sees the flag, starts the home activity and finishes this one. A
 * returning user with the flag set is forwarded straight from onCreate without the dialog. The
 * Back key is consumed, so this screen cannot be left by it.
 */
package com.demo.alwaysondisplay;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class Welcome_Activity extends AppCompatActivity {
    /**
     * Assigned in onCreate; the dialog listener and onResume use them afterwards, so both are set
     * before either runs.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor ed;
    LinearLayout allow_permission_button;
    boolean writeSettingsGranted=false;
    /**
     * Kept so onDestroy can dismiss it; a dialog still showing when the activity is destroyed
     * would leak its window.
     */
    AlertDialog dialog;
    boolean isPermissionGranted = false;
    public void call_overlay_permission() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Welcome_Activity.this);
        View view = getLayoutInflater().inflate(R.layout.overlay_permission, null);
        allow_permission_button = view.findViewById(R.id.allow_permission);
        alertDialog.setView(view);
        dialog = alertDialog.create();
        // A transparent window background lets only the inflated layout's own drawing show,
        // without the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
        allow_permission_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    Intent intent = null;
                    // Below API 23 the intent stays null. setData then throws, and the catch
                    // cancels the dialog and goes on to the home screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    }
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // NEW_TASK lets the settings screen open as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // The flag is written before the user acts on the settings screen, so coming
                    // back by any route forwards to home in onResume.
                    ed.remove("isPermissionGranted");
                    ed.apply();
                    ed.putBoolean("isPermissionGranted", true);
                    ed.apply();
                    // Only the dialog closes here; the activity stays, and its onResume runs when
                    // the user comes back from settings.
                    dialog.cancel();
                } catch (Exception e) {
                    // The settings screen cannot be opened: go on to the home screen with the
                    // flag unset, so the next start asks again.
                    dialog.cancel();
                    startActivity(new Intent(Welcome_Activity.this, Home_Activity_Dvine_Technologies.class));
                    finish();
                }
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_dvine_technologies);
        prefs = PreferenceManager.getDefaultSharedPreferences(Welcome_Activity.this);
        ed = prefs.edit();
        // A flag already set from an earlier run skips the dialog.
        isPermissionGranted = prefs.getBoolean("isPermissionGranted", false);
        if (isPermissionGranted) {
                startActivity(new Intent(Welcome_Activity.this, Home_Activity_Dvine_Technologies.class));
                // finish() removes this screen, so Back from home does not return to it.
                finish();
            }
        else {
            call_overlay_permission();
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes Back so the user can leave only by being forwarded.
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {

        // Read again here, because the dialog's listener may have set the flag while the settings
        // screen was on top.
        isPermissionGranted = prefs.getBoolean("isPermissionGranted", false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23+ this branch needs both the write-settings grant and the flag, but the
            // later check below forwards on the flag alone, unless this one already did.
            if (Settings.System.canWrite(Welcome_Activity.this)&&isPermissionGranted) {
                startActivity(new Intent(Welcome_Activity.this, Home_Activity_Dvine_Technologies.class));
                finish();
            }
        }
        else {
            // Below API 23 it forwards at once, whatever the flag says.
            startActivity(new Intent(Welcome_Activity.this, Home_Activity_Dvine_Technologies.class));
            finish();
        }
        // !isFinishing() stops a second home activity from starting when a branch above has
        // already called finish().
        if (isPermissionGranted && !isFinishing()) {
            startActivity(new Intent(Welcome_Activity.this, Home_Activity_Dvine_Technologies.class));
            finish();
        }
        super.onResume();


    }

}
