/*
 * Wraps one inflated activity_dictionary tree in typed fields that are never null. Both inflate
 * overloads end in bind, and callers that already hold a root can call bind directly. bind looks
 * up each child id in a fixed order and passes the found views to the private constructor. The
 * first id that cannot be found stops the lookup and becomes a NullPointerException naming that
 * id, so an instance exists only when all ten views are present.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.pronounce.accurate.R;

/**
 * Binds activity_dictionary: the search bar with its mic, clear and search buttons, the word
 * list, and the banner area (adsLayout with its shimmer and adContainer, above the view2 divider).
 */
public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageButton imgBtncancel;

  @NonNull
  public final ImageButton imgBtnDicMic;

  @NonNull
  public final ImageButton imgBtnDicSearch;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final RecyclerView recyclerVeiwDictionaryworddetails;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view2;

  private ActivityDictionaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout adsLayout,
      @NonNull EditText editTextSearch, @NonNull ImageButton imgBtncancel,
      @NonNull ImageButton imgBtnDicMic, @NonNull ImageButton imgBtnDicSearch,
      @NonNull ImageView imgViewBack, @NonNull RecyclerView recyclerVeiwDictionaryworddetails,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View view2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adsLayout = adsLayout;
    this.editTextSearch = editTextSearch;
    this.imgBtncancel = imgBtncancel;
    this.imgBtnDicMic = imgBtnDicMic;
    this.imgBtnDicSearch = imgBtnDicSearch;
    this.imgViewBack = imgViewBack;
    this.recyclerVeiwDictionaryworddetails = recyclerVeiwDictionaryworddetails;
    this.shimmerLayout = shimmerLayout;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root comes back detached, ready for
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets LayoutInflater use the parent for the layout
    // parameters. The addView below then does the attaching, which is why attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block straight to the error path, and id
    // still holds the id that was being looked up.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Field names are the id names in camel case: ads_layout becomes adsLayout, and imgView_back
      // becomes imgViewBack.
      id = R.id.ads_layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imgBtncancel;
      ImageButton imgBtncancel = ViewBindings.findChildViewById(rootView, id);
      if (imgBtncancel == null) {
        break missingId;
      }

      id = R.id.imgBtnDicMic;
      ImageButton imgBtnDicMic = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDicMic == null) {
        break missingId;
      }

      id = R.id.imgBtnDicSearch;
      ImageButton imgBtnDicSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDicSearch == null) {
        break missingId;
      }

      id = R.id.imgView_back;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerVeiw_dictionaryworddetails;
      RecyclerView recyclerVeiwDictionaryworddetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiwDictionaryworddetails == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type would throw
      // ClassCastException here instead of the missing-view error.
      return new ActivityDictionaryBinding((LinearLayout) rootView, adContainer, adsLayout,
          editTextSearch, imgBtncancel, imgBtnDicMic, imgBtnDicSearch, imgViewBack,
          recyclerVeiwDictionaryworddetails, shimmerLayout, view2);
    }
    // If imgBtnDicMic is absent, id still equals R.id.imgBtnDicMic, so the message ends in
    // id/imgBtnDicMic. Views later in the order are never looked up, so only the first missing one
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
