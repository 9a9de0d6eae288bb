/*
 * Shows each Digital_Model drawable as a card and, on tap, opens Digital_Clock_Full_Activity with
 * an integer "wallpaper" extra chosen by the row position. The codes run from 1200 to 1211,
 * directly below the 1212 to 1223 range that Digital_Shapes_Adapter sends, so the two lists do not
 * share a code. Binding loads only the image; the title view in the holder is left as inflated.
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
import com.demo.alwaysondisplay.Digital_Clock_Full_Activity;
import com.demo.alwaysondisplay.Models.Digital_Model;
import com.demo.alwaysondisplay.R;

import java.util.ArrayList;

public class Digital_Simple_Adapter extends RecyclerView.Adapter<Digital_Simple_Adapter.MyHolder> {
    public static final long DOUBLE_CLICK_TIME_DELTA = 500L;
    public static long lastClickTime;
    Context context;
    /**
     * Raw list; elements are cast back to Digital_Model when bound.
     */
    ArrayList arrayList;
    boolean check = true;


    public Digital_Simple_Adapter(Context context, ArrayList<Digital_Model> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Digital_Simple_Adapter.MyHolder myHolder, @SuppressLint("RecyclerView") final int position) {
        // Glide loads whatever getDrawable returns into this row's image view.
        Glide.with(context).load(((Digital_Model) (arrayList.get(position))).getDrawable()).into(myHolder.imageView);


        // The position captured here is the row index from the latest bind of this holder.
        myHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Digital_Clock_Full_Activity.class);
                // Each branch sends 1200 plus the position: row 0 sends 1200, row 5 sends 1205,
                // row 11 sends 1211. Rows 12 and beyond match no branch, so the activity opens
                // without the extra.
                if(position == 0)
                {
                    intent.putExtra("wallpaper",1200);
                }
                else if(position == 1)
                {
                    intent.putExtra("wallpaper",1201);
                }
                else if(position == 2)
                {
                    intent.putExtra("wallpaper",1202);
                }
                else if(position == 3)
                {
                    intent.putExtra("wallpaper",1203);
                }
                else if(position == 4)
                {
                    intent.putExtra("wallpaper",1204);
                }
                else if(position == 5)
                {
                    intent.putExtra("wallpaper",1205);
                }
                else if(position == 6)
                {
                    intent.putExtra("wallpaper",1206);
                }
                else if(position == 7)
                {
                    intent.putExtra("wallpaper",1207);
                }
                else if(position == 8)
                {
                    intent.putExtra("wallpaper",1208);
                }
                else if(position == 9)
                {
                    intent.putExtra("wallpaper",1209);
                }
                else if(position == 10)
                {
                    intent.putExtra("wallpaper",1210);
                }
                else if(position == 11)
                {
                    intent.putExtra("wallpaper",1211);
                }

                // Uses the context given to the constructor to start the activity.
                context.startActivity(intent);
            }
        });

    }


    @NonNull
    @Override
    public Digital_Simple_Adapter.MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored; every row inflates the same layout and holder.
        return new Digital_Simple_Adapter.MyHolder(LayoutInflater.from(context).inflate(R.layout.analog_item_layout_dvine_technologies, viewGroup, false));
    }

    /**
     * Looks up the card, image and title views by id once per inflated row, so binding does not
     * search the layout again.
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
