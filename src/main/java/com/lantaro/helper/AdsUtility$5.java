package com.lantaro.helper;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Interstitial callback: only a close is handled, so if showing fails, onFinished is never called.
 */
class AdsUtility$5 extends FullScreenContentCallback {
    AdsUtility.AdFinished finishedCallback;
    Activity activity;

    AdsUtility$5(AdsUtility.AdFinished adFinished, Activity activity) {
        this.finishedCallback = adFinished;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finishedCallback.onFinished();
        // Loads the next interstitial after a close, so one is ready for the next time.
        AdsUtility.loadInterstitial(activity);
    }
}
