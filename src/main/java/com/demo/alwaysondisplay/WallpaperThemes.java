/*
 * Shows a two-column grid of eight character images and, on a tap, opens a full-picture screen
 * with a number for the chosen image. onCreate sets up ads, the toolbar and a custom font, then
 * creates arrayList, fills it with array() and hands it to WallpaperAdapter in rcv(). That order
 * matters, because the list must exist and be full before the adapter gets it. The activity is
 * also the adapter's click callback, so taps come back to onItemClick.
 */
package com.demo.alwaysondisplay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.alwaysondisplay.Adapter.WallpaperAdapter;
import com.demo.alwaysondisplay.Models.WallpaperModel;

import java.util.ArrayList;

public class WallpaperThemes extends AppCompatActivity implements WallpaperAdapter.WallInterface {

    boolean check=true;
    /**
     * Grid position n is index n here, and onItemClick relies on that order.
     */
    ArrayList arrayList;
    /**
     * Needs arrayList to be non-null, so it must run after onCreate assigns it. Each call appends
     * eight more items, so a second call would duplicate the grid.
     */
    public void array()
    {
        arrayList.add(new WallpaperModel(R.drawable.ic_char_one_ram));
        arrayList.add(new WallpaperModel(R.drawable.ic_char_two_ram));
        arrayList.add(new WallpaperModel(R.drawable.ic_char_three_ram));
        arrayList.add(new WallpaperModel(R.drawable.ic_char_four_ram));
        arrayList.add(new WallpaperModel(R.drawable.ic_char_five_ram));
        arrayList.add(new WallpaperModel(R.drawable.ic_six_char_ram));
        arrayList.add(new WallpaperModel(R.drawable.ic_seven_char_ram));
        arrayList.add(new WallpaperModel(R.drawable.ic_eight_char_ram));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_themes_dvine_technologies);
        AdsGoogle adsGoogle=new AdsGoogle(this);
        adsGoogle.Banner_Show(findViewById(R.id.banner),WallpaperThemes.this);
        AdsGoogle.Interstitial_Show_Counter(WallpaperThemes.this);
        Toolbar toolbar=findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setTitle("Characters");
        toolbar.setTitleTextColor(Color.WHITE);
        getActionBar();

        TextView tv=findViewById(R.id.ch_tv);

        // Loaded from assets on every create; createFromAsset throws if the font file is missing.
        Typeface face = Typeface.createFromAsset(getAssets(),"fonts/nun_bold.ttf");
        tv.setTypeface(face);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's arrow behaves like the Back key.
                onBackPressed();
            }
        });
        arrayList=new ArrayList();
        array();
        rcv();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(WallpaperThemes.this,Full_Picture_Mode_Activity.class);
        switch (position)
        {
            case 0:
                intent.putExtra("wallpaper",600);
                break;
            case 1:
                intent.putExtra("wallpaper",601);
                break;
            case 2:
                intent.putExtra("wallpaper",602);
                break;
            case 3:
                intent.putExtra("wallpaper",603);
                break;
            case 4:
                intent.putExtra("wallpaper",604);
                break;
            case 5:
                intent.putExtra("wallpaper",605);
                break;
            case 6:
                intent.putExtra("wallpaper",606);
                break;
            case 7:
                intent.putExtra("wallpaper",607);
                break;
        }
        startActivity(intent);
    }

    public void rcv()
    {
        RecyclerView recyclerView=findViewById(R.id.wallpaper_recylerView);
        // This tells RecyclerView that changes in the adapter's contents never change its own
        // size, so it can skip a relayout on each change.
        recyclerView.setHasFixedSize(true);
        // Two columns, so the eight items fill four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(WallpaperThemes.this, 2));
        // The activity goes in twice: once as the context and once as the WallInterface that
        // receives item clicks.
        WallpaperAdapter adapter=new WallpaperAdapter(WallpaperThemes.this,arrayList,WallpaperThemes.this);
        recyclerView.setAdapter(adapter);
    }



}
