/*
 * Shows one full-screen loading dialog with a message. A request is skipped while the host
 * activity is finishing or destroyed, or while a dialog is already visible, and dismiss() closes
 * and forgets the dialog.
 */
package com.lantaro.core.utills

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lantaro.pronounce.accurate.R

class CustomLoadingDialogUtil( private val context: Context) {

    private var dialog: Dialog? = null

    fun show(
        message: String,
        isCancelable: Boolean = false
    ) {
        // Only an AppCompatActivity context is checked; with any other context type, both
        // lifecycle guards pass.
        val activity = context as? AppCompatActivity
        if (activity?.isFinishing == true || activity?.isDestroyed == true) return
        // A second show() while the dialog is visible is ignored, so its message does not replace
        // the one already shown.
        if (dialog?.isShowing == true) return

        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.loading_dialog, null)

        val tvLoading: TextView = view.findViewById(R.id.tvLoading)
        tvLoading.text = message

        dialog = Dialog(context).apply {
            setContentView(view)
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

}
