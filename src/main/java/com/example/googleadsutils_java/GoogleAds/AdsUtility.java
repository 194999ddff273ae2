/*
 * Static helpers run the whole ad lifecycle. Initialization first runs the User Messaging Platform
 * consent flow, then sets the test device IDs, starts the Mobile Ads SDK and preloads an
 * interstitial. Loaded interstitial and rewarded ads are kept in static fields. Load callbacks and
 * full-screen callbacks write those fields through package-level setters, so a show call uses
 * whatever an earlier load stored. Banner and native loaders build views inside containers the
 * caller supplies, and switch placeholder and companion views when a load succeeds or fails. The
 * load and show methods, apart from loadNativeAd, check Constants.adsDisabled first.
 */
package com.example.googleadsutils_java.GoogleAds;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AdsUtility {

    /**
     * Filled once by addTestDeviceIds and handed to the SDK request configuration before
     * initialization. The isEmpty guard stops repeated init calls from adding the IDs again.
     */
    private static List testDeviceIds = new ArrayList<>();
   /**
    * The single cached interstitial; non-null means one is loaded and not yet shown. Each
    * successful load replaces it, and a load failure, a show or a failed show clears it.
    */
   private static InterstitialAd interstitialAd;
    private static RewardedAd rewardedAd;
    /**
     * Set to true before the consent flow starts, not after the SDK finishes. A second call made
     * while consent is still pending therefore takes the early path and runs its callback at once,
     * before ads are ready.
     */
    private static boolean initialized = false;
    /**
     * Single-method callback that loadSmallNativeAd invokes after it places a native ad into its
     * template view.
     */
    @FunctionalInterface
    public interface onAdLoadedCallBack {
        public void onAdLoaded();
    }

    /**
     * Package-visible so the anonymous load and full-screen callbacks can replace or clear the
     * cached interstitial.
     */
    static void setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
    }


    /**
     * Called by the loadRewardedAd callbacks and by RewardedAdContentCallback, which clears the ad
     * once it has shown.
     */
    static void setRewardedAd(RewardedAd ad) {
        rewardedAd = ad;
    }

    /**
     * Runs on every initialization call, but only the first call adds the IDs.
     */
    private static void addTestDeviceIds() {
        if(testDeviceIds.isEmpty()) {
            testDeviceIds.add("5F68763B01BE2FC66EF16916471CC986");
            testDeviceIds.add("6AD8BB6CDC7BD958EF971F2C5FAB97F3");
            testDeviceIds.add("507FAB96FEF97EDDEDBA47D19DE52A6A");
            testDeviceIds.add("21F3A89D58FE72D9021AF453EF0458F0");
            testDeviceIds.add("241F8F1F4A68BD996892DE953E149799");
            testDeviceIds.add("D3FCC25BBD55795BD6EC7DC0C2AF51EB");
        }
    }

    /**
     * Requests the current consent status with the under-age tag set to false. The form is shown
     * only when one exists and the status is REQUIRED; otherwise the flow continues. onConsentDone
     * runs exactly once on each of four paths: form closed, form load failure, no form needed, or
     * info request failure. Ads therefore still initialize when consent handling fails.
     */
    public static void requestConsent(Activity activity, Runnable onConsentDone) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);

        // Request consent info update
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    // Consent info updated successfully
                    int consentStatus = consentInformation.getConsentStatus();
                    // Both values are read inside the success callback, after the update has
                    // finished, so they reflect the fresh status.
                    boolean isFormAvailable = consentInformation.isConsentFormAvailable();

                    Log.d("AdsUtility", "Consent form available: " + isFormAvailable + ", Consent status: " + consentStatus);

                    // Show consent form if required AND available
                    if (isFormAvailable && consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                        UserMessagingPlatform.loadConsentForm(
                                activity,
                                (ConsentForm form) -> {
                                    // Form loaded successfully, show it
                                    Log.d("AdsUtility", "Consent form loaded, displaying...");
                                    // This listener is where the flow continues after the form
                                    // closes. error may be null, which is logged as none, and
                                    // onConsentDone runs either way.
                                    form.show(activity, (FormError error) -> {
                                        Log.d("AdsUtility", "Consent form closed. Error: " + (error != null ? error.getMessage() : "none"));
                                        // form closed, proceed with ads
                                        onConsentDone.run();
                                    });
                                },
                                (FormError formError) -> {
                                    // Form failed to load, proceed anyway
                                    Log.e("AdsUtility", "Consent form load error: " + (formError != null ? formError.getMessage() : "null"));
                                    onConsentDone.run();
                                }
                        );
                    } else {
                        // Consent not required or no form available, continue
                        Log.d("AdsUtility", "Consent form not required or not available, continuing...");
                        onConsentDone.run();
                    }
                },
                (FormError formError) -> {
                    // Consent info update failed, proceed anyway
                    Log.e("AdsUtility", "Consent info request failed: " + (formError != null ? formError.getMessage() : "null"));
                    onConsentDone.run();
                }
        );
    }

    /**
     * Converts the display width from pixels to dp because the adaptive-size call takes a width in
     * dp. The SDK picks the height for the current orientation.
     */
    private static AdSize getBannerAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates: 1080 px at density 2.75 gives 392.7, so the width is 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Return the Adaptive Banner size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Does the same dp conversion as getBannerAdSize, but sizes the ad to the container. A
     * container that has not been laid out yet reports width 0, and the full display width is used
     * instead.
     */
    private static AdSize getCollapsibleAdSize(Activity activity, ViewGroup adContainerView) {
        // Calculate width in density-independent pixels (dp)
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Try to get the container width dynamically, fallback to screen width if it's 0
        float adWidthPixels = adContainerView.getWidth();
        // A container measured at 720 px on density 2.0 yields 360 dp. An unmeasured container
        // falls back to the display width, for example 1080 px at 3.0 gives 360 dp.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Return the Adaptive Banner size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    /**
     * Convenience form with no completion callback; the null makes both callback branches below
     * log and skip.
     */
    public static void initializeAds(Activity activity) {
        initializeAdsWithCallback(activity, null);
    }
    
    /**
     * The order of steps matters. Initialization waits for consent, and the test device IDs are
     * set before MobileAds.initialize. onInitialized runs once per call: at once when ads are
     * disabled or already initialized, or otherwise after the SDK reports that it has initialized
     * and the first interstitial load has been started.
     */
    public static void initializeAdsWithCallback(Activity activity, Runnable onInitialized) {
        addTestDeviceIds();

        // Disabled ads take the same early path as a repeat call, so callers still proceed. The
        // log message speaks of re-initialization in both cases.
        if (Constants.adsDisabled || initialized) {
            Log.d("AdsUtility", "AdMob already initialized, skipping re-initialization.");
            if (onInitialized != null) {
                Log.d("AdsUtility", "About to run onInitialized (already initialized path)...");
                onInitialized.run();
                Log.d("AdsUtility", "onInitialized Runnable has finished running (already initialized path).");
            } else {
                Log.d("AdsUtility", "onInitialized Runnable is NULL, nothing to run (already initialized path).");
            }
            return;
        }
        initialized = true;
        // Run the GDPR/UMP consent flow first, then init ads
        requestConsent(activity, () -> {
            //testing device id
            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            // Set before initialize so the test device list applies to every later request.
            MobileAds.setRequestConfiguration(requestConfiguration);
            // Initialize Google Mobile Ads SDK once the consent flow has finished
            MobileAds.initialize(activity, initializationStatus -> {
                // Load interstitial after init
                loadInterstitialAd(activity);

                Log.d("AdsUtility", "AdMob initialized! About to run onInitialized...");

                // Run callback if provided
                if (onInitialized != null) {
                    onInitialized.run();
                    Log.d("AdsUtility", "onInitialized Runnable has finished running.");
                } else {
                    Log.d("AdsUtility", "onInitialized Runnable is NULL, nothing to run.");
                }
            });
        });
    }
    /**
     * Creates a new AdView on every call and adds it to adContainerView, so each call adds another
     * banner to that container. On load the placeholder hides and the container and the optional
     * header and tab views show. On failure the container hides and loadingView is shown again.
     */
    public static void loadBannerAd(
            Activity activity,
            ViewGroup adContainerView,
            View loadingView,
            View headerView,
            View tabLayout) {
        if (Constants.adsDisabled) return;

        // Create a new ad view.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(Constants.getBannerAdUnitId());
        // The view is attached first, but its ad size must still be set before loadAd is called.
        adContainerView.addView(adView);

        // Set the adaptive ad size.
        adView.setAdSize(getBannerAdSize(activity));

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Set an AdListener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadingView.setVisibility(View.GONE);
                adContainerView.setVisibility(View.VISIBLE);
                // headerView and tabLayout are optional; a null is skipped.
                if (headerView != null) headerView.setVisibility(View.VISIBLE);
                if (tabLayout != null) tabLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adContainerView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
            }
        });

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    /**
     * Works like loadBannerAd, but the request carries AdMob network extras that ask for a
     * collapsible banner anchored at the bottom. On failure every related view is hidden,
     * including loadingView, instead of showing the placeholder again.
     */
    public static void loadCollapsibleBannerAd(
            Activity activity,
            ViewGroup adContainer,
            View loadingView,
            View headerView,
            View tabLayout) {

        if (Constants.adsDisabled) return;

        AdView adView = new AdView(activity);
        adView.setAdUnitId(Constants.getBannerAdUnitId());

        // Adaptive ad size based on the container width
        adView.setAdSize(getCollapsibleAdSize(activity, adContainer));

        // Build collapsible request anchored at the bottom
        Bundle extras = new Bundle();
        // collapsible=bottom selects the edge the banner is anchored to. A new random UUID on each
        // call gives every request its own collapsible_request_id.
        extras.putString("collapsible", "bottom");
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // Add to container
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadingView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                if (headerView != null) headerView.setVisibility(View.VISIBLE);
                if (tabLayout != null) tabLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("AdsUtility", "❌ Failed to load collapsible banner: " + adError.getMessage());
                adContainer.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                if (headerView != null) headerView.setVisibility(View.GONE);
                if (tabLayout != null) tabLayout.setVisibility(View.GONE);
            }
        });

        adView.loadAd(adRequest);
    }




    /**
     * Uses the splash unit ID until an interstitial has loaded, then the regular unit ID.
     * Constants.splashAdShown flips to true on the first successful load, not when the ad is
     * shown, so a failed first load retries with the splash ID. The result goes into the static
     * interstitialAd field; nothing is returned.
     */
    public static void loadInterstitialAd(Context context) {
        if (Constants.adsDisabled) return;

        AdRequest adRequest = new AdRequest.Builder().build();

        // With splashAdShown false this calls getSplashInterstitialAdUnitId(); once a load has
        // succeeded it calls getInterstitialAdUnitId().
        String adUnitId = Constants.splashAdShown
                ? Constants.getInterstitialAdUnitId()
                : Constants.getSplashInterstitialAdUnitId();

        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                setInterstitialAd(ad);
                if (!Constants.splashAdShown) {
                    Constants.splashAdShown = true;
                    Log.d("AdsUtility", "✅ Loaded Splash Interstitial Ad (first-time)");
                } else {
                    Log.d("AdsUtility", "✅ Loaded Regular Interstitial Ad");
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Also drops any older cached ad, so showInterstitialAd then takes its no-ad path
                // and starts a new load.
                setInterstitialAd(null);
                Log.d("AdsUtility", "❌ Failed to load interstitial ad: " + loadAdError.getMessage());
            }
        });
    }



    /**
     * Shows the shimmer placeholder, then loads one native ad from the given unit ID into the
     * template view with a default style. No adsDisabled check is made here. On failure the
     * shimmer stays visible and the template view is hidden.
     */
    public static void loadNativeAd(ShimmerFrameLayout loadingView, TemplateView nativeAdView, String adId, Context context) {
        loadingView.setVisibility(View.VISIBLE);
        // SDK initialization is called on every invocation, and the loader is built without
        // waiting for it to finish.
        MobileAds.initialize(context);

        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(nativeAd -> {
                    // The builder sets no fields, so every reference getter on this style returns
                    // null and every size getter returns 0.
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    loadingView.setVisibility(View.GONE);
                    nativeAdView.setVisibility(View.VISIBLE);
                    nativeAdView.setStyles(styles);
                    nativeAdView.setNativeAd(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadingView.setVisibility(View.VISIBLE);
                        nativeAdView.setVisibility(View.GONE);
                    }
                })
                .build();

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Stores the loaded ad in the static rewardedAd field through setRewardedAd; a failure clears
     * the field.
     */
    public static void loadRewardedAd(Activity activity) {
        if (Constants.adsDisabled) return;

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, Constants.getRewardedAdUnitId(), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                setRewardedAd(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                setRewardedAd(null);

                Log.d("AdsUtility", "Rewarded ad failed to load: " + loadAdError.getMessage());
            }
        });
    }

    /**
     * Unlike loadNativeAd, this method honors adsDisabled by hiding all three views, and every
     * view argument may be null. callback must be non-null whenever nativeAdView is non-null,
     * because it is invoked after the ad is attached. The request asks for custom mute-this-ad
     * handling, and videos start muted.
     */
    public static void loadSmallNativeAd(
            Activity activity,
            View loadingView,
            ShimmerFrameLayout shimmerView,
            TemplateView nativeAdView,
            onAdLoadedCallBack callback
    ) {
        // If ads are disabled, hide all views and return
        if (Constants.adsDisabled) {
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            if (shimmerView != null) shimmerView.setVisibility(View.GONE);
            if (nativeAdView != null) nativeAdView.setVisibility(View.GONE);
            return;
        }

        if (shimmerView != null) {
            shimmerView.setVisibility(View.VISIBLE);
        }

        String adUnitId = Constants.getNativeAdUnitId();

        // Initialization is started with an empty completion listener and is not waited for.
        MobileAds.initialize(activity, initializationStatus -> {});

        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    // The shimmer is shown and then, when a template view exists, hidden again in
                    // the same callback. Without a template view it stays visible.
                    if (shimmerView != null) {
                        shimmerView.setVisibility(View.VISIBLE);
                    }
                    if (nativeAdView != null) {
                        if (shimmerView != null) shimmerView.setVisibility(View.GONE);
                        nativeAdView.setVisibility(View.VISIBLE);
                        nativeAdView.setNativeAd(nativeAd);
                        callback.onAdLoaded();
                    }
                    // On success loadingView is made visible, while the failure path below hides
                    // it.
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("AdsUtility", "❌ Failed to load small native ad: " + loadAdError.getMessage());
                        if (loadingView != null) loadingView.setVisibility(View.GONE);
                        if (shimmerView != null) shimmerView.setVisibility(View.GONE);
                        if (nativeAdView != null) nativeAdView.setVisibility(View.GONE);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setRequestCustomMuteThisAd(true)
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                        .build())
                .build();

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }


    /**
     * adFinished.onFinished runs exactly once on every path: after dismissal, after a failed show,
     * when no ad is ready, or when ads are disabled.
     */
    public static void showInterstitialAd(Activity activity, AdFinished adFinished) {
        Log.d("AdsUtility", "🔔 showInterAds() called.");

        // When ads are disabled or no ad is cached, the caller continues at once. The no-ad path
        // also starts a load so that a later call can show an ad.
        if (!Constants.adsDisabled) {
            if (interstitialAd != null) {
                Log.d("AdsUtility", "✅ Showing interstitial ad.");
                // The callback is attached before show() is called; the reference is cleared once
                // the ad shows or fails to show, so a spent ad is never shown again.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("AdsUtility", "🛑 Ad dismissed, running adFinished callback.");
                        // The caller continues before the replacement load starts. The cached
                        // field was already cleared when the ad showed.
                        adFinished.onFinished();
                        // Reload new interstitial for next time
                        loadInterstitialAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // No reload happens here, so after a failed show the next call finds no ad
                        // and starts the load from its else branch.
                        setInterstitialAd(null);
                        adFinished.onFinished();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        setInterstitialAd(null);
                    }
                });
                // show returns without waiting; the caller's flow continues only from the
                // callbacks above.
                interstitialAd.show(activity);
            } else {
                Log.d("AdsUtility", "⚠️ Interstitial ad not ready. Running adFinished callback.");
                adFinished.onFinished();
                loadInterstitialAd(activity); // preload for next time
            }
        } else {
            Log.d("AdsUtility", "🚫 InAppSuccessful is true, skipping ad. Running adFinished callback.");
            adFinished.onFinished();
        }
    }

    /**
     * Completion hook passed to showInterstitialAd and held by RewardedAdContentCallback. It
     * carries no result, only the signal to continue.
     */
    public interface AdFinished {
        void onFinished();
    }







}
