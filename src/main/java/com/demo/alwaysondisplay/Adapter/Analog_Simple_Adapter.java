/*
 * Shows each AnalogModel as a card with a Glide-loaded image from its path and its title, and
 * opens Choose_Analog_Clock_Activity when a card is tapped. The tapped row's position decides the
 * integer "wallpaper" extra on the intent, from 300 for the first row to 315 for the sixteenth.
 * Binding reads the list passed to the constructor directly, so the item count and rows follow
 * whatever that list holds at bind time.
 */
package com.demo.alwaysondisplay.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.demo.alwaysondisplay.Choose_Analog_Clock_Activity;
import com.demo.alwaysondisplay.Models.AnalogModel;
import com.demo.alwaysondisplay.R;

import java.util.ArrayList;

public class Analog_Simple_Adapter extends RecyclerView.Adapter<Analog_Simple_Adapter.MyHolder> {
    public static final long DOUBLE_CLICK_TIME_DELTA = 500L;
    public static long lastClickTime;
    Context context;
    /**
     * Declared as a raw ArrayList, so each element read from it has to be cast back to AnalogModel
     * before its getters can be used.
     */
    ArrayList arrayList;
    boolean check = true;


    public Analog_Simple_Adapter(Context context, ArrayList<AnalogModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Analog_Simple_Adapter.MyHolder myHolder, @SuppressLint("RecyclerView") final int position) {
        Glide.with(context).load(((AnalogModel) (arrayList.get(position))).getPath()).into(myHolder.imageView);
        myHolder.textView.setText(((AnalogModel) (arrayList.get(position))).getTitle());

        // The listener captures the position from this bind, so a tap reports the row index as it
        // was when this holder was last bound.
        myHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Choose_Analog_Clock_Activity.class);
                // Each branch sends 300 plus the position: position 0 sends 300, position 7 sends
                // 307, position 15 sends 315. A position of 16 or more matches no branch, and the
                // activity starts with no "wallpaper" extra.
                if(position == 0)
                {
                    intent.putExtra("wallpaper",300);
                }
                else if(position == 1)
                {
                    intent.putExtra("wallpaper",301);
                }
                else if(position == 2)
                {
                    intent.putExtra("wallpaper",302);
                }
                else if(position == 3)
                {
                    intent.putExtra("wallpaper",303);
                }
                else if(position == 4)
                {
                    intent.putExtra("wallpaper",304);
                }
                else if(position == 5)
                {
                    intent.putExtra("wallpaper",305);
                }
                else if(position == 6)
                {
                    intent.putExtra("wallpaper",306);
                }
                else if(position == 7)
                {
                    intent.putExtra("wallpaper",307);
                }
                else if(position == 8)
                {
                    intent.putExtra("wallpaper",308);
                }
                else if(position == 9)
                {
                    intent.putExtra("wallpaper",309);
                }
                else if(position == 10)
                {
                    intent.putExtra("wallpaper",310);
                }
                else if(position == 11)
                {
                    intent.putExtra("wallpaper",311);
                }
                else if(position == 12)
                {
                    intent.putExtra("wallpaper",312);
                }
                else if(position == 13)
                {
                    intent.putExtra("wallpaper",313);
                }
                else if(position == 14)
                {
                    intent.putExtra("wallpaper",314);
                }
                else if(position == 15)
                {
                    intent.putExtra("wallpaper",315);
                }
                // Starts the activity from the card view's own context rather than the stored
                // context field.
                myHolder.cardView.getContext().startActivity(intent);
            }
        });

    }


    @NonNull
    @Override
    public Analog_Simple_Adapter.MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.analog_item_layout_dvine_technologies, viewGroup, false));
    }

    /**
     * Holds the card that receives taps, the image that Glide fills and the title text, each
     * looked up by id once per inflated row.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView imageView;
        TextView textView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.analog_card_view);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.analog_title);
        }
    }
}
