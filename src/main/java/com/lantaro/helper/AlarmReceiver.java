/*
 * Posts a daily reminder notification when an alarm broadcast arrives, but only while
 * LifecycleHandler reports that the app is not in the foreground. onReceive stores the context,
 * creates the notification channel on Android O and later, then builds a notification whose tap
 * opens AlarmNotification with the extra alarm_type set to "alarm_daily". The channel id given to
 * NotificationCompat.Builder must equal the one registered in createNotificationChannel, or the
 * notification is not shown on Android O and later.
 */
package com.lantaro.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lantaro.pronounce.AlarmNotification;
import com.lantaro.pronounce.Constants;
import com.lantaro.pronounce.accurate.R;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set at the start of onReceive and read by the show methods, so it is valid only during that
     * call.
     */
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        // Only notify while the app is not in the foreground
        if (!LifecycleHandler.isApplicationInForeground()) {
            // Notification channels exist only from API 26; creating a channel that already exists
            // keeps its importance, so repeating this on each alarm keeps the user's settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(context);
            }
            showDailyNotification(Constants.dailyNotificationId);
        }
    }

    private void createNotificationChannel(Context context) {
        NotificationManager alarmNotificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel alarmNotificationChannel = new NotificationChannel(
                "Spell_checker_Pronunciation_channel", "Spell_checker_Pronunciation Alarm", NotificationManager.IMPORTANCE_DEFAULT);

        alarmNotificationChannel.setDescription("Spell_checker_Pronunciation Alarm");
        alarmNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        if (alarmNotificationManager != null) {
            alarmNotificationManager.createNotificationChannel(alarmNotificationChannel);
        }
    }

    private void showDailyNotification(int id) {
        Intent dailyAlarmNotificationIntent = new Intent(context, AlarmNotification.class);
        dailyAlarmNotificationIntent.putExtra("alarm_type", "alarm_daily");
        showNotification(dailyAlarmNotificationIntent, id, Constants.notificationTitle, Constants.notificationBody);
    }

    private void showNotification(Intent intent, int notificationId, String title, String body) {
        NotificationCompat.Builder builder;
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notification;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The notification id doubles as the request code, so each id gets its own PendingIntent;
        // FLAG_ONE_SHOT lets it fire once, and a mutability flag such as FLAG_IMMUTABLE is
        // required from API 31.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder = new NotificationCompat.Builder(context, "Spell_checker_Pronunciation_channel")
                .setContentTitle(title) // required
                .setContentText(body) // required
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notification = builder.build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Notifying again with the same id replaces the earlier notification, so repeated
            // alarms show one entry rather than stacking.
            notificationManager.notify(notificationId, notification);
        }
    }
}
