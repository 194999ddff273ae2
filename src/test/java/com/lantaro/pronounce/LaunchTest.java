/*
 * Follows a first launch from start to finish. The launcher intent must resolve to the splash, and
 * the splash start must set one daily alarm aimed at AlarmReceiver. Its get-started button appears
 * after the remote-config callback, and it starts a home screen with six cards. The "is_daily"
 * value stored through SharedPref then decides whether a later splash start leaves an alarm. A
 * second test calls RemoteConfigManager directly and counts how often its Kotlin callback runs.
 */
package com.lantaro.pronounce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.helper.AlarmReceiver;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.remoteConfig.RemoteConfigManager;
import com.lantaro.sharedPreference.SharedPref;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentLeadsThroughGetStartedToTheHomeCards() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first activity that matches the launcher intent, and the assertion
        // expects that to be the splash.
        String launcherName = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), launcherName);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // A new user's start schedules the daily reminder (is_daily defaults to on), once.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) splash.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The alarm's PendingIntent is unwrapped to its saved intent so that the target receiver
        // class can be read.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarms.getScheduledAlarms().get(0).operation)
                .getSavedIntent().getComponent().getClassName());
        View getStarted = splash.findViewById(R.id.get_started);

        // The remote-config fetch fails here (no server), and its callback shows the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, getStarted.getVisibility());

        getStarted.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TempMainActivity.class.getName(), next.getComponent().getClassName());

        TempMainActivity home = Robolectric.buildActivity(TempMainActivity.class, next).setup().get();
        RecyclerView cards = home.findViewById(R.id.rc);
        assertEquals(6, cards.getAdapter().getItemCount());

        // With the reminder turned off, a start leaves no alarm.
        SharedPref.getInstance(splash).putBoolean("is_daily", false);
        // The same ShadowAlarmManager is read again, so a count that falls from 1 to 0 means this
        // start removed the alarm that the first start set.
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void failedRemoteConfigFetchCompletesOnce() {
        List<Boolean> results = new ArrayList<>();
        // As the splash calls it; the fetch fails here, and the 5 s timeout passes too.
        new RemoteConfigManager(RuntimeEnvironment.getApplication()).initRemoteConfig(ok -> {
            results.add(ok);
            // The callback is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Six seconds also runs past the 5 s timeout, so a second completion from the timeout
        // would show up as a second entry in results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Collections.singletonList(false), results);
    }
}
