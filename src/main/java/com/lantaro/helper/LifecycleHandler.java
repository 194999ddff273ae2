package com.lantaro.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Counts the app's started and resumed activities; the Application registers it. The daily
 * reminder asks it whether the app is on screen and whether a tap must launch the app.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    // The counts of the handler the running Application registered.
    private static LifecycleHandler current = new LifecycleHandler();

    private int started;
    private int resumed;

    /**
     * Each new instance replaces current, so the static checks read the counts of the one built
     * last.
     */
    public LifecycleHandler() {
        current = this;
    }

    public static boolean isApplicationInForeground() {
        return current.resumed > 0;
    }

    /**
     * True when none of the app's activities is visible, so the tap has to bring up the splash.
     */
    public static boolean shouldLaunchApp(Context context) {
        return current.started == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // On a switch, the next activity starts before the previous one stops, so started stays
        // above 0 between screens.
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // resumed above 0 means an activity of the app is in the foreground.
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
