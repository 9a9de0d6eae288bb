/*
 * Runs a foreground service that waits for the screen to turn off and then launches
 * Display_Activity as a fresh task. onStartCommand registers the screen-off receiver on the first
 * start only. It also creates the notification channel on Android O and later, and posts an
 * ongoing minimum-priority notification under id 1111 so the service runs in the foreground.
 * onDestroy undoes both steps: it unregisters the receiver and removes the notification. The
 * receiver_registered flag is the state shared between starts of one service instance.
 */
package com.demo.alwaysondisplay;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class MainService extends Service {
    /**
     * Guards registration. It lives in the instance, so a service that is destroyed and created
     * again starts at false and registers once more.
     */
    boolean receiver_registered;
    BroadcastReceiver mybroadcast = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("onReceive My service", "=" + intent.getAction());

            // Only ACTION_SCREEN_OFF is in the filter, yet the action is still compared before
            // anything is launched.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                Intent in = new Intent(context, Display_Activity.class);
                // Launching from a service needs NEW_TASK. Adding CLEAR_TASK drops any earlier
                // Display_Activity task, so each screen-off shows one fresh instance.
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(in);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (mybroadcast != null) {
            try {
                // Throws IllegalArgumentException if the receiver was never registered, for
                // example when the service is destroyed before any onStartCommand ran. That case
                // is only logged.
                unregisterReceiver(mybroadcast);
            } catch (IllegalArgumentException e) {
                Log.e("Exception", e.toString());
            }

            // Passing true also removes the ongoing notification that startForeground posted.
            stopForeground(true);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // ACTION_SCREEN_OFF reaches only receivers registered at runtime, so it is registered here
        // rather than in the manifest, once: each further start would add another delivery.
        if (!receiver_registered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(mybroadcast, new IntentFilter(Intent.ACTION_SCREEN_OFF), RECEIVER_EXPORTED);
            } else {
                registerReceiver(mybroadcast, new IntentFilter(Intent.ACTION_SCREEN_OFF));
            }
            receiver_registered = true;
        }
        // The channel id here must match the one created below on Android O and later, or the
        // notification has no channel to post to.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "Always On Display")
                .setSmallIcon(R.drawable.icon200)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon200))

                .setContentTitle("Always On Display")
                .setContentText("Always On Display" + getResources().getString(R.string.noti_text_running))
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setAutoCancel(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel channel = new NotificationChannel("Always On Display", "Always On Display is Running", NotificationManager.IMPORTANCE_MIN);
                channel.setDescription("Always On Display is Running");
                channel.setImportance(NotificationManager.IMPORTANCE_MIN);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);

            }

        // Because the id is fixed, each further start replaces the same notification rather than
        // adding another one.
        startForeground(1111, builder.build());

        return super.onStartCommand(intent, flags, startId);
    }
}
