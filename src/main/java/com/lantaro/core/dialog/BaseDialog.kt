/*
 * Provides a base for dialogs that inflate a given layout into a titleless window with a
 * transparent background and an optional window animation, then pass the inflated view to a
 * subclass through bindContent. Cancel flags are applied at construction. onCreate is final, so
 * every subclass keeps this setup order. A callback set with setDismissCallback runs on each call
 * to dismiss.
 */
package com.lantaro.core.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

abstract class BaseDialog(
    activity: Activity,
    @LayoutRes private val layoutRes: Int,
    @StyleRes private val windowAnimRes: Int? = null,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true
) : Dialog(activity) {

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    private var dismissCallback: (() -> Unit)? = null

    fun setDismissCallback(listener: () -> Unit) {
        dismissCallback = listener
    }

    /**
     * The callback runs after super.dismiss returns, and it runs again on every further call.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }

    /** Each dialog must handle view setup here **/
    abstract fun bindContent(contentView: View)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android throws once content has been
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        windowAnimRes?.let { window?.attributes?.windowAnimations = it }

        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        setContentView(view)

        bindContent(view)
    }

    override fun onStop() {
        // No-op
    }
}
