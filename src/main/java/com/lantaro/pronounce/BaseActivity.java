package com.lantaro.pronounce;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.facebook.ads.AudienceNetworkAds;
import com.lantaro.helper.AppExceptionHandling;
import com.lantaro.helper.GoogleAds;
import com.lantaro.helper.WindowUtils;
import com.lantaro.sharedPreference.SharedPref;

/**
 * Subclass hooks run inside onCreate in a fixed order: layout, then context, then views, then
 * data. Subclasses of different versions name the same hook differently; each name is called.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected GoogleAds googleAds;
    protected GoogleAds mGoogleAds;
    protected Context appContext;
    protected Context mContext;
    protected Activity currentActivity;
    protected AppExceptionHandling mExceptionHandling;

    protected int getLayoutResId() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return 0;
    }

    // context hooks
    protected void initActivityContext(Bundle savedInstanceState) {
    }

    protected void initializeApp(Bundle savedInstanceState) {
    }

    protected void initWindow(Bundle savedInstanceState) {
    }

    // views hooks
    protected void setupViews(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void setupContent(Bundle savedInstanceState) {
    }

    protected void setupData(Bundle savedInstanceState) {
    }

    protected void openActivity(Class toActivity) {
        openActivityWithExtras(toActivity, null);
    }


    /**
     * Open activity with extras
     *
     * @param toActivity class of the activity to be launched
     * @param bundle bundle of extras passed to the new activity
     */
    protected void openActivityWithExtras(Class toActivity, @Nullable Bundle bundle) {
        // A launch failure, for example an undeclared activity, is only logged and the caller gets
        // no signal.
        try {
            Intent intent = new Intent(this, toActivity);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds, and both before setupViews reads the
        // bound fields.
        super.onCreate(savedInstanceState);

        // Inflate layout
        setContentView(getLayoutResId());

        // Init ButterKnife
        ButterKnife.bind(this);
        AudienceNetworkAds.initialize(this);

        // Safe context
        appContext = getApplicationContext();

        initActivityContext(savedInstanceState);
        initializeApp(savedInstanceState);
        initWindow(savedInstanceState);

        // Setup Views & Data
        setupViews(savedInstanceState);
        initViews(savedInstanceState);
        setupContent(savedInstanceState);
        setupData(savedInstanceState);

        // Setup edge-to-edge + system bar styling
        WindowUtils.setupEdgeToEdge(getWindow());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Subclasses may leave googleAds null, in which case the ad lifecycle calls are skipped.
        if (googleAds != null) {
            googleAds.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ads resume only while "removeads" is false, but pausing happens whenever googleAds
        // exists.
        if (googleAds != null && !SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            googleAds.resume();
        }
    }
}
