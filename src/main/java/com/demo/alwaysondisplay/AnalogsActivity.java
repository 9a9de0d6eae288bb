/*
 * Shows sixteen analog clock styles as a two-column grid of images with labels. onCreate inflates
 * the layout, sets up the ads, installs the toolbar as the action bar with a back arrow, and puts
 * a bundled bold font on the heading. Only then does it call array(), which fills the list and
 * binds it to the RecyclerView. array() must stay after setContentView, because its findViewById
 * lookup would otherwise return null.
 */
package com.demo.alwaysondisplay;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.alwaysondisplay.Adapter.Analog_Simple_Adapter;
import com.demo.alwaysondisplay.Models.AnalogModel;

import java.util.ArrayList;

public class AnalogsActivity extends AppCompatActivity {

    /**
     * Holds the AnalogModel entries in display order. The adapter is given this same list object,
     * so grid position i shows element i.
     */
    ArrayList arrayList=new ArrayList();

    /**
     * Each call appends another sixteen entries to the field and attaches a new adapter, so a
     * second call would list every clock twice.
     */
    public void array()
    {
        arrayList.add(new AnalogModel(R.drawable.first_analog_clock_ram,"Analog One"));
        arrayList.add(new AnalogModel(R.drawable.second_analog_clock_ram,"Analog Two"));
        arrayList.add(new AnalogModel(R.drawable.third_analog_clock_ram,"Analog Three"));
        arrayList.add(new AnalogModel(R.drawable.fourth_analog_clock_ram,"Analog Four"));
        arrayList.add(new AnalogModel(R.drawable.fifth_analog_clock_ram,"Analog Five"));
        arrayList.add(new AnalogModel(R.drawable.sixth_analog_clock_ram,"Analog Sixth"));
        arrayList.add(new AnalogModel(R.drawable.seventh_analog_clock_ram,"Analog Seven"));
        arrayList.add(new AnalogModel(R.drawable.eight_analog_clock_ram,"Analog Eight"));
        arrayList.add(new AnalogModel(R.drawable.nineth_analog_clock_ram,"Analog Nine"));
        arrayList.add(new AnalogModel(R.drawable.ten_analog_clock_ram,"Analog Ten"));
        arrayList.add(new AnalogModel(R.drawable.eleven_analog_clock_ram,"Analog Eleven"));
        arrayList.add(new AnalogModel(R.drawable.twelve_analog_clock_ram,"Analog Twelve"));
        arrayList.add(new AnalogModel(R.drawable.thirteen_analog_clock_ram,"Analog Thirteen"));
        arrayList.add(new AnalogModel(R.drawable.fourteen_analog_clock_ram,"Analog Fourteen"));

        arrayList.add(new AnalogModel(R.drawable.fifteen_analog_clock_ram,"Analog Fifteen"));
        arrayList.add(new AnalogModel(R.drawable.sixteen_analog_clock_ram,"Analog Sixteen"));


        RecyclerView recyclerView =findViewById(R.id.analog_recylerView);
        // A span count of 2 places the sixteen entries in eight rows of two.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);

        Analog_Simple_Adapter analog_simple_adapter = new Analog_Simple_Adapter(this,arrayList);
        recyclerView.setAdapter(analog_simple_adapter);


        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // changes to items need not relayout the whole list.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_dvine_technologies);
        new AdsGoogle(this).Banner_Show(findViewById(R.id.banner),AnalogsActivity.this);
        AdsGoogle.Interstitial_Show_Counter(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setTitle("Analog Clocks");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


      // createFromAsset throws if fonts/nun_bold.ttf is missing from the assets, so renaming the
      // file breaks this screen at startup.
      Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/nun_bold.ttf");
        TextView textView = findViewById(R.id.analog_tv);
        textView.setTypeface(typeface);
        array();
    }
}
