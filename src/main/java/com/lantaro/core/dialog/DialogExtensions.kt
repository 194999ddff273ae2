/*
 * Shows at most one tracked dialog at a time from any Context, using an anonymous BaseDialog whose
 * bindContent fills in the title, message, style and buttons. showDialog stops early unless the
 * context is a live Activity and no dialog tracked in the shared currentDialogRef is showing. It
 * then creates the dialog, sets a dismiss callback that clears the reference, and adds a lifecycle
 * observer that dismisses the dialog on destroy. Finally it shows the dialog and stores a weak
 * reference to it.
 */
package com.lantaro.core.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lorlanix.core.R

import java.lang.ref.WeakReference

/**
 * A single top-level field shared by every caller. It is weak so the dialog, and the Activity it
 * holds, can be garbage collected.
 */
private var currentDialogRef: WeakReference<BaseDialog>? = null


fun Context.showDialog(
    title: String,
    message: CharSequence,
    negativeText: String = "Cancel",
    positiveText: String = "OK",
    negativeAction: (() -> Unit)? = null,
    positiveAction: (() -> Unit)? = null,
    @StyleRes windowAnimRes: Int? = null,
    showNegative: Boolean? = null,
    showPositive: Boolean? = null,
    cancelable: Boolean = false, // 🔥 tap outside close off by default
    canceledOnTouchOutside: Boolean = cancelable,
    onDismiss: (() -> Unit)? = null,
    @LayoutRes layoutRes: Int = R.layout.d,
    styleModel: DialogStyleModel? = null
) {
    // A non-Activity context returns without showing anything, because the dialog needs an
    // Activity window.
    val activity = this as? Activity ?: return
    // A call made while a tracked dialog is showing is dropped, not queued, so its onDismiss never
    // runs.
    if (activity.isFinishing || activity.isDestroyed || isDialogShowing()) return

    val dialog = activity.createDialog(
        layoutRes = layoutRes,
        windowAnimRes = windowAnimRes,
        cancelable = cancelable,
        canceledOnTouchOutside = canceledOnTouchOutside,
        title = title,
        message = message,
        negativeText = negativeText,
        positiveText = positiveText,
        negativeAction = negativeAction,
        positiveAction = positiveAction,
        showNegative = showNegative,
        showPositive = showPositive,
        styleModel = styleModel
    )

    attachDismissListener(dialog, onDismiss)
    // Each successful call adds a new observer, and each observer removes itself on destroy.
    activity.observeLifecycle()

    dialog.show()
    // This stored reference is what makes isDialogShowing true and lets the destroy observer reach
    // this dialog.
    currentDialogRef = WeakReference(dialog)
}

private fun Activity.createDialog(
    layoutRes: Int,
    windowAnimRes: Int?,
    cancelable: Boolean,
    canceledOnTouchOutside: Boolean,
    title: String,
    message: CharSequence,
    negativeText: String,
    positiveText: String,
    negativeAction: (() -> Unit)?,
    positiveAction: (() -> Unit)?,
    showNegative: Boolean?,
    showPositive: Boolean?,
    styleModel: DialogStyleModel?
): BaseDialog {
    // bindContent runs from BaseDialog.onCreate, so the views are looked up only when show() first
    // creates the dialog.
    return object : BaseDialog(this, layoutRes, windowAnimRes, cancelable, canceledOnTouchOutside) {
        override fun bindContent(contentView: View) {
            val txtTitle = contentView.findViewById<TextView>(R.id.s)
            val txtMessage = contentView.findViewById<TextView>(R.id.r)
            val imgIcon = contentView.findViewById<ImageView>(R.id.k)
            val rootLayout = contentView.findViewById<LinearLayout>(R.id.p)
            val negativeBtn = contentView.findViewById<TextView>(R.id.e)
            val positiveBtn = contentView.findViewById<TextView>(R.id.f)

            bindTitleAndMessage(txtTitle, txtMessage, title, message)
            applyStyleToViews(styleModel, rootLayout, imgIcon, positiveBtn, negativeBtn)
            bindButtons(
                this,
                negativeBtn,
                positiveBtn,
                negativeText,
                positiveText,
                negativeAction,
                positiveAction,
                showNegative,
                showPositive
            )
        }
    }
}

private fun applyStyleToViews(
    styleModel: DialogStyleModel?,
    rootLayout: LinearLayout,
    imgIcon: ImageView,
    positiveBtn: TextView,
    negativeBtn: TextView
) {
    // A null model keeps the layout defaults, and each null field keeps its view unchanged.
    styleModel?.let {
        it.backgroundDrawable?.let { bg -> rootLayout.setBackgroundResource(bg) }
        // Only iconDrawable makes the icon visible; a tint colour alone does not show it.
        it.iconDrawable?.let {
            imgIcon.setImageResource(it)
            imgIcon.visibility = View.VISIBLE
        }
        // SRC_IN paints the colour only where the image has pixels, keeping the icon's shape.
        it.iconTintColor?.let { color -> imgIcon.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN) }
        it.positiveButtonBackground?.let { bg -> positiveBtn.setBackgroundResource(bg) }
        it.negativeButtonBackground?.let { bg -> negativeBtn.setBackgroundResource(bg) }
    }
}

private fun bindTitleAndMessage(
    txtTitle: TextView,
    txtMessage: TextView,
    title: String,
    message: CharSequence
) {
    txtTitle.text = title
    txtMessage.text = message
}

private fun bindButtons(
    dialog: BaseDialog,
    negativeBtn: TextView,
    positiveBtn: TextView,
    negativeText: String,
    positiveText: String,
    negativeAction: (() -> Unit)?,
    positiveAction: (() -> Unit)?,
    showNegative: Boolean?,
    showPositive: Boolean?
) {
    // Only an explicit false hides a button; null, the default, acts like true. For example,
    // showNegative = null with showPositive = false leaves only the negative button.
    if (showNegative == false) {
        negativeBtn.visibility = View.GONE
    } else {
        negativeBtn.text = negativeText
        negativeBtn.visibility = View.VISIBLE
        negativeBtn.setOnClickListener {
            // The action runs before dismiss, so it runs while the dialog is still open and before
            // onDismiss.
            negativeAction?.invoke()
            dialog.dismiss()
        }
    }

    if (showPositive == false) {
        positiveBtn.visibility = View.GONE
    } else {
        positiveBtn.text = positiveText
        positiveBtn.visibility = View.VISIBLE
        positiveBtn.setOnClickListener {
            positiveAction?.invoke()
            dialog.dismiss()
        }
    }
}

private fun attachDismissListener(dialog: BaseDialog, onDismiss: (() -> Unit)?) {
    // This runs after the window closes, and it clears the shared reference before the caller's
    // onDismiss runs.
    dialog.setDismissCallback {
        currentDialogRef = null
        onDismiss?.invoke()
    }
}

private fun Activity.observeLifecycle() {
    // Activities that are not LifecycleOwners get no observer and rely only on the dismiss
    // callback.
    if (this is LifecycleOwner) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // This dismisses whichever dialog is tracked at destroy time, which also runs that
                // dialog's callback and onDismiss.
                currentDialogRef?.get()?.dismiss()
                currentDialogRef = null
                this@observeLifecycle.lifecycle.removeObserver(this)
            }
        })
    }
}

private fun isDialogShowing(): Boolean {
    // Returns false when there is no reference, when the dialog has been collected, or when it is
    // no longer showing.
    return currentDialogRef?.get()?.isShowing == true
}
