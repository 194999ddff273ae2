/*
 * Reports a tapped list item's view, its position and whether the press was long.
 */
package com.lantaro.listener;

import android.view.View;

public interface ItemClickListner {

    void onItemClick(View view, int position, boolean isLongClick);
}
