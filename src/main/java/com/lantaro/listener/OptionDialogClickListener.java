/*
 * Callbacks for a dialog's two buttons and the index of a chosen option.
 */
package com.lantaro.listener;

public interface OptionDialogClickListener {

    void onPositiveClick();

    void onNegativeClick();

    void onOptionSelected(int pos);


}
