/*
 * Shows one tinted icon for each entry in Globals.notifications, and rebuilds all its children on
 * every update call.
 */
package com.demo.alwaysondisplay;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Map;

public class Notification_Icons_Wrapper extends LinearLayout {
    /**
     * Kept so that update can ask each holder for its icon.
     */
    private Context context;

    public Notification_Icons_Wrapper(Context context) {
        super(context);
        this.context = context;
    }

    public Notification_Icons_Wrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public Notification_Icons_Wrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void update(int color, Runnable onNotificationClicked) {
        // Clearing first means that calling update twice leaves one view per icon, not two.
        removeAllViews();

        for (Map.Entry<String, NotificationListener.NotificationHolder> entry : Globals.notifications.entrySet()) {
            Drawable icon = entry.getValue().getIcon(context);

            // Entries whose holder gives no icon are skipped, so the child count can be lower than
            // the map size.
            if (icon != null) {
                // SRC_ATOP keeps the icon's alpha shape and paints it in a single colour. The same
                // filter is set on both the drawable and the view.
                icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                ImageView imageView = new ImageView(getContext());
                imageView.setImageDrawable(icon);
                imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                // Size is 96x96 raw pixels, not dp.
                LayoutParams lp = new LayoutParams(96, 96, Gravity.CENTER);
                // With 12 pixels left and right inside the 96 pixel box, 72 pixels of width remain
                // for the icon.
                imageView.setPadding(12, 0, 12, 0);
                imageView.setLayoutParams(lp);
                addView(imageView);
            }
        }

    }
}
