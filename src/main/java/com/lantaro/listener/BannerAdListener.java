package com.lantaro.listener;

/**
 * Single no-argument callback, fired for banner ad events.
 */
public interface BannerAdListener {
    void onAdEvent();
}
