package com.lantaro.listener;

/**
 * Rate-dialog callbacks; the plain button callbacks do nothing unless overridden.
 */
public interface DialogClickListener
{
    void onRateUsAccepted();

    void onRateDismissed();

    default void onPositiveClick() {
    }

    default void onNegativeClick() {
    }

    default void onNeutralClick() {
    }
}
