/*
 * Builds a full-screen, transparent exit dialog with exit and rate-us buttons whose content can be
 * preloaded with a small native ad. inflateAd inflates the layout and asks AdsUtility to fill its
 * ad slot. Only when that load callback fires is the view kept in dialogView. Each show() then
 * uses the kept view, or inflates a plain layout if no ad has loaded yet. It wires both buttons,
 * detaches the view from any earlier parent and wraps it in a new Dialog. inflateAd must run
 * before show() for the ad view to be used, and dismiss() releases the current dialog.
 */
package com.lantaro.core.utills

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.googleadsutils_java.GoogleAds.AdsUtility
import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding
import com.example.googleadsutils_java.databinding.SmallNativeAdPlaceholderBinding
import com.lantaro.pronounce.accurate.R
import com.lorlanix.core.extensions.throttleClick

class CustomBackPressDialog(
    private val context: Context,
    private val activity: Activity
) {

    /**
     * Set by each show() and cleared only by dismiss(); a dialog closed by back press or an
     * outside touch stays here with isShowing false.
     */
    private var dialog: Dialog? = null

    /**
     * Null until the ad callback fires and never cleared afterwards, so every later show() reuses
     * this same view.
     */
    private var dialogView: View? = null
    private var adLoaded = false

    fun inflateAd() {
        val inflatedView =
            LayoutInflater.from(context).inflate(R.layout.custom_backpress_dialog, null)

        // Load the native ad into the preloaded view if its ad root exists
        inflatedView.findViewById<ViewGroup?>(R.id.itemBannerAds)?.let { root ->
            val binding = ItemBannerAdsBinding.bind(root)
            // Within the banner layout, the native-ad container is shown and the other ad
            // container is hidden.
            binding.nativeAdContainerLayout.visibility = View.VISIBLE
            binding.adContainerLayout.visibility = View.GONE
            // Binds the native container's first child as the placeholder that holds the shimmer
            // and the ad container.
            val smallNativeAdPlaceholderBinding =
                SmallNativeAdPlaceholderBinding.bind(binding.nativeAdContainerLayout.getChildAt(0))
            AdsUtility.loadSmallNativeAd(
                activity,
                binding.nativeAdContainerLayout,
                smallNativeAdPlaceholderBinding.shimmerLayout,
                smallNativeAdPlaceholderBinding.adContainer
            ) {
                // The view is kept only on this callback; if the ad never loads, show() falls back
                // to a fresh layout without it.
                onAdLoaded(inflatedView)
            }
        } ?: Log.e("CustomBackPressDialog", "itemBannerAds root not found")
    }

    private fun onAdLoaded(inflatedView: View) {
        // Keep the preloaded view for the next show()
        adLoaded = true
        dialogView = inflatedView
    }

    fun isDialogShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    fun show(
        onExitBtnClick: () -> Unit,
        onRateUsBtnClick: () -> Unit,
        onDismiss: () -> Unit
    ) {

        // A fresh layout is inflated on every call until an ad view has been kept.
        val  viewToShow=dialogView ?: LayoutInflater.from(context).inflate(R.layout.custom_backpress_dialog, null)
        Log.d("CheckPreloadedView", "showDialog: $dialogView")

        // Attach exit button
        viewToShow.findViewById<TextView>(R.id.temp_exit_btn).throttleClick { view ->
            onExitBtnClick.invoke()
        }

        // Attach rate button
        viewToShow.findViewById<TextView>(R.id.temp_rate_us_btn).throttleClick { view ->
            onRateUsBtnClick.invoke()
        }

        // Detach from parent if needed
        (viewToShow.parent as? ViewGroup)?.removeView(viewToShow)

        // A reused view is still attached to the previous dialog's window until the removal above,
        // and a view can have only one parent.
        val newDialog = Dialog(context)
        newDialog.setContentView(viewToShow)
        newDialog.setCancelable(true)
        newDialog.setCanceledOnTouchOutside(true)
        newDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        newDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Runs for dismiss(), back press and outside touch alike, because each of them ends in
        // dismissal.
        newDialog.setOnDismissListener { onDismiss.invoke() }
        dialog = newDialog
        newDialog.show()
    }

    /**
     * Dialog.dismiss fires the dismiss listener, so the onDismiss callback from show() runs here
     * as well.
     */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
