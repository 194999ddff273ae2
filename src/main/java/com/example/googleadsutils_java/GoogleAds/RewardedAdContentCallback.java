/*
 * Full-screen callback for a rewarded ad. It clears the cached rewarded ad once the ad shows, and
 * runs the caller's completion hook on dismissal or on a failed show. After dismissal it also
 * loads the next rewarded ad. The activity and adFinished fields have no constructor, so they must
 * be assigned before the ad is shown.
 */
package com.example.googleadsutils_java.GoogleAds;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class RewardedAdContentCallback extends FullScreenContentCallback {
        Activity activity;
        AdsUtility.AdFinished adFinished;


        @Override
        public void onAdDismissedFullScreenContent() {
            adFinished.onFinished();
            AdsUtility.loadRewardedAd(activity);

        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            adFinished.onFinished();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            AdsUtility.setRewardedAd(null);
        }
    }
