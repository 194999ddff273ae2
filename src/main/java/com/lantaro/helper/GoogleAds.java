/*
 * Wraps the Mobile Ads SDK for one activity: an adaptive banner placed in a caller-supplied
 * container, and a single interstitial, with both gated on consent from
 * GoogleMobileAdsConsentManager. The two-argument constructor starts consent gathering, and once
 * ads may be requested, either at once or in the consent callback, it sets the production
 * interstitial unit and loads it. When a banner load fails, or the device is offline,
 * retryRunnable is posted to the handler to retry after 15 seconds, and pause and resume stop and
 * restart that loop through the paused flag. Interstitial outcomes go to InterstitialAdListener
 * and are mirrored in the shared Constants.interstitialAdShown flag.
 */
package com.lantaro.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import com.example.googleadsutils_java.GoogleAds.Constants;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lantaro.listener.BannerAdListener;
import com.lantaro.listener.InterstitialAdListener;
import com.lantaro.pronounce.accurate.R;

import java.util.Arrays;
import java.util.List;

public class GoogleAds {

    private Context context;
    /**
     * Only the two-argument constructor sets activity and consentManager; loadBanner,
     * loadInterstitial and the banner sizing all read them, so they need an instance built that
     * way.
     */
    private Activity activity;
    private AdView adView;

    private String interstitialAdUnitId;

    /**
     * Set by the load callback and cleared when the ad is shown or a load fails; a non-null value
     * is what lets showInterstitial display an ad.
     */
    public InterstitialAd interstitialAd;

    public FrameLayout bannerContainer;

    /**
     * 15 000 ms between banner retries.
     */
    private int retryDelayMillis = 1000 * 15;
    /**
     * bannerLoading is true from a banner request until the banner listener reports success or
     * failure; paused is set by pause and cleared by resume, and while it is set no retry is
     * posted.
     */
    private boolean
            bannerLoading = false,
            showInterstitialOnLoad = false, paused = false;

    private InterstitialAdListener interstitialListener = null;
    private BannerAdListener bannerListener = null;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * retries run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Every RequestConfiguration built here carries these IDs, so matching devices are served test
     * ads.
     */
    private List testDeviceIds = Arrays.asList(
            "142564C8E144AAB0C975AB4C7831972C",
            "7DC2DED2D91E1A39C2DFDC8A00C3C86D",
            "085970670AFE75249D6823E0360EA272",
            "6D3A64F71E37901E308EF424D053AB68",
            "C6122A5F2D4125DED38A5B55399F4FF0",
            "E44EBA4576BBEEB85FFDC99EA5D0B4FE",
            "C39A743C784C2E3F94D99855B0AAF1A7",
            "02ED0F58FAE2C56413757CBA71FBE103",
            "B0F52ACD0551E6EC213C97AFD7E28C77",
            "D1777478089BD0656EE054ACF56648D1",
            "99B18FF24FCAB77C9CB09BE550F10C5A",
            "D03019166065D374C85891FF2D4B056B",
            "DC7999CDC2ECA4F24D6C13CA13022D5B",
            "14AB2B6A397D8A2C0E96AE6450EB5582"
    );


    private GoogleMobileAdsConsentManager consentManager;
    public GoogleAds(Context context) {
        this.context = context;
    }

