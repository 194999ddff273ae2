package com.lantaro.helper;

import android.content.DialogInterface;

/**
 * Passes the index of the chosen item to the option listener, and does nothing when there is none.
 */
class AppExceptionHandling$3 implements DialogInterface.OnClickListener {
    AppExceptionHandling owner;

    AppExceptionHandling$3(AppExceptionHandling owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (owner.optionListener != null) {
            owner.optionListener.onOptionSelected(which);
        }

    }
}
