/*
 * Turns an inflated activity_phrases tree into a holder with eleven typed fields that are never
 * null. inflate creates the tree without attaching it, optionally adds it to a parent, and then
 * calls bind. bind looks up the ids one after another and passes all the found views to the
 * private constructor. The first absent id ends the lookup with a NullPointerException that
 * carries its resource name, so an instance never holds a partial set of views.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.pronounce.accurate.R;

/**
 * Binds the activity_phrases layout, the Useful Phrases category screen. It has a LinearLayout
 * root.
 */
public final class ActivityPhrasesBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor and returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final ImageView imgViewSwap;

  @NonNull
  public final LinearLayout layoutFrom;

  @NonNull
  public final LinearLayout layoutTo;

  @NonNull
  public final RecyclerView recyclerViewPcategories;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView txtViewFromphrases;

  @NonNull
  public final TextView txtViewTophrases;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind after all eleven lookups succeeded.
   */
  private ActivityPhrasesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull LinearLayout adsLayout,
      @NonNull ImageView imgViewBack,
      @NonNull ImageView imgViewSwap,
      @NonNull LinearLayout layoutFrom,
      @NonNull LinearLayout layoutTo,
      @NonNull RecyclerView recyclerViewPcategories,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView txtViewFromphrases,
      @NonNull TextView txtViewTophrases,
      @NonNull View view2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adsLayout = adsLayout;
    this.imgViewBack = imgViewBack;
    this.imgViewSwap = imgViewSwap;
    this.layoutFrom = layoutFrom;
    this.layoutTo = layoutTo;
    this.recyclerViewPcategories = recyclerViewPcategories;
    this.shimmerLayout = shimmerLayout;
    this.txtViewFromphrases = txtViewFromphrases;
    this.txtViewTophrases = txtViewTophrases;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent without attaching; the caller places the returned root, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent is used only for layout parameters; the explicit
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phrases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhrasesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block, leaving id set to the id that was not found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.imgView_back;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.imgView_swap;
      ImageView imgViewSwap = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSwap == null) {
        break missingId;
      }

      // layout_from becomes layoutFrom and imgView_swap becomes imgViewSwap: the id names in camel
      // case.
      id = R.id.layout_from;
      LinearLayout layoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrom == null) {
        break missingId;
      }

      id = R.id.layout_to;
      LinearLayout layoutTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTo == null) {
        break missingId;
      }

      id = R.id.recyclerView_pcategories;
      RecyclerView recyclerViewPcategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPcategories == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.txtView_fromphrases;
      TextView txtViewFromphrases = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFromphrases == null) {
        break missingId;
      }

      id = R.id.txtView_tophrases;
      TextView txtViewTophrases = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTophrases == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type would throw
      // ClassCastException here.
      return new ActivityPhrasesBinding((LinearLayout) rootView, adContainer, adsLayout,
          imgViewBack, imgViewSwap, layoutFrom, layoutTo, recyclerViewPcategories, shimmerLayout,
          txtViewFromphrases, txtViewTophrases, view2);
    }
    // If layout_to is missing, six lookups have passed and the last four never run. The message
    // ends in id/layout_to, so only the first gap shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
