package com.lantaro.helper;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Interstitial callback: onFinished is called on both close and failure to show, but a new ad is
 * loaded only after a close.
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

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        finishedCallback.onFinished();
    }
}
