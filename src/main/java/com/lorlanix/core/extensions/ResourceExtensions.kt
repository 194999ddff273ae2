package com.lorlanix.core.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * get the color for a color resource ID
 */
fun Context.getColorFromResource(@ColorRes resId: Int): Int {
    // Resolves the color against the context's current theme.
    return ContextCompat.getColor(this, resId)
}
fun Context.getStringFromResource(@StringRes resId: Int): String {
    return getString(resId)
}
