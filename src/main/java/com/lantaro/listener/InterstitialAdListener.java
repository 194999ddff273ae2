package com.lantaro.listener;

/**
 * DictionaryActivity resumes its pending navigation only in onInterstitialClosed, not in
 * onInterstitialLoaded or onInterstitialFailed.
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
    }
}
