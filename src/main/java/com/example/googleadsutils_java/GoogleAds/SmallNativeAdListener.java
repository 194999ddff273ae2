/*
 * Load listener for a small native ad. On failure it logs the error and hides whichever of the
 * loading, shimmer and template views were assigned, skipping null fields. The creator sets the
 * fields directly, and successful loads are not handled here.
 */
package com.example.googleadsutils_java.GoogleAds;

import android.util.Log;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class SmallNativeAdListener extends AdListener {
        View loadingView;
        ShimmerFrameLayout shimmerView;
        TemplateView nativeAdView;

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.e("AdsUtility", "❌ Failed to load small native ad: " + loadAdError.getMessage());
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            if (shimmerView != null) shimmerView.setVisibility(View.GONE);
            if (nativeAdView != null) nativeAdView.setVisibility(View.GONE);
        }

    }
