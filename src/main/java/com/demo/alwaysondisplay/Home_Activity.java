/*
 * Fills a list with nine cards built at run time from the analog clock item layout, with the
 * picture hidden and titles "Animated Clock 1" to "Animated Clock 9". Tapping a card opens
 * Full_Activity_Animated_Clocks with its zero-based position, 0 to 8, as the "anim_clocks" extra.
 * The toolbar's back arrow goes through onBackPressed, as the system Back does.
 */
package com.demo.alwaysondisplay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * List of the nine animated clocks. The i-th card opens Full_Activity_Animated_Clocks with the
 * "anim_clocks" extra i.
 */
public class Home_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animated_clocks_dvine_technologies);
        new AdsGoogle(this).Banner_Show(findViewById(R.id.banner), Home_Activity.this);
        AdsGoogle.Interstitial_Show_Counter(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setTitle("Animated Clocks");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The font is loaded from the app's assets; a missing file makes createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/nun_bold.ttf");
        TextView textView = findViewById(R.id.anim_tv);
        textView.setTypeface(typeface);

        // Each card is the list item layout of the analog clocks, with its name and no picture.
        LinearLayout list = findViewById(R.id.animated_clocks_list);
        // Nine is fixed here; the extra passed to the detail screen is i, while the title shows i
        // + 1.
        for (int i = 0; i < 9; i++) {
            // A final copy, because the click listener captures it and the loop variable itself
            // cannot be captured.
            final int clock = i;
            // Inflated with attachToRoot false so the list's layout params apply, then added by
            // hand below.
            View card = getLayoutInflater().inflate(R.layout.analog_item_layout_dvine_technologies, list, false);
            card.findViewById(R.id.imageView).setVisibility(View.GONE);
            ((TextView) card.findViewById(R.id.analog_title)).setText("Animated Clock " + (i + 1));
            card.findViewById(R.id.analog_card_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Home_Activity.this, Full_Activity_Animated_Clocks.class);
                    intent.putExtra("anim_clocks", clock);
                    startActivity(intent);
                }
            });
            list.addView(card);
        }
    }
}
