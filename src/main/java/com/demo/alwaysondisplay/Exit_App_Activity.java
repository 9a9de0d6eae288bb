/*
 * Exit confirmation screen: the yes button and the back key both close this activity and the
 * activities below it in the task, while the no button closes only this screen.
 */
package com.demo.alwaysondisplay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Exit_App_Activity extends Activity {
    Button exit_yes, exit_no;

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen first, and finishAffinity() then also
        // finishes the activities beneath it that share its affinity.
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_app_activity_latest_dvine_technologies);
        exit_yes = findViewById(R.id.exit_yes);
        exit_no = findViewById(R.id.exit_no);

        exit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes this screen together with every activity below it that shares its
                // affinity.
                finishAffinity();

            }
        });

        exit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Calls Activity's own onBackPressed directly, which skips the override above, so
                // finishAffinity is not reached and only this screen closes.
                Exit_App_Activity.super.onBackPressed();

            }
        });

    }
}
