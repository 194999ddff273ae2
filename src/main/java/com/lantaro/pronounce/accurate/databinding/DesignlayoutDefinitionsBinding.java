/*
 * Binds the designlayout_definitions layout, whose ConstraintLayout root holds a single text view.
 * With only one required child, bind does not use a labeled block and throws at once if
 * txtView_Definition is missing.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class DesignlayoutDefinitionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtViewDefinition;

  private DesignlayoutDefinitionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtViewDefinition) {
    this.rootView = rootView;
    this.txtViewDefinition = txtViewDefinition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignlayoutDefinitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignlayoutDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachment so the layout root reaches bind; attachToParent true needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.designlayout_definitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignlayoutDefinitionsBinding bind(@NonNull View rootView) {
    int id = R.id.txtView_Definition;
    TextView txtViewDefinition = ViewBindings.findChildViewById(rootView, id);
    // A null result means no descendant carries this ID, and the message names it through
    // getResourceName, for example one ending in id/txtView_Definition.
    if (txtViewDefinition == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
    // ClassCastException.
    return new DesignlayoutDefinitionsBinding((ConstraintLayout) rootView, txtViewDefinition);
  }
}
