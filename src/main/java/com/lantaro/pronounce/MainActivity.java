/*
 * Runs the home screen of a pronunciation app: a navigation drawer, four feature tiles and a
 * settings menu, with banner, native and interstitial ads that a purchase can switch off. At
 * startup it fetches remote config into fields, shared preferences and static Constants flags, and
 * counts launches to decide when to offer the remove-ads purchase. A tap on a tile or on settings
 * bumps a stored counter, and every adsCount-th tap shows an interstitial instead of opening the
 * screen; onInterstitialClosed then opens the screen remembered in selectedScreen. The "removeads"
 * preference gates every ad path, and purchase callbacks flip it and hide or restore the ad views.
 */
package com.lantaro.pronounce;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lantaro.helper.AppExceptionHandling;
import com.lantaro.helper.AppOpenManager;
import com.lantaro.helper.GoogleAds;
import com.lantaro.helper.GoogleMobileAdsConsentManager;
import com.lantaro.InAppSubcriptions.InAppPurchase1Class;
import com.lantaro.listener.BannerAdListener;
import com.lantaro.listener.DialogClickListener;
import com.lantaro.listener.InAppPurchaseListener;
import com.lantaro.listener.InterstitialAdListener;
import com.lantaro.listener.OptionDialogClickListener;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.sharedPreference.SharedPref;

