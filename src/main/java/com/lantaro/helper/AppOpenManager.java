/*
 * Manages an app open ad that is shown when the whole app returns to the foreground. The
 * constructor registers for activity lifecycle callbacks, to remember the last started activity,
 * and for process lifecycle events, whose ON_START runs onStart(); onStart shows the ad unless ads
 * were removed by purchase or an interstitial is on screen. showAdIfAvailable shows the held
 * appOpenAd over currentActivity, hides the ads_layout view while it is up, and on dismissal
 * clears the ad and calls loadAd for the next one. loadAd returns early when an ad is already held
 * or consent has not been granted.
 */
package com.lantaro.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lantaro.pronounce.Constants;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.sharedPreference.SharedPref;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static and reassigned by every constructor call.
     */
    private static String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application application;
    private AppOpenAd appOpenAd = null;
    /**
     * Static, so all instances share it; it becomes true only once the ad is on screen and is
     * reset on dismissal or failure to show.
     */
    private static boolean isShowingAd = false;
    private Activity currentActivity;
    private Context context;
    private GoogleMobileAdsConsentManager consentManager;

    /**
     * Each instance registers itself with the application and with ProcessLifecycleOwner, so each
     * one tracks activities and receives onStart on its own.
     */
    public AppOpenManager(Application application, Context context) {
        this.application = application;
        this.context = context;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        consentManager = new GoogleMobileAdsConsentManager(context);
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder()
                .build();
    }
    /**
     * Hides or restores the ads_layout view of currentActivity around the app open ad; an activity
     * without that view, or a null currentActivity, raises an exception that is logged and
     * ignored.
     */
    private void setAdLayoutVisibility(int visibility) {
        SharedPref preferences = SharedPref.getInstance(context);
        boolean isPurchased = preferences.getBoolean("removeads", false);
        if (!isPurchased) {
            try {
                if (visibility == View.VISIBLE) {
                    currentActivity.findViewById(R.id.ads_layout).setVisibility(View.VISIBLE);
                } else {
                    currentActivity.findViewById(R.id.ads_layout).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.e("AppOpenManager", "Error showing/hiding ad layout", e);
            }
        }
    }
    // Request a new app open ad.
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // Check if consent manager is initialized and consent is given
        if (consentManager == null || !consentManager.canRequestAds()) {
            Log.d("AppOpenManager", "Cannot request ads - consent not given or manager not initialized");
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                // Holding the ad makes isAdAvailable() true, which lets showAdIfAvailable show it
                // and makes further loadAd calls return early.
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d("AppOpenManager","Error in loading");
            }
        };
        createAdRequest();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }


    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Together these checks stop a second ad from opening over one already showing and stop a
        // show attempt when no ad is held.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            setAdLayoutVisibility(View.VISIBLE);
                            // A new ad is requested only after a dismissal; after a failure to
                            // show, the next showAdIfAvailable call reaches loadAd through its
                            // else branch.
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            setAdLayoutVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            isShowingAd = true;
                            setAdLayoutVisibility(View.GONE);
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity may be null if the current activity was destroyed.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Cannot show ad.");
            // Falls back to loading, so an ad may be ready at the next foreground start.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity being destroyed clears the reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, started activities are not recorded, so currentActivity stays on
        // the activity the ad was shown over and setAdLayoutVisibility restores that activity's
        // layout.
        if (!AppOpenManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts after none were
     * started, so this runs on each return to the foreground, not on every switch between
     * activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        SharedPref preferences = SharedPref.getInstance(context);
        boolean isPurchased = preferences.getBoolean("removeads", false);
        // The ads library's interstitialAdShown flag keeps the ad away while an interstitial shows.
        if (!isPurchased && !com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown) {
            showAdIfAvailable();
        }

        Log.d("AppOpenManager", "onStart");
    }
}
