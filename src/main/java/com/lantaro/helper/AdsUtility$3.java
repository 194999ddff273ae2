package com.lantaro.helper;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for the rewarded ad. The caller's callback runs on both close and failure
 * to show, but a new ad is loaded only after a close.
 */
class AdsUtility$3 extends FullScreenContentCallback {
    AdsUtility.AdFinished finishedCallback;
    Activity activity;

    AdsUtility$3(AdsUtility.AdFinished adFinished, Activity activity) {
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
        // Cleared as soon as the ad is shown, so the same ad cannot be shown twice.
        AdsUtility.rewardedAd = null;
    }
}
