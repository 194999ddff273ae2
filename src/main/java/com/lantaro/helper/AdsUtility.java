/*
 * Static helpers that add AdMob banners to a container and preload one interstitial and one
 * rewarded ad into static slots for later use. initialize() starts MobileAds and, once
 * initialization completes, calls loadInterstitial and loadRewarded; each load callback stores the
 * ad or sets its slot to null. The nested FullScreenContentCallback subclasses report the end of a
 * full-screen ad through AdFinished and reload that ad type after a dismissal. Every loader except
 * loadCollapsibleBanner first reads the "removeads" preference from SharedPref and does nothing
 * when it is true.
 */
package com.lantaro.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lantaro.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AdsUtility {
    /**
     * Filled by loadInterstitial's callback and set to null when a load fails.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Package-visible so RewardedAdCallback can clear it once the ad is on screen.
     */
    static RewardedAd rewardedAd;
    private static List testDeviceIds = new ArrayList<>();

    /**
     * Does nothing when the "removeads" preference is true; otherwise each call adds a new AdView
     * to adContainer.
     */
    public static void loadBanner(Activity activity, ViewGroup adContainer, View placeholder) {
        SharedPref preferences = SharedPref.getInstance(activity.getApplicationContext());
        boolean isPurchased = preferences.getBoolean("removeads", false);
        if (!isPurchased) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adContainer.addView(adView);
            // Set the adaptive ad size to the ad view.
            adView.setAdSize(getAdaptiveBannerSize(activity));
            AdRequest adRequest = new AdRequest.Builder().build();
            // Swap the placeholder for the banner once it has loaded.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Only a successful load hides the placeholder; on failure the container is
                    // hidden and the placeholder is left as it was.
                    placeholder.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("AdMob", "Failed to load adaptive banner: " + loadAdError.getMessage());
                    adContainer.setVisibility(View.GONE);
                }
            });
            adView.loadAd(adRequest);
        }
    }

    /**
     * Unlike loadBanner, this does not read the "removeads" preference.
     */
    public static void loadCollapsibleBanner(Activity activity, ViewGroup adContainer, View placeholder) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Set the ad view's ad size to an adaptive size.
        adView.setAdSize(getCollapsibleBannerSize(activity, adContainer));

        // Create an ad request for a banner that collapses to the bottom.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        // A fresh random id on every call marks each request as a new collapsible request rather
        // than a repeat of an earlier one.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // Add the ad view to your activity layout.
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                placeholder.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Handle the failure by logging, altering the UI, and so on.
                Log.e("AdMob", "Failed to load collapsible banner: " + adError.getMessage());
                adContainer.setVisibility(View.GONE);
            }
        });
        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    /**
     * Preloading waits until MobileAds reports initialization complete, so interstitialAd and
     * rewardedAd stay null until then; with ads removed nothing is initialized or loaded.
     */
    public static void initialize(Activity activity) {
        testDeviceIds.add("YOUR_TEST_DEVICE_ID");

        SharedPref preferences = SharedPref.getInstance(activity.getApplication());
        boolean isPurchased = preferences.getBoolean("removeads", false);
        if (!isPurchased) {

            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(final InitializationStatus initializationStatus) {
                    loadInterstitial(activity);
                    loadRewarded(activity);
                    Log.d("ADMOB", "AdMob initialized!");
                }
            });


            // Set your test devices.
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            // The test device list goes into the global request configuration, which applies to ad
            // requests made after this call.
            MobileAds.setRequestConfiguration(configuration);
        }
    }

    /**
     * Converts the screen width from pixels to dp, since the adaptive size expects dp; for example
     * 1080 px at density 2.625 gives (int) 411.4 = 411 dp, and the library picks a matching banner
     * height.
     */
    private static AdSize getAdaptiveBannerSize(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int)(widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Prefers the container's own width and falls back to the screen width; for example a
     * container not yet laid out reports 0, so on a 1440 px screen at density 3.5 the width
     * becomes 1440 / 3.5 = 411 dp.
     */
    private static AdSize getCollapsibleBannerSize(Activity activity, ViewGroup adContainer) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Use the width of the ad container.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Each call replaces the slot when its load finishes, so the slot holds either the latest
     * loaded ad or null after a failure.
     */
    public static void loadInterstitial(Context context) {
        SharedPref preferences = SharedPref.getInstance(context.getApplicationContext());
        boolean isPurchased = preferences.getBoolean("removeads", false);
        if (!isPurchased) {
            InterstitialAd.load(context, "ca-app-pub-3940256099942544/1033173712", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd admobInterstitialAd) {
                    interstitialAd = admobInterstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                    Log.d("ADMOB", "Failed to load interstitial ad: " + loadAdError.getMessage());
                }
            });
        }
    }
    /**
     * Takes an Activity, unlike loadInterstitial, and uses its Application for the preference
     * lookup.
     */
    public static void loadRewarded(Activity activity) {
        SharedPref preferences = SharedPref.getInstance(activity.getApplication());
        boolean isPurchased = preferences.getBoolean("removeads", false);
        if (!isPurchased) {

            // Shares the static rewardedAd slot with RewardedAdCallback, which clears it once the ad is
            // shown.
            RewardedAd.load(activity, "ca-app-pub-3940256099942544/5224354917",
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rAd) {
                            rewardedAd = rAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            rewardedAd = null;
                            Log.d("ADMOB", "Rewarded ad failed to load: " + loadAdError.getMessage());
                        }
                    });
        }
    }
    /**
     * Lets a caller continue once a full-screen ad ends, whether it was closed or failed to show.
     */
    public interface AdFinished {
        void onFinished();
    }

    /**
     * onFinished runs on both dismissal and failure to show; only a dismissal loads the next
     * rewarded ad.
     */
    static class RewardedAdCallback extends FullScreenContentCallback {
        AdsUtility.AdFinished finishedCallback;
        Activity activity;

        RewardedAdCallback(AdsUtility.AdFinished adFinished, Activity activity) {
            this.finishedCallback = adFinished;
            this.activity = activity;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            finishedCallback.onFinished();
            AdsUtility.loadRewarded(activity);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            finishedCallback.onFinished();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            AdsUtility.rewardedAd = null;
        }
    }

    /**
     * Interstitial callback: onFinished is called on both close and failure to show, but a new ad is
     * loaded only after a close.
     */
    static class InterstitialAdCallback extends FullScreenContentCallback {
        AdsUtility.AdFinished finishedCallback;
        Activity activity;

        InterstitialAdCallback(AdsUtility.AdFinished adFinished, Activity activity) {
            this.finishedCallback = adFinished;
            this.activity = activity;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            finishedCallback.onFinished();
            // Unlike RewardedAdCallback, nothing here clears interstitialAd, so the shown ad stays
            // in the slot until this reload's callback replaces it or sets it to null.
            AdsUtility.loadInterstitial(activity);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            finishedCallback.onFinished();
        }
    }
}
