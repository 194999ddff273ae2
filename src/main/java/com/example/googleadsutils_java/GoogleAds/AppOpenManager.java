package com.example.googleadsutils_java.GoogleAds;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.googleadsutils_java.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Handles the requesting and showing logic of app open ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so the "an ad is on screen" state is shared by every instance.
     */
    private static boolean showingAd = false;

    private final Application application;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;


    /**
     * Registers itself both for activity callbacks and for process lifecycle events; cleanup
     * undoes both.
     */
    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Builds an ad request.
     */
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Any exception, such as no current activity or missing views, is swallowed, so calls made
     * without a usable activity do nothing.
     */
    private void setViewsVisibility(int visibility) {
        try {
            // View.VISIBLE shows the views, any other value hides them
            if(visibility == View.VISIBLE) {
                currentActivity.findViewById(R.id.j).setVisibility(View.VISIBLE);
                currentActivity.findViewById(R.id.c).setVisibility(View.VISIBLE);
            } else {
                currentActivity.findViewById(R.id.j).setVisibility(View.GONE);
                currentActivity.findViewById(R.id.c).setVisibility(View.GONE);
            }
        } catch (Exception ignore) {

        }
    }

    /** Utility method to check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * After cleanup this instance no longer receives start events, and currentActivity is null
     * until another activity starts.
     */
    public void cleanup() {
        Log.d("AppOpenManager", "Cleaning up AppOpenManager...");
        appOpenAd = null;
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        application.unregisterActivityLifecycleCallbacks(this);
        currentActivity = null;
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        Log.d("AppOpenManager", "Will show ad.");
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!showingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            showingAd = false;
                            setViewsVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            showingAd = false;
                            setViewsVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Views are hidden while the ad covers the screen and restored on
                            // dismissal or a failed show.
                            showingAd = true;
                            setViewsVisibility(View.GONE);
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity must be non-null here; it is cleared when the current activity is
            // destroyed.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("AppOpenManager", "AppOpenAd failed to load. Code: " + loadAdError.getCode()
                                + ", Message: " + loadAdError.getMessage()
                                + ", Cause: " + loadAdError.getCause());
                    }
                };
        AdRequest request = buildAdRequest();
        AppOpenAd.load(
                application, Constants.getAppOpenAdUnitId(), request, loadCallback);
    }



    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(!Constants.adsDisabled) {
            Log.d("IsInterstitialAdShown", "onStart: " + Constants.interstitialAdShown);
            if (!Constants.interstitialAdShown)
            {
                Log.d("IsInterstitialAdShown", "onStart: " + Constants.interstitialAdShown);
                showAdIfAvailable();
            }
            Log.d("AppOpenManager", "onStart");
        }

    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Only track the current activity while no ad is showing.
        if (!showingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
