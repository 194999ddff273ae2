package com.lantaro.listener;

/**
 * DictionaryActivity resumes its pending navigation only in onAdClosed, not in onAdLoaded or
 * onAdFailed.
 */
public interface InterstitialAdListener {


    /**
     * <p>
     * <p>
     * Interface runs on every time when interstitial ad loaded successfully.
     */
    public void onAdLoaded();


    /**
     * <p>
     * <p>
     * Interface runs on every time interstitial ad was closed.
     */
    public void onAdClosed();


    /**
     * <p>
     * <p>
     * Interface runs on every time when his is a failure interstitial ad.
     */
    public void onAdFailed();
}
