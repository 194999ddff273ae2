package com.lorlanix.core.extensions

import android.view.View

/**
 * hide visibility
 */
fun View.hide() {
    // GONE also removes the view from layout, unlike INVISIBLE.
    visibility = View.GONE
}

/**
 * show visibility
 */
fun View.show() {
    visibility = View.VISIBLE
}
