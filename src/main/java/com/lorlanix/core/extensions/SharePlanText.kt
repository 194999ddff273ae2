/*
 * Sends text through an ACTION_SEND chooser; shareText is the same call under another name.
 */
package com.lorlanix.core.extensions

import android.content.Context
import android.content.Intent

/**
 * Opens the system chooser to share plain text.
 */
fun sharePlanText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the chooser.
    context.startActivity(Intent.createChooser(intent, "Share via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun shareText(context: Context, text: String) = sharePlanText(context, text)
