package com.lantaro.InAppSubcriptions

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lantaro.pronounce.accurate.R
import com.lantaro.sharedPreference.SharedPref

/**
 * The one-time remove-ads purchase on Google Play Billing. The constructor connects; once
 * connected it looks up the product (R.string.remove_ads_product_id) and asks Play for the user's
 * purchases, and reports through the listener whether a purchase of the product is active. Only a
 * PURCHASED purchase that the billing client reports stores "removeads" as true. Without the Play
 * Store (as under Robolectric) setup ends with "Billing service unavailable" and the outcome is
 * onPurchaseNotActive, so ads stay on.
 */
class InAppPurchase1Class(context: Context, private val activity: Activity) : PurchasesUpdatedListener {

    /**
     * Billing callbacks may run after the activity is gone, so preferences are written through the
     * application context.
     */
    private val appContext: Context = context.applicationContext
    private val productId: String = context.getString(R.string.remove_ads_product_id)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var purchaseListener: InAppPurchaseListener? = null

    // Filled once the product lookup succeeds (on a billing thread); launchPurchase needs it.
    @Volatile
    private var productDetails: ProductDetails? = null

    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Both queries run at once; only the purchase query reports an outcome to the
                    // listener.
                    queryProductDetails()
                    queryPurchases()
                } else {
                    Log.d(TAG, "Billing setup failed: " + billingResult.debugMessage)
                    notifyNotActive()
                }
            }

            // Nothing is reported here: launchPurchase reports onPurchaseNotActive while the
            // client is not ready.
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "Billing service disconnected")
            }
        })
    }

    /**
     * The listener is read when each posted callback runs, so one set right after the
     * constructor still receives the outcome of the connection.
     */
    fun setPurchaseListener(listener: InAppPurchaseListener) {
        purchaseListener = listener
    }

    /**
     * Opens Play's purchase screen for the product. The result arrives in onPurchasesUpdated.
     * Without a connection or product details it reports onPurchaseNotActive.
     */
    fun launchPurchase() {
        val details = productDetails
        // A read of the volatile field, so the null check and the use below see the same details.
        if (!billingClient.isReady || details == null) {
            notifyNotActive()
            return
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
            )
            .build()
        val result = billingClient.launchBillingFlow(activity, flowParams)
        when (result.responseCode) {
            // The outcome comes later through onPurchasesUpdated, so nothing is reported now.
            BillingClient.BillingResponseCode.OK -> Unit
            // Already bought (e.g. on another device): the purchase query restores it.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> queryPurchases()
            else -> notifyNotActive()
        }
    }

    /**
     * Purchases reported by the billing client after a purchase flow. A PURCHASED purchase of the
     * product removes ads; a cancel, an error or no such purchase keeps them.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            handlePurchases(purchases)
        } else {
            Log.d(TAG, "Purchase not completed: " + billingResult.responseCode)
            notifyNotActive()
        }
    }

    private fun queryProductDetails() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // A failed lookup reports nothing here; the purchase query does the reporting, and
        // launchPurchase reports onPurchaseNotActive while the details are missing.
        billingClient.queryProductDetailsAsync(params) { billingResult, result ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Null when Play does not return this product; launchPurchase then reports
                // onPurchaseNotActive.
                val details = result.productDetailsList.firstOrNull { it.productId == productId }
                productDetails = details
            }
        }
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                handlePurchases(purchases)
            } else {
                notifyNotActive()
            }
        }
    }

    /**
     * Stores "removeads" at once for a PURCHASED purchase of the product, acknowledges it if Play
     * has not yet been told (an unacknowledged purchase is refunded after three days), and reports
     * the outcome.
     */
    private fun handlePurchases(purchases: List<Purchase>?) {
        // Only the first purchase that matches counts; PENDING and other states never remove ads.
        val purchase = purchases?.firstOrNull {
            productId in it.products && it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        // "removeads" is only ever set to true here, so no active purchase leaves a stored true as
        // it is.
        if (purchase == null) {
            notifyNotActive()
            return
        }
        // Stored before the acknowledgement, so ads are off even if acknowledging fails.
        SharedPref.getInstance(appContext).putBoolean("removeads", true)
        // A purchase left unacknowledged while disconnected is found again by the purchase query
        // of the next connection.
        if (!purchase.isAcknowledged && billingClient.isReady) {
            val ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(ackParams) { result ->
                Log.d(TAG, "Acknowledge result: " + result.responseCode)
            }
        }
        // Reported without waiting for the acknowledgement result.
        mainHandler.post { purchaseListener?.onPurchaseCompleted() }
    }

    // Billing callbacks can come on other threads; the listener is called on the main thread.
    private fun notifyNotActive() {
        mainHandler.post { purchaseListener?.onPurchaseNotActive() }
    }

    private companion object {
        const val TAG = "InAppPurchase1Class"
    }
}
