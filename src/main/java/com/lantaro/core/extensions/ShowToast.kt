/*
 * Shows short toasts from any Context, cancelling the previous toast so only the newest message
 * stays on screen.
 */
package com.lantaro.core.extensions

import android.content.Context
import android.widget.Toast

object ShowToast {
    private var lastToast: Toast? = null

    fun Context.show(message: String) {
        lastToast?.cancel()
        lastToast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        lastToast?.show()
    }
}
