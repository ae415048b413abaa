/*
 * Builds and posts one notification for each alarm broadcast. It first makes sure the notification
 * channel exists, and gives the notification a tap action that launches MainActivity.
 */
package com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.recievers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.R;
import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.activities.MainActivity;

/**
 * Receives the 12-hour reminder alarm and posts a notification that opens MainActivity.
 */
public class TemperatureNotificationReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "temperature_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists does not add a second one, so doing it on
        // every broadcast keeps the channel present before notify.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        // Request code 0 with the same intent gives the same PendingIntent each time. It is marked
        // immutable because newer Android versions require a mutability flag.
        PendingIntent open = PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 means a new reminder replaces one still shown, and auto-cancel removes it
        // once it is tapped.
        manager.notify(1, new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
