/*
 * Binds the custom_saved_layout layout and gives typed access to its ImageButton delte_btn and its
 * TextView saved_text_view. inflate builds the layout and passes the root to bind. bind looks up
 * both IDs and throws with the name of the first one that is absent.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class CustomSavedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton delteBtn;

  @NonNull
  public final TextView savedTextView;

  private CustomSavedLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton delteBtn,
      @NonNull TextView savedTextView) {
    this.rootView = rootView;
    this.delteBtn = delteBtn;
    this.savedTextView = savedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSavedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSavedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root bind expects; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_saved_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSavedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // delte_btn is checked before saved_text_view, so if both are missing the message names
    // delte_btn.
    missingId: {
      id = R.id.delte_btn;
      ImageButton delteBtn = ViewBindings.findChildViewById(rootView, id);
      if (delteBtn == null) {
        break missingId;
      }

      id = R.id.saved_text_view;
      TextView savedTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedTextView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; binding a view of another type throws ClassCastException
      // once both lookups succeed.
      return new CustomSavedLayoutBinding((LinearLayout) rootView, delteBtn, savedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
