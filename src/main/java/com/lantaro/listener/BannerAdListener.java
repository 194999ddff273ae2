package com.lantaro.listener;

/**
 * Single no-argument callback, fired when a banner ad has loaded.
 */
public interface BannerAdListener {
    void onBannerAdLoaded();
}
