/*
 * Builds and shows a dialog on layout d, filling in its title, message, optional icon or Lottie
 * animation and two buttons. The dialog is kept in a companion field, so each new one replaces the
 * one before. The three public entry points differ only in the arguments they take and the
 * defaults they pass to display, which does the work. dismissDialog closes the held dialog, and
 * display ties the dialog to a lifecycle owner when one is given.
 */
package com.lorlanix.core.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.lorlanix.core.R

/**
 * One alert dialog at a time on the core dialog layout (title, message, icon, two buttons); every
 * entry point below ends in [display].
 */
class CustomAlertDialog {

    companion object {

        /**
         * Shared by every caller on every screen; only the most recently shown dialog is held
         * here.
         */
        private var dialog: Dialog? = null

        /**
         * Java-facing form. It passes zero for message color and animation and true for
         * showNegative, so both buttons are shown.
         */
        @JvmStatic
        fun showDialog(
            context: Context,
            lifecycleOwner: LifecycleOwner?,
            title: String,
            message: String,
            titleColor: Int,
            iconRes: Int?,
            iconUrl: String?,
            positiveBg: Int,
            negativeBg: Int,
            positiveTextColor: Int,
            negativeTextColor: Int,
            positiveText: String,
            negativeText: String,
            cancelable: Boolean,
            connectivityAware: Boolean,
            canceledOnTouchOutside: Boolean,
            onPositiveClick: () -> Unit,
            onNegativeClick: () -> Unit
        ) = display(
            context, lifecycleOwner, title, message, titleColor, 0, iconRes, 0, positiveBg, negativeBg,
            positiveTextColor, negativeTextColor, positiveText, negativeText, true, cancelable,
            onPositiveClick, onNegativeClick
        )

        /**
         * Always cancelable. isDismissButton decides whether the second button shows, and the
         * activity also serves as lifecycle owner when it is one.
         */
        fun Activity.showAlertDialog(
            activity: Activity,
            headerText: String,
            message: String,
            headerTextColor: Int,
            iconRes: Int,
            iconBgDrawable: Int,
            messageTextColorRes: Int,
            positiveText: String,
            negativeText: String,
            isDismissButton: Boolean,
            completionPositive: () -> Unit,
            completionDismiss: () -> Unit
        ) = display(
            activity, activity as? LifecycleOwner, headerText, message, headerTextColor, messageTextColorRes,
            iconRes, 0, iconBgDrawable, 0, 0, 0, positiveText, negativeText, isDismissButton, true,
            completionPositive, completionDismiss
        )

        /**
         * Kotlin form with defaults: a single OK button unless showNegative is set. With
         * showNegative, a Cancel button appears that does nothing when tapped; positiveDrawable
         * becomes the positive button's background.
         */
        fun show(
            context: Context,
            title: String = "",
            message: String = "",
            bgColor: Int = 0,
            textColor: Int = 0,
            messageTextColor: Int = 0,
            lottieAnim: Int = 0,
            positiveText: String = "OK",
            positiveBgTint: Int = 0,
            positiveTextColor: Int = 0,
            positiveDrawable: Int = 0,
            isCancelable: Boolean = true,
            showNegative: Boolean = false,
            lifecycleOwner: LifecycleOwner? = null,
            onPositiveClick: () -> Unit = {}
        ) = display(
            context, lifecycleOwner, title, message, textColor, messageTextColor, null, lottieAnim,
            positiveDrawable, 0, positiveTextColor, 0, positiveText, "Cancel", showNegative, isCancelable,
            onPositiveClick, {}
        )

        /**
         * Dismisses only a dialog that is showing, but clears the reference in every case, so the
         * next display starts fresh.
         */
        @JvmStatic
        fun dismissDialog(context: Context) {
            dialog?.takeIf { it.isShowing }?.dismiss()
            dialog = null
        }

        private fun display(
            context: Context,
            lifecycleOwner: LifecycleOwner?,
            title: String,
            message: String,
            titleColor: Int,
            messageColor: Int,
            iconRes: Int?,
            lottieAnim: Int,
            positiveBg: Int,
            negativeBg: Int,
            positiveTextColor: Int,
            negativeTextColor: Int,
            positiveText: String,
            negativeText: String,
            showNegative: Boolean,
            cancelable: Boolean,
            onPositiveClick: () -> Unit,
            onNegativeClick: () -> Unit
        ) {
            // A finishing or destroyed activity cannot host a new window. Returning here, before
            // dismissDialog, leaves any earlier dialog in place.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return
            // Closes the previous dialog first, so only one is on screen.
            dismissDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.d, null)
            view.findViewById<TextView>(R.id.s).apply {
                text = title
                // Zero keeps the layout's own color; any other value is a color resource id passed
                // through getColorFromResource. The same rule holds for the message and button
                // colors below.
                if (titleColor != 0) setTextColor(context.getColorFromResource(titleColor))
            }
            view.findViewById<TextView>(R.id.r).apply {
                text = message
                if (messageColor != 0) setTextColor(context.getColorFromResource(messageColor))
            }
            view.findViewById<ImageView>(R.id.k).apply {
                // Null and zero both mean no icon; in that case hide is called on the image view.
                if (iconRes != null && iconRes != 0) setImageResource(iconRes) else hide()
            }
            if (lottieAnim != 0) {
                // Added at index 0, so the animation comes before the container's existing
                // children.
                view.findViewById<LinearLayout>(R.id.p)
                    .addView(LottieAnimationView(context).apply { setAnimation(lottieAnim) }, 0)
            }
            view.findViewById<TextView>(R.id.f).apply {
                text = positiveText
                if (positiveBg != 0) setBackgroundResource(positiveBg)
                if (positiveTextColor != 0) setTextColor(context.getColorFromResource(positiveTextColor))
                // The click only runs the callback; nothing here closes the dialog. A callback
                // that should close it has to call dismissDialog.
                setOnClickListener { onPositiveClick() }
            }
            view.findViewById<TextView>(R.id.e).apply {
                text = negativeText
                if (negativeBg != 0) setBackgroundResource(negativeBg)
                if (negativeTextColor != 0) setTextColor(context.getColorFromResource(negativeTextColor))
                // GONE rather than INVISIBLE, so a hidden negative button takes no room.
                visibility = if (showNegative) View.VISIBLE else View.GONE
                setOnClickListener { onNegativeClick() }
            }
            dialog = Dialog(context).apply {
                setContentView(view)
                // With cancelable false, neither the back key nor a tap outside closes the dialog.
                setCancelable(cancelable)
                show()
            }
            // The dialog goes with its screen.
            lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = dismissDialog(context)
            })
        }
    }
}
