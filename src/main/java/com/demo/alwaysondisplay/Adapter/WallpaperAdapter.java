/*
 * Shows each WallpaperModel image, loaded by Glide from its path, in a card, and hands taps back
 * to the caller through WallInterface instead of starting anything itself. The listener supplied
 * to the constructor receives the tapped row's position, so the caller decides what a tap does.
 */
package com.demo.alwaysondisplay.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.demo.alwaysondisplay.Models.WallpaperModel;
import com.demo.alwaysondisplay.R;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.MyWallHolder> {
    public static final long DOUBLE_CLICK_TIME_DELTA = 500L;
    public static long lastClickTime;
    Context context;
    ArrayList arrayList;
    WallInterface wallInterface;
    public WallpaperAdapter(Context context, ArrayList<WallpaperModel> arrayList, WallInterface wallInterface)
    {
        this.context = context;
        this.arrayList = arrayList;
        this.wallInterface = wallInterface;
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyWallHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Raw list, so the element is cast to WallpaperModel to read its path.
        Glide.with(context).load(((WallpaperModel)arrayList.get(position)).getPath()).into(holder.imageView);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time; wallInterface must be non-null,
                    // or the tap throws NullPointerException.
                    wallInterface.onItemClick(position);
                }
            });
    }

    @NonNull
    @Override
    public MyWallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyWallHolder(LayoutInflater.from(context).inflate(R.layout.wallpaper_item_layout_dvine_technologies, parent, false));
    }


    /**
     * Holds only the card that takes taps and the image Glide fills; this layout has no title.
     */
    public static class MyWallHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView imageView;

        public MyWallHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.wallpaper_cardview);
            imageView = itemView.findViewById(R.id.wallpaper_imageview);

        }
    }

    /**
     * Callback that the adapter's owner implements; position is an index into the list given to
     * the constructor.
     */
    public interface WallInterface {
        void onItemClick(int position);

    }
}