import java.util.Objects;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, DialogClickListener, InterstitialAdListener, BannerAdListener, InAppPurchaseListener {

    MenuItem removeAdsMenuItem;
    @BindView(R.id.ads_layout)
    LinearLayout adsLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.ad_view)
    FrameLayout mAdlayout;
    @BindView(R.id.shimmer_eefects)
    ShimmerFrameLayout mShimmer;
    /**
     * The one cached native ad, shown in the exit dialog; replaceNativeAd destroys the old one
     * when a new ad arrives, and onDestroy releases the last one.
     */
    private NativeAd nativeAd;
    /**
     * The exit dialog; kept in a field so onPause can dismiss it if it is still showing.
     */
    private Dialog dialog;
    /**
     * Daily-reminder choice, seeded from the "is_daily" preference and changed by
     * DailyModeDialogListener before it is saved.
     */
    boolean isDaily;
    private InAppPurchase1Class inAppPurchase;
    /**
     * Which screen to open once an interstitial closes: 1 spell, 2 pronounce, 3 phrases, 4
     * dictionary, and any other value (settings uses 6) opens SettingsActivity.
     */
    private int selectedScreen = 0;
    private boolean canShowAd = true;
    private long mainCounter, removeAdShowCounter;
    /**
     * Set when a tap handed navigation to the interstitial flow, so onInterstitialClosed knows it
     * must open selectedScreen.
     */
    private boolean navigationPending = false;
    private boolean isPaused = false;
    GoogleMobileAdsConsentManager consentManager;

    Boolean rateAlertAdEnabled = Boolean.FALSE;
    Boolean splashAdEnabled = Boolean.FALSE;
    Boolean splashNativeAdEnabled = Boolean.FALSE;
    Boolean settingsNativeAdEnabled;
    Boolean settingsInterstitialEnabled;
    /**
     * Ad frequency divisor for the tap counter; it starts at 1 and a fetched value of 0 is
     * replaced by 2, so the modulo in onClick and onOptionsItemSelected never divides by zero.
     */
    private long adsCount = 1L;
    /**
     * Working copy of the persisted "mainCounter" tap count; each tap reloads it from preferences,
     * tests it, increments it and writes it back.
     */
    long mainCounterValue = 1L;

    private FirebaseRemoteConfig remoteConfig;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initializeApp(Bundle savedInstanceState) {
        // mContext is set before any SharedPref call below, since all of them read from it.
        mContext=this;
         mExceptionHandling = new AppExceptionHandling(this, null, false);
        consentManager= new GoogleMobileAdsConsentManager(getApplicationContext());
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 makes every fetchAndActivate go to the server instead of
        // reusing a cached result.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .setFetchTimeoutInSeconds(0)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        // Fetch the remote config values
        fetchRemoteConfig();

        // The remove-ads offer is counted only while ads are still on; a buyer never sees the
        // prompt again.
        if (!SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
            // Increment the remove count
            int currentCount = SharedPref.getInstance(getApplicationContext()).getInt("removeCount", 0);
            // Threshold for showing the remove-ads dialog
            long remoteRemoveAdsCount = SharedPref.getInstance(getApplicationContext()).getLong("removeAdShowCounter", 3);
            currentCount++;
            // Check if the remove count reaches the threshold
            if (currentCount >= remoteRemoveAdsCount) {
                // Show the Remove Ads dialog
                showRemoveAdsDialog();

                // Reset the count
                currentCount = 0;
            }

            // Save the updated count
            SharedPref.getInstance(getApplicationContext()).putInt("removeCount", currentCount);
        }

        // Bundled defaults from the XML resource, used for any key the server does not supply.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // check permission if android 13 or up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13; on older versions
            // this block is skipped and Constants.notificationsAllowed is left unchanged.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // ask permission
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }else{
                Constants.notificationsAllowed = true;
            }
        }
    }
    /**
     * Fetches and activates remote config, then copies each value into fields, preferences and
     * Constants in the completion listener. That listener runs on success and on failure alike, so
     * a failed fetch still applies the last activated values or the XML defaults.
     */
    private void fetchRemoteConfig() {
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                        }
                        // Read the activated remote config values
                        adsCount = remoteConfig.getLong("adsCount");
                        rateAlertAdEnabled = remoteConfig.getBoolean("rateAlertAd");
                        splashAdEnabled = remoteConfig.getBoolean("splashAd");
                        splashNativeAdEnabled = remoteConfig.getBoolean("splashAdnative");
                        settingsNativeAdEnabled = remoteConfig.getBoolean("settingsNativeAd");
                        settingsInterstitialEnabled = remoteConfig.getBoolean("settingsInterstitial");
                        // Each counter is read from its own key.
                        mainCounter = remoteConfig.getLong("mainCount");
                        removeAdShowCounter = remoteConfig.getLong("adsRemovePrompt");

                        // A 0 here means the key is unset, since getLong returns 0 for a missing
                        // key; the fallbacks are 2 taps and 3 launches.
                        if (mainCounter==0){
                          mainCounter=2;
                        }if (removeAdShowCounter==0){
                          removeAdShowCounter=3;
                        }
                        SharedPref.getInstance(mContext).putLong("mainCounter", mainCounter);
                        SharedPref.getInstance(mContext).putLong("removeAdShowCounter", removeAdShowCounter);

                        // Fall back to a default ads count when none is configured
                        if (adsCount==0){
                            adsCount=2;
                        }
                        // These two flags are assigned only when the remote value is true; a false
                        // value leaves whatever Constants already held.
                        if (settingsNativeAdEnabled){
                            Constants.showSettingsNativeAd=settingsNativeAdEnabled;
                        }
                        if (settingsInterstitialEnabled){
                            Constants.showSettingsInterstitial=settingsInterstitialEnabled;
                        }
                        // Both branches assign the same value, so the constant ends up equal to
                        // the remote flag either way; the same holds for the two splash flags
                        // below.
                        if (rateAlertAdEnabled){
                            Constants.showRateAlertAd=rateAlertAdEnabled;
                        }else {
                            Constants.showRateAlertAd=rateAlertAdEnabled;
                        }
                        if (splashAdEnabled){
                            Constants.showSplashAd=splashAdEnabled;
                        }else {
                            Constants.showSplashAd=splashAdEnabled;
                        }
                        if (splashNativeAdEnabled){
                            Constants.showSplashNativeAd=splashNativeAdEnabled;
                        }else {
                            Constants.showSplashNativeAd=splashNativeAdEnabled;
                        }

                        // Store the ads count in shared preferences
                        SharedPref.getInstance(mContext).putLong("adsvalues", adsCount);

                    }
                });
    }



    /**
     * Called after the layout is bound; wires the toolbar, billing, drawer and reminder alarm.
     */
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setHomeAsUpIndicator(null);
            mToolBar.setTitle(R.string.app_name);
            mToolBar.setSubtitleTextColor(getResources().getColor(R.color.white));
        }
        // Purchase results from the billing class are mapped onto this activity's own callbacks:
        // an inactive purchase goes to onPurchaseCancelled and a completed one to onAdsRemoved.
        inAppPurchase = new InAppPurchase1Class(mContext, this);
        inAppPurchase.setPurchaseListener(new com.lantaro.InAppSubcriptions.InAppPurchaseListener() {
            @Override
            public void onPurchaseNotActive() { onPurchaseCancelled(); }

            @Override
            public void onPurchaseCompleted() { onAdsRemoved(); }
        });
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer.addDrawerListener(toggle);
        // syncState makes the hamburger icon match the drawer's current open or closed state.
        toggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);
        // Kept in a field so the purchase callbacks can hide or show it later.
        removeAdsMenuItem = mNavigationView.getMenu().findItem(R.id.nav_in_app_add);
        // Check if ads are already removed
        if (SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
            removeAdsMenuItem.setVisible(false);
        }
        // The app-open ad manager is created only for users who have not bought ad removal.
        if (!(SharedPref.getInstance(mContext).getBoolean("removeads", false)))
            new AppOpenManager(getApplication(), getApplication());
        isDaily = SharedPref.getInstance(mContext).getBoolean("is_daily", true);
        // Any existing alarm is cancelled first, then rescheduled only when daily reminders are
        // on, so turning the option off stops the reminder.
        Constants.cancelDailyAlarm(mContext);
        if (isDaily) {
            Constants.scheduleDailyAlarm(mContext);
        }
    }

    /**
     * Turns ads back on after billing reports no active purchase: clears the flag, shows the menu
     * item and starts loading banner, interstitial and native ads. All of it runs on the UI thread
     * because it touches views and can be triggered from a billing callback.
     */
    private void enableAds() {
        runOnUiThread(() -> {
            SharedPref.getInstance(mContext).putBoolean("removeads", false);
            // Show the remove-ads menu item again
            if (removeAdsMenuItem != null) {
                removeAdsMenuItem.setVisible(true);
            }
            if (!SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
                // The shimmer placeholder runs until onBannerAdLoaded stops and hides it.
                mShimmer.startShimmer();
                // A native ad is requested only when none is cached and the consent manager allows
                // ad requests.
                if (nativeAd ==null && consentManager.canRequestAds()) {
                    loadNativeAd();
                }

                mGoogleAds = new GoogleAds(mContext, this);
                mGoogleAds.loadBanner(mAdlayout);
                // The interstitial always uses the production unit id here, unlike the native ad,
                // which switches to a test id on debuggable builds.
                mGoogleAds.setInterstitialAdUnitId(getString(R.string.admob_interstitial_id_production));
                mGoogleAds.setInterstitialAdListener(this);
                mGoogleAds.setBannerAdListener(this);
                mGoogleAds.loadInterstitial(false);
            } else {
                adsLayout.setVisibility(View.GONE);
                mShimmer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Load the native ads.
     **/
    private void loadNativeAd() {
        // Builds one native ad request; the loaded ad goes to replaceNativeAd, which caches it for
        // the exit dialog.
        AdLoader.Builder builder;
        // A debuggable (debug) build of this app requests test ads.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_id_test));
        } else {
            builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_id_production));
        }
        builder.forNativeAd(this::replaceNativeAd);
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // After a click a fresh ad is requested, so the next display shows a new ad.
                loadNativeAd();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Destroying the previous ad before replacing it releases its resources; only one native ad is
     * held at a time.
     */
    private void replaceNativeAd(NativeAd newNativeAd) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = newNativeAd;
    }

    /**
     * Puts the cached native ad into the given container, replacing anything it held; with no
     * cached ad it does nothing. Any inflation or binding error is printed and the container is
     * left as it was.
     */
    public void inflateNativeAdInto(FrameLayout frameLayout, Context context) {

        if (nativeAd != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_small4, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the layout's child views onto the NativeAdView's asset slots, fills them from the ad
     * and finally attaches the ad. setNativeAd comes last so that every asset view is already
     * registered and filled when the SDK takes over click and impression tracking.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // A missing call to action, price, store or rating is hidden with INVISIBLE, which keeps
        // its space in the layout; a missing icon uses GONE and frees its space.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            // requireNonNull throws if the inflated layout has no star-rating view, and that
            // exception is caught by inflateNativeAdInto.
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getMediaContent().getVideoController();

        // Lifecycle callbacks are attached only when the ad actually carries video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.nav_rate) {
            openRatePage();
        } else if (id == R.id.nav_more) {
            openMoreApps();
        } else if (id == R.id.nav_privacy) {
            openPrivacyPolicy();
        } else if (id == R.id.nav_in_app_add) {
            showRemoveAdsDialog();
        }
        mDrawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onInterstitialClosed() {
        com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = false;
        if (navigationPending) {
            // Example: a tap on the pronounce tile stored selectedScreen 2, so PronounceActivity
            // opens here after the ad.
            if (selectedScreen == 1) {
                openActivity(SpellActivity.class);
            } else if (selectedScreen == 2) {
                openActivity(PronounceActivity.class);
            } else if (selectedScreen == 3) {
                openActivity(PhrasesActivity.class);
            } else if (selectedScreen == 4) {
                openActivity(DictionaryActivity.class);
            } else {
                openActivity(SettingsActivity.class);
            }
            navigationPending = false;
        }

        // Preloading here means an ad is usually ready by the next counted tap.
        mGoogleAds.loadInterstitial(false);

    }

    public void onExitAdClosed() {
        finish();
    }

    @Override
    public void onBackPressed() {

        if (mDrawer.isDrawerOpen(mNavigationView)) {
            mDrawer.closeDrawer(mNavigationView);
        } else {
            if (SharedPref.getInstance(mContext).getBoolean("is_rateus_shown", false)) {
                super.onBackPressed();
            } else {
                showExitDialog();
            }
        }

    }

    /**
     * Handles the four home tiles, which all follow one pattern. When an ads helper exists and ads
     * are on, the stored tap counter is read; if it divides evenly by adsCount an interstitial is
     * shown and navigation waits for onInterstitialClosed, otherwise the screen opens now. Example
     * with adsCount 2 and counter 2: 2 % 2 is 0, so the ad shows and 3 is stored; on the next tap
     * 3 % 2 is 1 and the screen opens directly. When ads are off or the helper is null, the screen
     * opens at once.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spell_layout:
                selectedScreen = 1;
                if (mGoogleAds != null) {
                    if (!SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
                        navigationPending = true;
                        // Marks an interstitial as in progress in the ad library's shared
                        // constants; onInterstitialClosed clears it.
                        com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = true;
                        mainCounterValue=SharedPref.getInstance(getApplicationContext()).getLong("mainCounter", 2);
                        if (mainCounterValue % adsCount== 0) {
                            mGoogleAds.showInterstitial(false);
                        }
                        else {
                            openActivity(SpellActivity.class);
                        }
                        // The counter advances whether or not the ad was shown, so the spacing
                        // counts taps rather than ads.
                        mainCounterValue++;
                        SharedPref.getInstance(getApplicationContext()).putLong("mainCounter", mainCounterValue);
                    } else {
                        openActivity(SpellActivity.class);
                    }

                } else {
                    openActivity(SpellActivity.class);
                }


                break;
            case R.id.pro_layout:
                selectedScreen = 2;
                if (mGoogleAds != null) {
                    if (!SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
                        navigationPending = true;
                        com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = true;
                        mainCounterValue=SharedPref.getInstance(getApplicationContext()).getLong("mainCounter", 2);
                        if (mainCounterValue % adsCount == 0 ) {
                            mGoogleAds.showInterstitial(false);
                        }
                        else {
                            openActivity(PronounceActivity.class);
                        }
                        mainCounterValue++;
                        SharedPref.getInstance(getApplicationContext()).putLong("mainCounter", mainCounterValue);
                    } else {
                        openActivity(PronounceActivity.class);
                    }
                } else {
                    openActivity(PronounceActivity.class);
                }

                break;
            case R.id.phrases_layout:
                selectedScreen = 3;
                if (mGoogleAds != null) {
                    if (!SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
                        navigationPending = true;
                        com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = true;
                        mainCounterValue = SharedPref.getInstance(getApplicationContext()).getLong("mainCounter", 2);
                        if (mainCounterValue % adsCount == 0) {
                            mGoogleAds.showInterstitial(false);
                        }
                        else {
                            openActivity(PhrasesActivity.class);
                        }
                        mainCounterValue++;
                        SharedPref.getInstance(getApplicationContext()).putLong("mainCounter", mainCounterValue);
                    } else {
                        openActivity(PhrasesActivity.class);
                    }
                } else {
                    openActivity(PhrasesActivity.class);
                }


                break;
            case R.id.dictionary_layout:
                selectedScreen = 4;
                if (mGoogleAds != null) {
                    if (!SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
                        navigationPending = true;
                        com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = true;
                        mainCounterValue=SharedPref.getInstance(getApplicationContext()).getLong("mainCounter", 2);
                        if (mainCounterValue % adsCount == 0) {
                            mGoogleAds.showInterstitial(false);
                        } else {
                            openActivity(DictionaryActivity.class);
                        }
                        mainCounterValue++;
                        SharedPref.getInstance(getApplicationContext()).putLong("mainCounter", mainCounterValue);
                    } else {
                        openActivity(DictionaryActivity.class);
                    }
                } else {
                    openActivity(DictionaryActivity.class);
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mGoogleAds != null) {
            if (!SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
                // 6 is not one of the tile values, so onInterstitialClosed falls through to
                // SettingsActivity.
                selectedScreen = 6;
                navigationPending = true;
                com.example.googleadsutils_java.GoogleAds.Constants.interstitialAdShown = true;
                mainCounterValue=SharedPref.getInstance(getApplicationContext()).getLong("mainCounter", 2);
                if (Constants.showSettingsInterstitial) {
                    if (mainCounterValue % adsCount == 0 ) {
                        mGoogleAds.showInterstitial(false);
                    } else {
                        openActivity(SettingsActivity.class);
                    }
                } else {
                    openActivity(SettingsActivity.class);
                }
                mainCounterValue++;
                SharedPref.getInstance(getApplicationContext()).putLong("mainCounter", mainCounterValue);
            } else {
                openActivity(SettingsActivity.class);
            }

        } else {
            openActivity(SettingsActivity.class);
        }
        return super.onOptionsItemSelected(item);

    }

    private void openRatePage() {
        // The market URL needs a store app to handle it; if no app can, the web store URL is
        // opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketUrl)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.playStoreUrl)));
        }
    }

    public void openMoreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.developerUrl)));
    }

    public void openPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.privacyPolicyUrl)));
    }

    /**
     * Sends the share subject and text as plain text through a system chooser.
     */
    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
        intent.putExtra(Intent.EXTRA_TEXT, Constants.shareText);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    protected void onDestroy() {
        // The cached native ad is released before the activity goes away.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the exit dialog with exit and rate buttons and, when ads are on and rate-alert ads are
     * enabled, the cached native ad in its placeholder. The bottom ad strip is hidden while the
     * dialog shows it and restored on any dismissal.
     */
    public void showExitDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.backpress_dialog);
        dialog.setCancelable(true);
        dialog.show();
        TextView exitBtn = dialog.findViewById(R.id.exit_btn);
        TextView rateAppBtn = dialog.findViewById(R.id.rate_us_btn);
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
        // The native ad is shown only when three things hold: ads are not removed, the remote flag
        // allows it and an ad is cached.
        if (!SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
            if (Constants.showRateAlertAd) {
                if (nativeAd != null) {
                    adsLayout.setVisibility(View.GONE);
                    inflateNativeAdInto(frameLayout, this);
                }
            }
        }
        dialog.setOnDismissListener(dialogInterface -> {
            if (!SharedPref.getInstance(mContext).getBoolean("removeads", false)) {
                adsLayout.setVisibility(View.VISIBLE);
            }
        });
        exitBtn.setOnClickListener(view -> {
            // Dismissing first lets the dismiss listener run and closes the window before the
            // activity finishes.
            dialog.dismiss();
            finish();
        });

        rateAppBtn.setOnClickListener(view -> openRatePage());

        // Cancelling with back or an outside tap requests a new native ad, so the next exit dialog
        // can show a different one.
        dialog.setOnCancelListener(dialog -> loadNativeAd());
    }

    @Override
    protected void onResume() {
        // When the interstitial was consumed while the activity was away, another one is requested
        // so the next counted tap has an ad ready.
        super.onResume();
        isPaused = false;
        if (!(SharedPref.getInstance(mContext).getBoolean("removeads", false))) {
            if (mGoogleAds != null && mGoogleAds.interstitialAd == null) {
                mGoogleAds.loadInterstitial(false);
            }
        }
    }

    @Override
    protected void onPause() {
        // Dismissing here keeps the dialog window from outliving the paused activity; the dismiss
        // listener then restores the ad strip.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        super.onPause();
        isPaused = true;
    }

    /**
     * Offers the remove-ads purchase; Buy goes to onBuyClicked and Cancel just closes the dialog.
     */
    public void showRemoveAdsDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.remove_ads);
        dialog.setMessage(R.string.remove_ads_message);
        dialog.setPositiveButton(getResources().getString(R.string.buy), this::onBuyClicked);
        dialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Starts the remove-ads purchase flow. The outcome arrives through onAdsRemoved or
     * onPurchaseCancelled.
     */
    private void onBuyClicked(DialogInterface dialogInterface, int i) {
        if (inAppPurchase != null) {
            inAppPurchase.launchPurchase();
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Check which request it is that we're responding to
        if (requestCode == 1) {
            // Check if the permission was granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Constants.notificationsAllowed = true;
            }
        }
    }

    @Override
    public void onAdsRemoved() {
        runOnUiThread(() -> {
            SharedPref.getInstance(mContext).putBoolean("removeads", true);
            // Hide the menu item after purchase
            if (removeAdsMenuItem != null) {
                removeAdsMenuItem.setVisible(false);
            }
            mShimmer.setVisibility(View.GONE);
            adsLayout.setVisibility(View.GONE);
        });

    }

    @Override
    public void onPurchaseCancelled() {

    }

    @Override
    public void onRateUsAccepted() {
        // Recording acceptance makes later back presses skip the exit dialog.
        SharedPref.getInstance(mContext).putBoolean("is_rateus_shown", true);
        openRatePage();
    }

    @Override
    public void onRateDismissed() {

    }

    @Override
    public void onBannerAdLoaded() {
        if (!(SharedPref.getInstance(mContext).getBoolean("removeads", false))) {
            mShimmer.stopShimmer();
            mShimmer.setVisibility(View.GONE);
            mAdlayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams bannerAdViewLayoutParams = mAdlayout.getLayoutParams();
            bannerAdViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mAdlayout.setLayoutParams(bannerAdViewLayoutParams);
        }

    }

    public void onBannerAdEmpty() {

    }

    @Override
    public void onInAppPurchaseEnabled() {
        enableAds();
    }

    /**
     * Handles the daily-reminder option dialog: a selection only changes the activity's in-memory
     * isDaily, Cancel restores it from preferences, and OK saves it and reschedules or cancels the
     * alarm.
     */
    static class DailyModeDialogListener implements OptionDialogClickListener {

        MainActivity activity;

        @Override // com.lantaro.listener.OptionDialogClickListener
        public void onOptionSelected(int checkedId) {
            // Option 0 means daily reminders; any other option turns them off.
            if (checkedId == 0) {
                this.activity.isDaily = true;
            } else {
                this.activity.isDaily = false;
            }
        }

        @Override // com.lantaro.listener.OptionDialogClickListener
        public void onNegativeClick() {
            this.activity.isDaily = SharedPref.getInstance(this.activity.mContext).getBoolean("is_daily", true);
        }

        @Override // com.lantaro.listener.OptionDialogClickListener
        public void onPositiveClick() {
            // Nothing is written or rescheduled unless the choice differs from the stored value.
            if (SharedPref.getInstance(this.activity.mContext).getBoolean("is_daily", true) != this.activity.isDaily) {
                SharedPref.getInstance(this.activity.mContext).putBoolean("is_daily", this.activity.isDaily);
                if (this.activity.isDaily) {
                    // The existing alarm is cancelled before a new one is scheduled; the return
                    // skips the final cancel, which is only for switching reminders off.
                    Constants.cancelDailyAlarm(this.activity.mContext);
                    Constants.scheduleDailyAlarm(this.activity);
                    return;
                }
                Constants.cancelDailyAlarm(this.activity);
            }
        }
    }
}
