/*
 * Binds the designlayout_phrases layout: a card, two image views, a RelativeLayout and a category
 * text view under a ConstraintLayout root. inflate builds the layout, attaching it to a parent or
 * not, and passes the root to bind. bind looks up the five IDs in order and throws with the name
 * of the first one missing.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class DesignlayoutPhrasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewDphrases;

  @NonNull
  public final ImageView imgViewDnext;

  @NonNull
  public final ImageView imgViewDphases;

  @NonNull
  public final RelativeLayout layout1st;

  @NonNull
  public final TextView txtViewDcategory;

  private DesignlayoutPhrasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewDphrases, @NonNull ImageView imgViewDnext,
      @NonNull ImageView imgViewDphases, @NonNull RelativeLayout layout1st,
      @NonNull TextView txtViewDcategory) {
    this.rootView = rootView;
    this.cardviewDphrases = cardviewDphrases;
    this.imgViewDnext = imgViewDnext;
    this.imgViewDphases = imgViewDphases;
    this.layout1st = layout1st;
    this.txtViewDcategory = txtViewDcategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignlayoutPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignlayoutPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as this layout's root, which bind needs; the parent is
    // still passed so its layout params apply.
    View root = inflater.inflate(R.layout.designlayout_phrases, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignlayoutPhrasesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup jumps past the constructor with id set to the failed ID, so
    // if both imgView_dnext and layout_1st are missing, imgView_dnext is the one reported.
    missingId: {
      id = R.id.cardview_dphrases;
      // The found view is assigned to the declared class, so a view with this ID but of another
      // type throws ClassCastException, not a missing-view error.
      CardView cardviewDphrases = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDphrases == null) {
        break missingId;
      }

      id = R.id.imgView_dnext;
      ImageView imgViewDnext = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDnext == null) {
        break missingId;
      }

      id = R.id.imgView_dphases;
      ImageView imgViewDphases = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDphases == null) {
        break missingId;
      }

      id = R.id.layout_1st;
      RelativeLayout layout1st = ViewBindings.findChildViewById(rootView, id);
      if (layout1st == null) {
        break missingId;
      }

      id = R.id.txtView_dcategory;
      TextView txtViewDcategory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDcategory == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root and runs only after all five lookups succeed.
      return new DesignlayoutPhrasesBinding((ConstraintLayout) rootView, cardviewDphrases,
          imgViewDnext, imgViewDphases, layout1st, txtViewDcategory);
    }
    // Reached only by a break, so id is the first ID not found; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
