/*
 * Shows a full-screen, non-cancelable loading dialog and holds it in one object-wide field until
 * dismissed. showLoading and hideLoading are plain aliases of the two main calls.
 */
package com.lorlanix.core.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.lorlanix.core.R

/**
 * One loading dialog at a time, on the loading_dialog layout; a new one replaces the last.
 */
object LoadingDialogManager {

    private var dialog: Dialog? = null

    @JvmStatic
    @JvmOverloads
    fun showLoadingDialog(context: Context, message: String? = null) {
        // Runs before the finishing check, so the old dialog closes even when no new one can be
        // shown.
        dismissLoadingDialog(context)
        // A finishing activity has no window to show the dialog in.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null)
        // A null message leaves the layout's own text in place.
        message?.let { view.findViewById<TextView>(R.id.tvLoading).text = it }
        dialog = Dialog(context).apply {
            setContentView(view)
            // Not cancelable, so only dismissLoadingDialog closes it.
            setCancelable(false)
            // A transparent window at match-parent size leaves it to the layout alone to decide
            // what covers the screen.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            show()
        }
    }

    @JvmStatic
    fun dismissLoadingDialog(context: Context) {
        // The field is cleared even when the dialog was no longer showing.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    @JvmStatic
    @JvmOverloads
    fun showLoading(context: Context, message: String? = null) = showLoadingDialog(context, message)

    @JvmStatic
    fun hideLoading(context: Context) = dismissLoadingDialog(context)
}
