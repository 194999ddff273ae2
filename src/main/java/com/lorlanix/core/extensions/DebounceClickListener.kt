/*
 * Wraps a click callback in a listener that remembers the last accepted click and drops any click
 * inside the interval. Each call creates a new listener, so each view keeps its own timer. The
 * aliases all use the 1000 ms default.
 */
package com.lorlanix.core.extensions

import android.os.SystemClock
import android.view.View

/**
 * Drops clicks that come sooner than [interval] ms after the last one taken; all the click helpers
 * below go through it.
 */
class DebounceClickListener(
    private val interval: Long = 1000L,
    private val onClick: (View) -> Unit
) : View.OnClickListener {

    /**
     * Starting at minus the interval lets the first click through: with 1000, any elapsedRealtime
     * of zero or more gives a gap of at least 1000.
     */
    private var lastClickTime = -interval

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Only accepted clicks move the window: after one at 5000, a click at 5400 is dropped and
        // one at 6000 passes.
        if (now - lastClickTime < interval) return
        lastClickTime = now
        onClick.invoke(view)
    }

    companion object {
        @JvmStatic
        fun setDebounceClickListener(view: View, onClick: (View) -> Unit) =
            view.setOnDebounceClickListener(onClick = onClick)
    }
}

fun View.setOnDebounceClickListener(interval: Long = 1000L, onClick: (View) -> Unit) =
    setOnClickListener(DebounceClickListener(interval, onClick))

fun View.setDebounceClickListener(onClick: (View) -> Unit) = setOnDebounceClickListener(onClick = onClick)

fun View.setDebouncedClickListener(onClick: (View) -> Unit) = setOnDebounceClickListener(onClick = onClick)

fun View.setOnDebouncedClickListener(onClick: (View) -> Unit) = setOnDebounceClickListener(onClick = onClick)

fun View.throttleClick(onClick: (View) -> Unit) = setOnDebounceClickListener(onClick = onClick)
