/*
 * Mutable static settings shared by the ad helpers: ad unit IDs that the app can overwrite, and
 * flags that gate loading and showing. Each getter returns a fixed test unit ID when testMode is
 * true or the stored ID is blank; otherwise it returns the stored ID. Every call logs which ID was
 * chosen. AdsUtility and AppOpenManager read the flags directly, and AdsUtility also writes
 * splashAdShown, so the values follow whatever was assigned last.
 */
package com.example.googleadsutils_java.GoogleAds;

import android.util.Log;

public class Constants {
    /**
     * These defaults are non-blank, so they pass isBlank and are returned unchanged unless
     * testMode is on. Only rewardedAdUnitId starts empty and so falls back to the test ID.
     */
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String splashInterstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String rewardedAdUnitId = "";
    public static String nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static boolean consentChecked = false;
    /**
     * Becomes true after the first interstitial load succeeds, which switches later loads from the
     * splash unit to the regular interstitial unit.
     */
    public static boolean splashAdShown = false;
    /**
     * When true, the AdsUtility loaders skip their requests, showInterstitialAd runs its callback
     * at once, and AppOpenManager.onStart skips showing.
     */
    public static boolean adsDisabled = false;
    /**
     * Read by AppOpenManager.onStart; while it is true, the app open ad is not shown when the app
     * comes to the foreground.
     */
    public static boolean interstitialAdShown = false;
    public static boolean isCollapsibleBannerEnabled = false;
    /**
     * Takes precedence over every stored ID, because each getter checks it before the blank test.
     */
    public static boolean testMode = false;


    public static String getInterstitialAdUnitId() {
        if (testMode) return "ca-app-pub-3940256099942544/1033173712"; // Official Google test Interstitial

        if (isBlank(interstitialAdUnitId)) {
            Log.w("AdIds", "Interstitial production ID is empty, using test ID!");
            return "ca-app-pub-3940256099942544/1033173712"; // fallback test ID
        }

        Log.d("AdIds", "✅ Using Interstitial PRODUCTION ID");
        return interstitialAdUnitId;
    }


    public static String getSplashInterstitialAdUnitId() {
        if (testMode) return "ca-app-pub-3940256099942544/1033173712"; // Official Google test Interstitial

        if (isBlank(splashInterstitialAdUnitId)) {
            Log.w("AdIds", "Splash Interstitial production ID is empty, using test ID!");
            return "ca-app-pub-3940256099942544/1033173712"; // fallback test ID
        }

        Log.d("AdIds", "✅ Using Splash Interstitial PRODUCTION ID");
        return splashInterstitialAdUnitId;
    }

    public static String getRewardedAdUnitId() {
        if (testMode) return "ca-app-pub-3940256099942544/5224354917"; // Official Google test Rewarded

        if (isBlank(rewardedAdUnitId)) {
            Log.w("AdIds", "Rewarded production ID is empty, using test ID!");
            return "ca-app-pub-3940256099942544/5224354917"; // fallback test ID
        }

        Log.d("AdIds", "✅ Using Rewarded PRODUCTION ID");
        return rewardedAdUnitId;
    }

    public static String getNativeAdUnitId() {
        if (testMode) return "ca-app-pub-3940256099942544/2247696110"; // Official Google test Native

        if (isBlank(nativeAdUnitId)) {
            Log.w("AdIds", "Native production ID is empty, using test ID!");
            return "ca-app-pub-3940256099942544/2247696110"; // fallback test ID
        }

        Log.d("AdIds", "✅ Using Native PRODUCTION ID");
        return nativeAdUnitId;
    }

    public static String getBannerAdUnitId() {
        if (testMode) return "ca-app-pub-3940256099942544/2014213617"; // Official Google test Banner

        if (isBlank(bannerAdUnitId)) {
            Log.w("AdIds", "Banner production ID is empty, using test ID!");
            return "ca-app-pub-3940256099942544/2014213617"; // fallback test ID
        }

        Log.d("AdIds", "✅ Using Banner PRODUCTION ID");
        return bannerAdUnitId;
    }

    public static String getAppOpenAdUnitId() {
        if (testMode) return "ca-app-pub-3940256099942544/9257395921"; // Official Google test Open App ID

        if (isBlank(appOpenAdUnitId)) {
            Log.w("AdIds", "App Open production ID is empty, using test ID!");
            return "ca-app-pub-3940256099942544/9257395921"; // fallback test ID
        }

        Log.d("AdIds", "✅ Using App Open PRODUCTION ID");
        return appOpenAdUnitId;
    }





    /**
     * trim removes leading and trailing whitespace, so a value of only spaces counts as blank.
     * null is checked first so it is never dereferenced.
     */
    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

}
