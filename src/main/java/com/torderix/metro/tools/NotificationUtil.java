/*
 * Builds auto-cancelling notifications with a title, text, ticker, icons and an optional tap
 * intent, and posts them on a single channel. The big-content variant adds a big text style, so
 * long text expands instead of being cut to one line. On Android 8 and later, each post creates
 * the channel before notifying, named after the app label.
 */
package com.torderix.metro.tools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Posts the app's notifications on one channel.
 */
public class NotificationUtil {
    private static final String CHANNEL_ID = "bwt_default";

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void createNotification(Context context, String title, String content, String ticker,
                                          int smallIcon, int largeIcon, PendingIntent intent) {
        notify(context, builder(context, title, content, ticker, smallIcon, largeIcon, intent));
    }

    public static void createNotificationWithBigContent(Context context, String title, String content, String ticker,
                                                        int smallIcon, int largeIcon, PendingIntent intent) {
        NotificationCompat.Builder builder = builder(context, title, content, ticker, smallIcon, largeIcon, intent);
        // BigTextStyle shows the same content text in full when the notification is expanded.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        notify(context, builder);
    }

    private static NotificationCompat.Builder builder(Context context, String title, String content, String ticker,
                                                      int smallIcon, int largeIcon, PendingIntent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon))
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(intent);
        }
        return builder;
    }

    private static void notify(Context context, NotificationCompat.Builder builder) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            // Without the notification service, nothing is posted and no error is raised.
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later a notification needs an existing channel. Creating one that
            // already exists keeps the user's settings for it.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The id is the current time cast to int, so each post gets a new id and earlier
        // notifications stay instead of being replaced.
        nm.notify((int) System.currentTimeMillis(), builder.build());
    }
}
