/*
 * Shows twelve emoji clock cards. Tapping a card opens Choose_Analog_Clock_Activity with that
 * card's code in the int extra "wallpaper", from 900 for the first card up to 911 for the twelfth.
 * A tapped card is disabled right after the launch so further taps cannot start more copies.
 * onResume re-enables all twelve cards whenever this screen returns to the foreground. The
 * lifecycle runs onCreate before onResume, so every card field is bound by the time onResume uses
 * it.
 */
package com.demo.alwaysondisplay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class Emoji_Themes_Activity extends AppCompatActivity {
    /**
     * Bound in onCreate and used again in onResume to undo the disabling done by the click
     * listeners.
     */
    CardView first, second, third, fourth, fifth, sixth, seventh, eighth, nineth, tenth, eleven, twelve;
    private FrameLayout adContainerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.emoji_themes_activity_dvine_technologies);
        // The local variable of the same name holds the banner container, not the field declared
        // above.
        RelativeLayout adContainerView = findViewById(R.id.banner);
        AdsGoogle adsGoogle = new AdsGoogle(Emoji_Themes_Activity.this);
        adsGoogle.Banner_Show(adContainerView,Emoji_Themes_Activity.this);
        //interstitial
        AdsGoogle.Interstitial_Show_Counter(Emoji_Themes_Activity.this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setTitle("Emoji Clocks");
        toolbar.setTitleTextColor(Color.WHITE);
        getActionBar();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView detail_text = findViewById(R.id.emoji_tv);
        Typeface nun_bold = Typeface.createFromAsset(getAssets(), "fonts/nun_bold.ttf");
        // If the font asset is missing, createFromAsset throws and the activity fails to start.
        detail_text.setTypeface(nun_bold);





        // These ids must exist in the layout, or a field stays null and the setOnClickListener
        // calls below throw.
        first = findViewById(R.id.first_emoji_card_view);
        second = findViewById(R.id.second_emoji_card_view);
        third = findViewById(R.id.third_emoji_card_view);
        fourth = findViewById(R.id.fourth_emoji_card_view);
        fifth = findViewById(R.id.fifth_emoji_card_view);
        sixth = findViewById(R.id.sixth_emoji_card_view);
        seventh = findViewById(R.id.seventh_emoji_card_view);
        eighth = findViewById(R.id.eifhth_emoji_card_view);
        nineth = findViewById(R.id.nineth_emoji_card_view);
        tenth = findViewById(R.id.tenth_emoji_card_view);
        eleven = findViewById(R.id.eleventh_emoji_card_view);
        twelve = findViewById(R.id.twelwth_emoji_card_view);


        // The code passed is 899 plus the card's position. For example, the seventh card sends 899
        // + 7 = 906.
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every card opens the same activity; only the extra value tells them apart.
                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 900);
                startActivity(intent);
                // Disabling happens after startActivity, so the launch itself is not affected. The
                // card stays disabled until onResume runs again.
                first.setEnabled(false);

            }

        });

        // Same pattern as the first card, with code 901.
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 901);
                startActivity(intent);

                second.setEnabled(false);

            }

        });
        third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 902);
                startActivity(intent);
                third.setEnabled(false);

            }

        });

        fourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 903);
                startActivity(intent);
                fourth.setEnabled(false);

            }

        });

        fifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 904);
                startActivity(intent);
                fifth.setEnabled(false);

            }

        });
        sixth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 905);
                startActivity(intent);
                sixth.setEnabled(false);
            }

        });
        // The seventh card sends 906, which fits the 899 + position rule.
        seventh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 906);
                startActivity(intent);
                seventh.setEnabled(false);

            }

        });
        eighth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 907);
                startActivity(intent);
                eighth.setEnabled(false);

            }

        });
        nineth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 908);
                startActivity(intent);
                nineth.setEnabled(false);

            }

        });
        tenth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 909);
                startActivity(intent);
                tenth.setEnabled(false);

            }

        });
        eleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 910);
                startActivity(intent);
                eleven.setEnabled(false);

            }

        });
        // The last card sends 911, the top of the 900–911 range.
        twelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Emoji_Themes_Activity.this, Choose_Analog_Clock_Activity.class);
                intent.putExtra("wallpaper", 911);
                startActivity(intent);
                twelve.setEnabled(false);

            }

        });


    }

    /**
     * Runs on the first display as well, when the cards are already enabled. Its real effect comes
     * when the user returns from the opened clock screen and finds the tapped card disabled.
     */
    @Override
    public void onResume() {
        first.setEnabled(true);
        second.setEnabled(true);
        third.setEnabled(true);
        fourth.setEnabled(true);
        fifth.setEnabled(true);
        sixth.setEnabled(true);
        seventh.setEnabled(true);
        eighth.setEnabled(true);
        nineth.setEnabled(true);
        tenth.setEnabled(true);
        eleven.setEnabled(true);
        twelve.setEnabled(true);

        // All cards are re-enabled before the superclass resume logic runs.
        super.onResume();
    }
}
