/*
 * Binds the delete_dilog layout, a RelativeLayout root holding two buttons and a title text view,
 * so a caller can wire the buttons and set the title through fields. bind checks cancel_btn,
 * ok_btn and title in that order and throws with the name of the first one that is absent.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class DeleteDilogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView title;

  private DeleteDilogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that inflate returns this layout's root, not the parent; with
    // attachToParent true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDilogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id unchanged, so the exception names that view and not one
    // checked later.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires delete_dilog's root to be a RelativeLayout, otherwise a
      // ClassCastException is thrown.
      return new DeleteDilogBinding((RelativeLayout) rootView, cancelBtn, okBtn, title);
    }
    // Turns the numeric id into its resource name, for example one ending in id/ok_btn when that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
