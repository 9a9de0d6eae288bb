package com.demo.alwaysondisplay;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * Keeps Globals.notifications in step with the notifications on the phone, by key, and tells an
 * open Display_Activity through the NOTIFICATIONS_CHANGED broadcast.
 */
public class NotificationListener extends NotificationListenerService {
    public static final String NOTIFICATIONS_CHANGED = "com.demo.alwaysondisplay.NOTIFICATIONS_CHANGED";

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Globals.notifications.put(sbn.getKey(), new NotificationHolder(sbn.getNotification().getSmallIcon(), true));
        sendBroadcast(new Intent(NOTIFICATIONS_CHANGED).setPackage(getPackageName()));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Globals.notifications.remove(sbn.getKey());
        sendBroadcast(new Intent(NOTIFICATIONS_CHANGED).setPackage(getPackageName()));
    }

    /**
     * A posted notification's small icon, and whether it is new.
     */
    public static class NotificationHolder {
        Icon icon;
        boolean isNew;

        public NotificationHolder(Icon icon, boolean isNew) {
            this.icon = icon;
            this.isNew = isNew;
        }

        public boolean getNew() {
            return isNew;
        }

        /**
         * Null when the notification has no small icon.
         */
        public Drawable getIcon(Context context) {
            if (icon == null) {
                return null;
            }
            return icon.loadDrawable(context);
        }
    }
}
