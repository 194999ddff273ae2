/*
 * Prepares an AlertDialog.Builder whose buttons forward clicks to a listener interface, in three
 * set-ups: Rate Us and Exit, OK with an optional Cancel, or OK and Cancel for an
 * OptionDialogClickListener. Each button calls its listener method when a listener was given and
 * otherwise just dismisses the dialog. OptionItemClickListener forwards the index of a picked list
 * item to the owner's optionListener.
 */
package com.lantaro.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lantaro.listener.DialogClickListener;
import com.lantaro.listener.OptionDialogClickListener;

public class AppExceptionHandling {
    private Context context;
    private AlertDialog.Builder builder;
    private Dialog dialog;
    private DialogClickListener listener = null;
    OptionDialogClickListener optionListener = null;
    private final int dialogType = 1;

    public AppExceptionHandling(Context context, DialogClickListener clickListener) {
        this.context = context;
        builder = new AlertDialog.Builder(this.context);
        // The handlers test the clickListener parameter but call through the listener field; both
        // hold the same value because it is assigned here before any click can occur.
        this.listener = clickListener;
        // Rate Us maps to onRateUsAccepted and Exit to onNegativeClick, while the next
        // constructor's positive button calls onPositiveClick.
        builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    listener.onRateUsAccepted();
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    listener.onNegativeClick();
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    public AppExceptionHandling(Context context, DialogClickListener clickListener, boolean showNegative) {
        this.context = context;
        builder = new AlertDialog.Builder(this.context);
        this.listener = clickListener;
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    listener.onPositiveClick();
                } else {
                    dialog.dismiss();
                }
            }
        });
        // With showNegative false the dialog has only the OK button.
        if (showNegative) {
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (clickListener != null) {
                        listener.onNegativeClick();
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Leaves listener null; only optionListener is set, which OptionItemClickListener also reads.
     */
    public AppExceptionHandling(Context context, OptionDialogClickListener optionDialogClickListener) {
        this.context = context;
        builder = new AlertDialog.Builder(this.context);
        this.optionListener = optionDialogClickListener;
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (optionListener != null) {
                    optionListener.onPositiveClick();
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (optionListener != null) {
                    optionListener.onNegativeClick();
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * which is the position of the tapped list item; with no optionListener the click is ignored
     * and, unlike the button handlers, the dialog is not dismissed here.
     */
    static class OptionItemClickListener implements DialogInterface.OnClickListener {
        AppExceptionHandling owner;

        OptionItemClickListener(AppExceptionHandling owner) {
            this.owner = owner;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (owner.optionListener != null) {
                owner.optionListener.onOptionSelected(which);
            }

        }
    }
}
