package com.lantaro.listener;

/**
 * Screens resume their pending navigation in onInterstitialClosed, which an ad that fails to show
 * also reaches through onInterstitialFailed.
 */
public interface InterstitialAdListener {


    /**
     * <p>
     * <p>
     * Interface runs on every time when interstitial ad loaded successfully.
     */
    default void onInterstitialLoaded() {
    }


    /**
     * <p>
     * <p>
     * Interface runs on every time interstitial ad was closed.
     */
    void onInterstitialClosed();


    /**
     * <p>
     * <p>
     * Interface runs on every time when his is a failure interstitial ad.
     */
    default void onInterstitialFailed() {
        onInterstitialClosed();
    }
}
