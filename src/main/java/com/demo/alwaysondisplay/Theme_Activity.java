/*
 * Shows the theme layout and opens the private preferences file androesPrefName with an editor,
 * but no value is read or written.
 */
package com.demo.alwaysondisplay;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Theme_Activity extends AppCompatActivity {
    SharedPreferences prefs;
    SharedPreferences.Editor ed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_dvine_technologies);

        // The application context is used, so the same file is opened whichever component asks for
        // that name.
        prefs = getApplicationContext().getSharedPreferences("androesPrefName", Context.MODE_PRIVATE);
        ed = prefs.edit();

    }
}
