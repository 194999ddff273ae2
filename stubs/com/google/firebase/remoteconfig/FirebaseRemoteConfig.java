// Stand-in for Firebase Remote Config, doing its work without a server: it keeps the in-app defaults (from a
// Map or from an XML resource) and the getters read them; fetching fails, as no config server can be reached,
// so nothing is ever activated.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Unlike the SDK, this works before FirebaseApp is initialized; only the XML defaults need
        // it.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only stored; nothing here reads them, as no fetch is made.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Replaces the defaults; each value is kept as its string form, as the real SDK does. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            Object v = e.getValue();
            strings.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
        }
        this.defaults = strings;
        return Tasks.forResult(null);
    }

    /**
     * Replaces the defaults with those of an XML resource in the
     * {@code <defaultsMap><entry><key/><value/></entry></defaultsMap>} form. Reading it needs the application
     * Context, which comes from FirebaseApp (initialized by FirebaseInitProvider).
     */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Context context;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            Log.w(TAG, "XML defaults not set: " + e.getMessage());
            return Tasks.forException(e);
        }
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        } else {
                            Log.w(TAG, "An entry in the defaults XML has an invalid key and/or value tag.");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = xml.getText();
                    } else if ("value".equals(tag)) {
                        value = xml.getText();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not read the defaults XML resource " + resourceId, e);
            // A bad resource fails the task and keeps the old defaults; the SDK logs and uses what
            // it parsed.
            return Tasks.forException(e);
        }
        this.defaults = parsed;
        return Tasks.forResult(null);
    }

    /** Always fails: there is no Remote Config server to fetch from. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseException(
                "Fetch failed: no Firebase Remote Config server can be reached; the in-app defaults stay in use."));
    }

    public synchronized long getLong(String key) {
        String value = defaults.get(key);
        if (value != null) {
            try {
                return Long.valueOf(value);
            } catch (NumberFormatException e) {
                Log.w(TAG, "\"" + value + "\" for key " + key + " is not a long.");
            }
        }
        return 0L;
    }

    public synchronized boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value != null) {
            if (TRUE.matcher(value).matches()) {
                return true;
            }
            if (!FALSE.matcher(value).matches()) {
                Log.w(TAG, "\"" + value + "\" for key " + key + " is not a boolean.");
            }
        }
        return false;
    }
}
