package com.lantaro.listener;

/**
 * Remove-ads outcomes of the earlier MainActivity, which maps the purchase callbacks of
 * com.lantaro.InAppSubcriptions.InAppPurchaseListener onto them.
 */
public interface InAppPurchaseListener
{
    void onAdsRemoved();

    void onPurchaseCancelled();

    void onInAppPurchaseEnabled();
}
