package com.lantaro.helper;

import android.content.DialogInterface;

/**
 * Same handling as AppExceptionHandling$3: the chosen index goes to the option listener, if one is
 * set.
 */
class AppExceptionHandling$8 implements DialogInterface.OnClickListener {
    AppExceptionHandling owner;

    AppExceptionHandling$8(AppExceptionHandling owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (owner.optionListener != null) {
            owner.optionListener.onOptionSelected(which);
        }

    }
}
