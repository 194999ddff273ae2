package com.lorlanix.core.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * Puts text on the clipboard and says so.
 */
object CopyData {
    @JvmStatic
    fun copyText(text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        // The toast shows on every call, even when text is empty.
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun copy(text: String, context: Context) = copyText(text, context)
}

/**
 * The clipboard's first item as text, or "" when it holds none.
 */
fun getClipboardData(context: Context): String {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // primaryClip is null when the clipboard is empty or unreadable by this app; coerceToText
    // turns URI and intent items into text.
    val clip = clipboard.primaryClip ?: return ""
    if (clip.itemCount == 0) return ""
    return clip.getItemAt(0).coerceToText(context)?.toString() ?: ""
}
