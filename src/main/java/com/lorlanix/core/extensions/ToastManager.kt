package com.lorlanix.core.extensions

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps one shared toast so each new toast replaces the last one across all activities.
 */
object ToastManager {

    private var currentToast: Toast? = null

    /**
     * Show a toast with lifecycle-awareness.
     * @param message Text to display.
     * @param duration Toast.LENGTH_SHORT (default) or Toast.LENGTH_LONG.
     */
    @JvmStatic
    fun showToast(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        // Get activity reference & check validity
        var activity: Activity? = null
        // Only an Activity context can show a toast; any other context, such as Application,
        // returns without showing anything.
        if (context is Activity) {
            activity = context
        }

        // Don't show toast if context is dead (activity finished/destroyed)
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        // Cancel previous toast if showing
        currentToast?.cancel()

        // Show new toast using application context
        currentToast = Toast.makeText(activity.applicationContext, message, duration)
        currentToast?.show()

        // Listen for activity destroy and cancel toast
        if (activity is LifecycleOwner) {
            // A new observer is added on every call, and each one removes itself on destroy.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Destroying any observed activity cancels the shared toast, even if a
                    // different activity showed it.
                    currentToast?.cancel()
                    currentToast = null
                    (activity as LifecycleOwner).lifecycle.removeObserver(this)
                }
            })
        }
    }
}
