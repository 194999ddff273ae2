package com.lantaro.InAppSubcriptions

/**
 * Outcome of the remove-ads purchase, delivered on the main thread by InAppPurchase1Class.
 */
interface InAppPurchaseListener {

    /** No active purchase: none made, cancelled, pending, or billing unavailable or failed. */
    fun onPurchaseNotActive()

    /** The purchase is active; "removeads" is already stored as true when this is called. */
    fun onPurchaseCompleted()
}
