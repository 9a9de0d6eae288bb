/*
 * Lists the twelve digital shapes clock images in a two-column grid, each wrapped in a
 * Digital_Model and handed to Digital_Shapes_Adapter. onCreate sets the layout, shows the ads,
 * styles the toolbar and heading text, and then calls array() last. That order matters because
 * array() looks up the RecyclerView in the inflated layout.
 */
package com.demo.alwaysondisplay;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.alwaysondisplay.Adapter.Digital_Shapes_Adapter;
import com.demo.alwaysondisplay.Models.Digital_Model;

import java.util.ArrayList;

public class Digital_Shapes_Clocks extends AppCompatActivity {
    /**
     * Raw list whose insertion order sets the order of cells in the grid.
     */
    ArrayList arrayList = new ArrayList();


    /**
     * Each call appends another twelve entries to the same list, so calling it more than once
     * would show duplicates.
     */
    public void array() {
        arrayList.add(new Digital_Model(R.drawable.shapes_1));
        arrayList.add(new Digital_Model(R.drawable.shapes_2));
        arrayList.add(new Digital_Model(R.drawable.shapes_3));
        arrayList.add(new Digital_Model(R.drawable.shapes_4));
        arrayList.add(new Digital_Model(R.drawable.shapes_5));
        arrayList.add(new Digital_Model(R.drawable.shapes_6));
        arrayList.add(new Digital_Model(R.drawable.shapes_7));
        arrayList.add(new Digital_Model(R.drawable.shapes_8));
        arrayList.add(new Digital_Model(R.drawable.shapes_9));
        arrayList.add(new Digital_Model(R.drawable.shapes_10));
        arrayList.add(new Digital_Model(R.drawable.shapes_11));
        arrayList.add(new Digital_Model(R.drawable.shapes_12_g));

        RecyclerView digital_recyclerview = findViewById(R.id.digital_shapes_recylerView);
        // With a span count of 2, the twelve items fill six rows.
        digital_recyclerview.setLayoutManager(new GridLayoutManager(Digital_Shapes_Clocks.this, 2));


        Digital_Shapes_Adapter digital_shapes_adapter = new Digital_Shapes_Adapter(Digital_Shapes_Clocks.this, arrayList);
        digital_recyclerview.setAdapter(digital_shapes_adapter);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents,
        // which lets it skip some layout passes when items change.
        digital_recyclerview.setHasFixedSize(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shapes_digital_clocks);
        RelativeLayout adContainerView = findViewById(R.id.banner);
        AdsGoogle adsGoogle = new AdsGoogle(Digital_Shapes_Clocks.this);
        adsGoogle.Banner_Show(adContainerView,Digital_Shapes_Clocks.this);
        //interstitial
        AdsGoogle.Interstitial_Show_Counter(Digital_Shapes_Clocks.this);

        // ToolBar


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setTitle("Digital Shapes Clocks");
        toolbar.setTitleTextColor(Color.WHITE);
        // Installing the toolbar as the action bar lets the activity's action-bar calls act on it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's back arrow behaves the same as the system back key.
                onBackPressed();
            }
        });
        TextView detail_text = findViewById(R.id.digital_tv);
        // createFromAsset throws if "fonts/nun_bold.ttf" is missing from the assets folder, so
        // that file must ship with the app.
        Typeface nun_bold = Typeface.createFromAsset(getAssets(), "fonts/nun_bold.ttf");
        detail_text.setTypeface(nun_bold);
        array();

    }
}
