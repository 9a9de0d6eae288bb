/*
 * Shows each Digital_Model drawable as a tappable card and opens
 * Digital_Shapes_Clock_Full_Activity with a "wallpaper" extra chosen from the tapped row. A tap
 * stores its row in latest_position and then calls Next_Activity, which reads that field rather
 * than a parameter, so the field must be set first. Every bind also calls Loading_ad_dialog, which
 * replaces the progressDialog field with a new non-cancelable spinner dialog and starts a thread
 * that dismisses it four seconds later.
 */
package com.demo.alwaysondisplay.Adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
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
import com.demo.alwaysondisplay.Digital_Shapes_Clock_Full_Activity;
import com.demo.alwaysondisplay.Models.Digital_Model;
import com.demo.alwaysondisplay.R;

import java.util.ArrayList;

public class Digital_Shapes_Adapter extends RecyclerView.Adapter<Digital_Shapes_Adapter.MyHolder> {
    public static final long DOUBLE_CLICK_TIME_DELTA = 500L;
    public static long lastClickTime;
    Context context;
    ArrayList arrayList;
    boolean check = true;
    /**
     * Shared between the click listener and Next_Activity; it holds the row index of the last tap
     * and is 0 until a tap sets it.
     */
    int latest_position;
    ProgressDialog progressDialog;


    public Digital_Shapes_Adapter(Context context, ArrayList<Digital_Model> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    /**
     * Builds the dialog with a message, a title, spinner style and no cancelling by the user, but
     * does not call show. The background thread reads the progressDialog field when it wakes, so
     * if another call replaced the field within those four seconds, the newer dialog is the one
     * dismissed.
     */
    public void Loading_ad_dialog()
    {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Ad...");
        progressDialog.setTitle("Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        // dismiss the dialog after a fixed delay
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Sleeps 4000 ms; an interrupt or any other exception is printed, and dismiss
                    // still runs afterwards.
                    Thread.sleep(4000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        }).start();

    }
    /**
     * The extra is 1212 plus latest_position for positions 0 to 11, so 0 sends 1212 and 11 sends
     * 1223. Any other position starts the activity with no extra.
     */
    public void Next_Activity() {
        Intent intent = new Intent(context, Digital_Shapes_Clock_Full_Activity.class);
        if (latest_position == 0) {
            intent.putExtra("wallpaper", 1212);
        } else if (latest_position == 1) {
            intent.putExtra("wallpaper", 1213);
        } else if (latest_position == 2) {
            intent.putExtra("wallpaper", 1214);
        } else if (latest_position == 3) {
            intent.putExtra("wallpaper", 1215);
        } else if (latest_position == 4) {
            intent.putExtra("wallpaper", 1216);
        } else if (latest_position == 5) {
            intent.putExtra("wallpaper", 1217);
        } else if (latest_position == 6) {
            intent.putExtra("wallpaper", 1218);
        } else if (latest_position == 7) {
            intent.putExtra("wallpaper", 1219);
        } else if (latest_position == 8) {
            intent.putExtra("wallpaper", 1220);
        } else if (latest_position == 9) {
            intent.putExtra("wallpaper", 1221);
        } else if (latest_position == 10) {
            intent.putExtra("wallpaper", 1222);
        } else if (latest_position == 11) {
            intent.putExtra("wallpaper", 1223);
        }
        context.startActivity(intent);
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Digital_Shapes_Adapter.MyHolder myHolder, @SuppressLint("RecyclerView") final int position) {
        // Called on every bind, including rebinds while scrolling, so each bound row builds a new
        // dialog and starts its own thread.
        Loading_ad_dialog();
        // The cast is needed because arrayList is raw; getDrawable supplies the image source that
        // Glide loads into the card.
        Glide.with(context).load(((Digital_Model) (arrayList.get(position))).getDrawable()).into(myHolder.imageView);


        myHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must come before Next_Activity, which reads latest_position instead of receiving
                // the position.
                latest_position = position;

                Next_Activity();
            }
        });

    }


    @NonNull
    @Override
    public Digital_Shapes_Adapter.MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same item layout as the other clock adapters; this adapter never sets the
        // holder's title.
        return new Digital_Shapes_Adapter.MyHolder(LayoutInflater.from(context).inflate(R.layout.analog_item_layout_dvine_technologies, viewGroup, false));
    }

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