    /**
     * Skips the retry while paused; otherwise it drops any other queued copy of itself so that at
     * most one retry stays pending.
     */
    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            Log.v("Ads", "Recall");
            if (paused) {
                return;
            }
            handler.removeCallbacks(retryRunnable);
            // loadBannerAd either sends a request or posts this runnable again, which forms the
            // retry loop.
            loadBannerAd();
        }
    };


    public GoogleAds(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        consentManager = GoogleMobileAdsConsentManager.getInstance(context);
        // The callback may run after the constructor returns; a consent error is only logged,
        // because canRequestAds can still be true from consent stored earlier.
        consentManager.gatherConsent(activity, consentError -> {

            if (consentError != null) {
                Log.w("ContentValues", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
            }

            if (consentManager.canRequestAds()) {
                applyRequestConfiguration();
                if (this.interstitialAd == null) {
                    setInterstitialAdUnitId(context.getString(R.string.admob_interstitial_id_production));
                    loadInterstitial(true);
                }


            }

            // Rebuilding the options menu lets the activity reflect that a privacy-options entry
            // is now required.
            if (consentManager.isPrivacyOptionsRequired()) {
                ActivityCompat.invalidateOptionsMenu(activity);
            }
        });

        // The same check runs straight away so that consent already stored lets the interstitial
        // start loading without waiting for the consent update; the null check skips the load only
        // once an ad has actually arrived.
        if (consentManager.canRequestAds()) {
            applyRequestConfiguration();
            if (this.interstitialAd == null) {
                setInterstitialAdUnitId(context.getString(R.string.admob_interstitial_id_production));
                loadInterstitial(true);
            }


        }


    }


    /**
     * Converts the screen width from pixels to dp for the anchored adaptive size; for example 1080
     * px at density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdaptiveBannerSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        int adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }



    /**
     * Only four request error codes get text for the log; any other code yields an empty string.
     */
    private String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "Internal error";

            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "Invalid request";

            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "Network Error";

            case AdRequest.ERROR_CODE_NO_FILL:
                return "No fill";
        }

        return "";
    }


    private void applyRequestConfiguration() {
        // Set test device IDs.

        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    private void attachBannerListener() {

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Ads", "onAdLoaded");
                bannerLoading = false;
                if (bannerListener != null) {
                    bannerListener.onBannerAdLoaded();
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure clears the loading flag, cancels any pending retry and, unless paused,
                // posts a new one, so failed banners retry every 15 seconds.
                Log.d("Ads", "onAdFailedToLoad: " + getErrorMessage(loadAdError.getCode()));
                bannerLoading = false;
                handler.removeCallbacks(retryRunnable);
                if (!paused) {
                    handler.postDelayed(retryRunnable, retryDelayMillis);
                }

            }

            @Override
            public void onAdOpened() {
                Log.d("Ads", "onAdOpened");
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    private void attachFullScreenCallback() {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.");
                // Clears the flag that showInterstitial set before showing.
                Constants.interstitialAdShown = false;
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialClosed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.d("TAG", "The ad failed to show.");
                Constants.interstitialAdShown = false;
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialFailed();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
            }
        });
    }

    /**
     * Called only from retryRunnable, after loadBanner has created adView; online it sends a
     * request, offline it keeps the loop going by posting the next retry.
     */
    private final void loadBannerAd() {

        if (com.lantaro.pronounce.Constants.isNetworkAvailable(this.context)) {
            this.bannerLoading = true;
            handler.removeCallbacks(this.retryRunnable);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        }
        else {
            this.bannerLoading = false;
            handler.removeCallbacks(this.retryRunnable);
            if (!this.paused) {
                handler.postDelayed(this.retryRunnable, this.retryDelayMillis);
            }
        }
    }


    /**
     * Does nothing without consent; otherwise each call creates a new AdView, adds it to the given
     * container and starts the first load.
     */
    public void loadBanner(FrameLayout bannerContainer) {

        if (consentManager.canRequestAds()) {

            adView = new AdView(context);
            this.bannerContainer = bannerContainer;
            adView.setAdUnitId(context.getString(R.string.admob_banner_id_production));
            this.bannerContainer.addView(adView);
            attachBannerListener();
            AdRequest adRequest = new AdRequest.Builder().build();
            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(testDeviceIds)
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);
            // The size has to be set before loadAd, and computing it reads the activity's window.
            AdSize adSize = getAdaptiveBannerSize();
            adView.setAdSize(adSize);

            adView.loadAd(adRequest);
        }


    }

    /**
     * interstitialAdUnitId must already be set, as the constructor does before its first call.
     */
    public void loadInterstitial(boolean autoDisplay) {
        if (consentManager.canRequestAds()) {

            this.showInterstitialOnLoad = autoDisplay;

            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(testDeviceIds)
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);


            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    if (interstitialListener != null) {
                        interstitialListener.onInterstitialLoaded();
                    }
                    // attachFullScreenCallback reads the interstitialAd field, so it has to run
                    // after the assignment above.
                    attachFullScreenCallback();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // A failed load only clears the field; no listener is told and no retry is
                    // scheduled.
                    interstitialAd = null;
                }
            });
        }

    }

    public void setInterstitialAdUnitId(String interstitialAdUnitId) {
        this.interstitialAdUnitId = interstitialAdUnitId;
    }

    public void setBannerAdListener(BannerAdListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setInterstitialAdListener(InterstitialAdListener interListener) {
        this.interstitialListener = interListener;
    }

    /**
     * reportAsFailure picks which listener event reports a missing ad: failed when true, closed when
     * false.
     */
    public void showInterstitial(boolean reportAsFailure) {
        if (this.interstitialAd != null) {
            // The flag is raised before show and lowered by the dismissed or failed-to-show
            // callbacks.
            Constants.interstitialAdShown = true;
            interstitialAd.show(activity);
        }
        else {
            Log.e("interstitial Ad", "No Ad");
            if (interstitialListener != null) {
                if (reportAsFailure) {
                    interstitialListener.onInterstitialFailed();
                }
                else {
                    // Only the closed branch resets the shared flag; the failure branch leaves it
                    // as it was.
                    interstitialListener.onInterstitialClosed();
                    Constants.interstitialAdShown = false;
                }
            }
        }

    }

    /**
     * Clears paused before anything else, so the retry check further down always posts.
     */
    public void resume() {

        if (adView != null) {
            Log.e("Ads", "Starts");
            paused = false;
            adView.resume();
            // A load that was still in flight when paused is re-requested even offline; if it
            // fails, onAdFailedToLoad resumes the retry loop.
            if (this.bannerLoading || com.lantaro.pronounce.Constants.isNetworkAvailable(context)) {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
            else {
                this.bannerLoading = false;
                handler.removeCallbacks(retryRunnable);
                if (!paused) {
                    handler.postDelayed(retryRunnable, retryDelayMillis);
                }
            }
        }


    }

    /**
     * Only acts once a banner exists; cancelling the pending retry keeps the loop from running
     * while paused.
     */
    public void pause() {
        if (adView != null) {
            Log.e("Ads", "Pause");
            paused = true;
            adView.pause();
            handler.removeCallbacks(this.retryRunnable);
        }

    }


}
