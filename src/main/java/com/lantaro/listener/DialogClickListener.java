package com.lantaro.listener;

/**
 * Dialog callback with separate methods for its three buttons.
 */
public interface DialogClickListener
{
    void onPositiveClick();

    void onNegativeClick();


    void onNeutralClick();
}
