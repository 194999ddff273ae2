/*
 * Holds process-wide static flags, strings and shared word lists, plus static helpers for the
 * daily reminder alarm, centered toasts, text casing, opening links and the store listing,
 * connectivity checks and the clipboard. The alarm helpers work as a pair. scheduleDailyAlarm
 * takes its first trigger time from getNextAlarmTime. cancelDailyAlarm rebuilds the same broadcast
 * PendingIntent so the system matches and removes it. The static fields are plain mutable values
 * with no locking, and they return to these defaults whenever the process starts again. Most user
 * feedback from the helpers goes through showToast.
 */
package com.lantaro.pronounce;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

import com.lantaro.helper.AlarmReceiver;

import java.util.ArrayList;
import java.util.Calendar;

public class Constants {

    /**
     * These flags start false on each process start and nothing here persists them.
     */
    public static boolean isPremium = false, isFirstLaunch = false, isInitialized = false;
    public static boolean isDarkModeEnabled = false;
    public static boolean isRated = false;
    public static boolean isSoundEnabled = false;
    public static boolean isReminderSet = false;
    public static String tagline = "Correct spellings & Pronunciation";
    public static String defaultTitle = "Spell checker & Pronunciation";
    public static String appName = "Spell checker & Pronunciation";
    public static String privacyPolicyUrl = "https://sampledeveloper.example/privacy-policy.html";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Sample Developer";
    public static String playStoreUrl = "http://play.google.com/store/apps/details?id=com.lantaro.pronounce.accurate";

    public static String marketUrl = "market://details?id=com.lantaro.pronounce.accurate";
    public static String dictionaryBaseUrl = "https://api.dictionaryapi.dev/";
    public static String translateBaseUrl = "https://translate.googleapis.com/";
    /**
     * Request code of the daily alarm PendingIntent; scheduling and cancelling must use the same
     * value for the cancel to find the scheduled intent.
     */
    public static int requestCode = 1010;
    public static String shareText = "Spell checker & Pronunciation\nDownload Free Now\nhttps://play.google.com/store/apps/details?id=com.lantaro.pronounce.accurate";

    public static String encryptionKey = "ENCRYPTION_KEY_PLACEHOLDER";
    /**
     * Placeholder: the first half of the key for the hidden asset FileIOUtils reads, which is not
     * supplied.
     */
    public static String keyPrefix = "KEY_PREFIX_PLACEHOLDER";
    public static String shareSubject = "Spell checker & Pronunciation";
    /**
     * Takes developerUrl's value at class initialization, so reassigning developerUrl later does
     * not change this field.
     */
    public static String externalLinkUrl = developerUrl;

    public static String notificationTitle = "Spell checker & Pronunciation";
    public static String notificationBody = "Practise today's words: check spellings and pronunciation.";
    public static int dailyNotificationId = 1011;
    /**
     * Set when POST_NOTIFICATIONS is granted (always granted below Android 13).
     */
    public static boolean notificationsAllowed = false;

    /**
     * Remote-config switches, read by the earlier MainActivity.
     */
    public static boolean showSplashAd = true, showSplashNativeAd = true, showSettingsNativeAd = true,
            showSettingsInterstitial = true, showRateAlertAd = true;

    /**
     * Raw, unsynchronized static lists shared across screens; their contents last only as long as
     * the process.
     */
    public static ArrayList favouriteWords = new ArrayList<>();
    public static ArrayList recentWords = new ArrayList<>();

    public static ArrayList synonymList= new ArrayList<>();
    public static ArrayList antonymList= new ArrayList<>();
    public static ArrayList definitionList= new ArrayList<>();
    public static ArrayList historyWords= new ArrayList<>();


    /**
     * Registers a repeating RTC_WAKEUP alarm that broadcasts to AlarmReceiver once a day, first
     * firing at the time getNextAlarmTime returns. The PendingIntent matches on the same component
     * and request code each time, so a repeat call reuses it and AlarmManager replaces the
     * existing alarm rather than adding a second one.
     */
    public static void scheduleDailyAlarm(Context context) {

        Calendar calendar = getNextAlarmTime();

        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        requestCode,
                        alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                pendingIntent
        );
    }

    /**
     * Builds an intent equal to the scheduled one so getBroadcast returns the matching
     * PendingIntent. Cancelling it on AlarmManager stops further alarms, and cancelling the
     * PendingIntent itself invalidates it.
     */
    public static void cancelDailyAlarm(Context context) {

        Intent alarmIntent = new Intent(context, AlarmReceiver.class);

        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        requestCode,
                        alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * Returns today at 18:30 local time, or 24 hours later if that moment has passed. HOUR is the
     * 12-hour field, so HOUR 6 with AM_PM set to PM gives 18:30. At 20:00 today's 18:30 is past,
     * so the result is tomorrow at 18:30; at 09:00 it is today at 18:30.
     */
    public static Calendar getNextAlarmTime() {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 6);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.PM);

        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }

        return calendar;
    }


    /**
     * Short toast centered on screen; the helpers below reuse it for their feedback.
     */
    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static String formatText(String text) {
        // Dictated text comes lower-case: trimmed, with its first letter upper-cased.
        String trimmed = text.trim();
        // Blank input returns an empty string before substring could fail on it.
        if (trimmed.isEmpty()) return trimmed;
        return trimmed.substring(0, 1).toUpperCase() + trimmed.substring(1);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context; when no app handles the
     * link, a toast is shown instead of crashing.
     */
    public static void openLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, "No app can open this link");
        }
    }

    /**
     * Requires at least one character; upper-cases the first letter and lower-cases the rest, so
     * "hELLO" becomes "Hello".
     */
    public static String capitalize(String string) {
        String capitalized = string.substring(0, 1).toUpperCase();
        capitalized += string.substring(1).toLowerCase();

        return capitalized;
    }

    /**
     * True only when an active network exists and reports itself connected; a missing
     * ConnectivityManager counts as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = null;
        if (connectivity != null) {
            info = connectivity.getActiveNetworkInfo();
        }
        return (info != null && info.isConnected());
    }

    /**
     * A null context returns silently, and null or whitespace-only text shows a toast and copies
     * nothing; otherwise the text goes on the clipboard under the given label.
     */
    public static void copyToClipboard(Context context, String label, String text) {

        if (context == null) return;

        if (text == null || text.trim().isEmpty()) {
            showToast(context, "Oops! There’s nothing here to copy.");
            return;
        }

        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText(label, text);

        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            showToast(context, "Copied"); // feedback to user
        } else
            showToast(context, "Error. Please try again!");
    }

    /**
     * Returns the first clip item's text, or an empty string. When the clipboard holds no clip or
     * its first item has no text, the exception thrown inside the try is caught, so the caller
     * gets the empty string and an error toast.
     */
    public static String getClipboardText(Context context) {

        String clipboardText = "";

        if (context == null)
            return clipboardText;

        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        try {
            if (clipboard != null) {
                ClipData clip = clipboard.getPrimaryClip();
                clipboardText = clip.getItemAt(0).getText().toString();
            } else
                showToast(context, "Error. Please try again!");
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, "Error. Please try again!");
        }
        return clipboardText;
    }


    /**
     * Tries the market: URI first so an installed store app opens the listing; if no activity
     * handles it, falls back to the web listing for the same package.
     */
    public static void openPlayStore(Context context, String packageName) {
        String marketUrl = "market://details?id=" + packageName;
        String webUrl = "http://play.google.com/store/apps/details?id=" + packageName;

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
