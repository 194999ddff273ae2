package com.lantaro.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's general preferences ("removeads", "mainCounter", "is_daily", ...), one file shared by
 * every screen.
 */
public class SharedPref {

    private final SharedPreferences preferences;

    private SharedPref(Context context) {
        // The application context keeps the wrapper from holding an activity; every instance reads
        // and writes the same "AppPref" file.
        preferences = context.getApplicationContext().getSharedPreferences("AppPref", Context.MODE_PRIVATE);
    }

    /**
     * The platform keeps one SharedPreferences per file, so each wrapper sees the same values.
     */
    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk later, so a read straight after sees
        // the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
