package com.lorlanix.core.extensions

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.lorlanix.core.R
import java.lang.ref.WeakReference

/**
 * Shows one custom-layout toast at a time; a new toast cancels the previous one.
 */
object ShowCustomToast {

    /**
     * Held weakly across calls so the next toast can cancel it without keeping the toast's context
     * alive.
     */
    private var lastToast: WeakReference<Toast>? = null

    /**
     * Shows a modern custom toast with an icon + text.
     *
     * @param message   The message string to display.
     * @param iconRes   Drawable resource used for toast icon.
     * @param textColor Text color.
     * @param bgColor   Background color.
     * @param bgDrawable Optional drawable if you want shape background.
     * @param duration  Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    fun Context.showToast(
        message: String,
        @DrawableRes iconRes: Int = R.drawable.e,
        @ColorRes textColor: Int = R.color.e,
        @ColorRes bgColor: Int = R.color.c,
        @DrawableRes bgDrawable: Int = R.drawable.d,
        duration: Int = Toast.LENGTH_SHORT
    ) {
        // Cancels first so rapid calls replace the old toast instead of queueing behind it.
        lastToast?.get()?.cancel()

        val inflater = LayoutInflater.from(this)
        // Inflated with no parent because a toast view has no container to attach to.
        val layout = inflater.inflate(R.layout.b, null)

        val toastContainer = layout.findViewById<LinearLayout>(R.id.g)
        val tvMessage = layout.findViewById<TextView>(R.id.m)
        val ivIcon = layout.findViewById<ImageView>(R.id.j)

        // Set message
        tvMessage.text = message

        // Set icon (or hide)
        if (iconRes != R.drawable.e) {
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageResource(iconRes)
        } else {
            ivIcon.visibility = View.GONE
        }
        // Apply text color
        tvMessage.setTextColor(ContextCompat.getColor(this, textColor))

        // Apply background color or drawable
        if (bgColor != R.color.c) {
            toastContainer.setBackgroundColor(ContextCompat.getColor(this, bgColor))
        } else {
            toastContainer.background = ContextCompat.getDrawable(this, bgDrawable)
        }

        // Toast positioning
        val toast = Toast(this)
        toast.view = layout
        // Shown centred horizontally, 100 px above the bottom edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.duration = duration
        toast.show()
        lastToast = WeakReference(toast)
    }
}
