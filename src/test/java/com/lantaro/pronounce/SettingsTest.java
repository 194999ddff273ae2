/*
 * Covers the settings and notification paths. The drawer's settings item opens SettingsActivity,
 * whose reminder buttons add or cancel a repeating daily alarm and whose auto-speak choice
 * survives a rebuilt screen. Its privacy row opens a WebView on Constants.privacyPolicyUrl. Two
 * further tests call AlarmReceiver directly and check that its notification leads through
 * AlarmNotification to the splash, and that PushNotification opens its "LINK" extra with
 * ACTION_VIEW.
 */
package com.lantaro.pronounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;
import com.lantaro.helper.AlarmReceiver;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.sharedPreference.TranslatorSharedPref;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void drawerSettingsSwitchReminderKeepAutoSpeakAndOpenPrivacy() {
        TempMainActivity home = Robolectric.buildActivity(TempMainActivity.class,
                new Intent(app, TempMainActivity.class)).setup().get();
        NavigationView drawer = home.findViewById(R.id.drawer_navigation);
        drawer.getMenu().performIdentifierAction(R.id.settings_drawer, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Off is tapped first so that the check for the on button starts from no alarm, whatever
        // state was saved before.
        settings.findViewById(R.id.daily_notification_off_btn).performClick();
        assertNull(alarms.peekNextScheduledAlarm());
        settings.findViewById(R.id.daily_notification_on_btn).performClick();
        Calendar at = Calendar.getInstance();
        // The trigger time is read in the default time zone, and the expected schedule is 18:30
        // repeating every AlarmManager.INTERVAL_DAY.
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().triggerAtTime);
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().interval);
        settings.findViewById(R.id.daily_notification_off_btn).performClick();
        assertNull(alarms.peekNextScheduledAlarm());

        // The current auto-speak value decides which button is tapped, so the tap flips the
        // setting from either starting value.
        boolean auto = new TranslatorSharedPref(app).getAutoSpeak();
        settings.findViewById(auto ? R.id.auto_speaking_off_btn : R.id.auto_speaking_on_btn).performClick();
        // A second screen built from the same intent reads the stored value, so its checked button
        // shows that the change persisted.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        assertTrue(((android.widget.RadioButton) again.findViewById(
                auto ? R.id.auto_speaking_off_btn : R.id.auto_speaking_on_btn)).isChecked());

        settings.findViewById(R.id.privacy_layout).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(privacyActivity.class.getName(), privacy.getComponent().getClassName());
        privacyActivity page = Robolectric.buildActivity(privacyActivity.class, privacy).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(Constants.privacyPolicyUrl, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void reminderInBackgroundPostsNotificationThatLaunchesSplash() {
        // onReceive is called directly, with no alarm firing, to post the daily notification.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(Constants.dailyNotificationId);
        // The notification is looked up by Constants.dailyNotificationId, and its content
        // PendingIntent is unwrapped to the saved intent.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AlarmNotification.class.getName(), tap.getComponent().getClassName());

        // Only create() is run, because the assertions show that creation alone starts the splash
        // and finishes the trampoline.
        AlarmNotification trampoline = Robolectric.buildActivity(AlarmNotification.class, tap).create().get();
        Intent next = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(trampoline.isFinishing());
    }

    @Test
    public void pushNotificationOpensItsLink() {
        String link = "https://example.com/news";
        PushNotification push = Robolectric.buildActivity(PushNotification.class,
                new Intent(app, PushNotification.class).putExtra("LINK", link)).setup().get();
        Intent view = shadowOf(push).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The started intent's data must equal the parsed LINK extra, which shows the extra is
        // passed through as the view URI.
        assertEquals(Uri.parse(link), view.getData());
    }
}
