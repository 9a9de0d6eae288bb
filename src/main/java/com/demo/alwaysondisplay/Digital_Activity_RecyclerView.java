/*
 * Shows twelve digital clock thumbnails in a two-column grid, following the same flow as the
 * analog screen. onCreate inflates the layout, sets up ads and the toolbar, and styles the heading
 * with the bundled bold font. Last, it calls array() to fill the list and bind the adapter.
 * Entries carry only a drawable, with no label.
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

import com.demo.alwaysondisplay.Adapter.Digital_Simple_Adapter;
import com.demo.alwaysondisplay.Models.Digital_Model;

import java.util.ArrayList;

public class Digital_Activity_RecyclerView extends AppCompatActivity {

    /**
     * Grid order follows insertion order here, not the number in each drawable's name: thumbnail
     * three comes seventh, after eleven and twelve.
     */
    ArrayList arrayList=new ArrayList();
    /**
     * Appends twelve entries on each call, so calling it twice would show each thumbnail twice.
     * The findViewById here needs setContentView to have run.
     */
    public void array()
    {
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_one));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_two));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_four));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_five));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_eleven));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_twelve));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_three));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_six));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_seven));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_eight));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_nine));
        arrayList.add(new Digital_Model(R.drawable.ic_digital_thumbnail_ten));
       RecyclerView recyclerView =findViewById(R.id.digital_recylerView);
        // Two columns give six rows for the twelve entries.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);

        Digital_Simple_Adapter digital_simple_adapter = new Digital_Simple_Adapter(this,arrayList);
        recyclerView.setAdapter(digital_simple_adapter);


        // Set after the adapter; lets the RecyclerView skip a full relayout when items change,
        // since its size does not depend on them.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digital_activity_recyclerview_dvine_technologies);
        new AdsGoogle(this).Banner_Show(findViewById(R.id.banner),Digital_Activity_RecyclerView.this);
        AdsGoogle.Interstitial_Show_Counter(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setTitle("Digital Clocks");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        // onBackPressed by default finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/nun_bold.ttf");
        TextView textView = findViewById(R.id.digital_tv);
        textView.setTypeface(typeface);
        array();
    }
}
