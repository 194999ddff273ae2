/*
 * Wraps the shimmer_place_holder layout in an object exposing its LinearLayout root and ten
 * required children. These are text views, a rating bar, a button, two image views and a plain
 * View. inflate builds the tree and passes the root to bind. bind looks each child up by ID in
 * declaration order, then either constructs the holder or throws, naming the first ID it could not
 * find.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class ShimmerPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdIcon;

  /**
   * Declared as a plain View, so the element with this ID may be any View subclass, and callers
   * must cast to use more than View methods.
   */
  @NonNull
  public final View nativeAdMedia;

  /**
   * Private, and bind is its only caller, so no field can be null once an instance exists.
   */
  private ShimmerPlaceHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore,
      @NonNull Button nativeAdCallToAction, @NonNull ImageView nativeAdIcon,
      @NonNull View nativeAdMedia) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call and the add is done below, so bind receives the
    // inflated root rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.shimmer_place_holder, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The order of checks decides which ID is reported when several views are missing at once.
    missingId: {
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
      if (adAdvertiser == null) {
        id = R.id.ad_advertiser;
        break missingId;
      }

      TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        id = R.id.ad_body;
        break missingId;
      }

      TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        id = R.id.ad_headline;
        break missingId;
      }

      ImageView adIcon = ViewBindings.findChildViewById(rootView, R.id.ad_icon);
      if (adIcon == null) {
        id = R.id.ad_icon;
        break missingId;
      }

      TextView adPrice = ViewBindings.findChildViewById(rootView, R.id.ad_price);
      if (adPrice == null) {
        id = R.id.ad_price;
        break missingId;
      }

      // Must be a RatingBar or a subclass; a different widget carrying this ID causes a
      // ClassCastException here instead of the missing-view exception.
      RatingBar adStars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
      if (adStars == null) {
        id = R.id.ad_stars;
        break missingId;
      }

      TextView adStore = ViewBindings.findChildViewById(rootView, R.id.ad_store);
      if (adStore == null) {
        id = R.id.ad_store;
        break missingId;
      }

      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, R.id.native_ad_call_to_action);
      if (nativeAdCallToAction == null) {
        id = R.id.native_ad_call_to_action;
        break missingId;
      }

      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, R.id.native_ad_icon);
      if (nativeAdIcon == null) {
        id = R.id.native_ad_icon;
        break missingId;
      }

      View nativeAdMedia = ViewBindings.findChildViewById(rootView, R.id.native_ad_media);
      if (nativeAdMedia == null) {
        id = R.id.native_ad_media;
        break missingId;
      }

      // Five of the arguments are TextViews, so reordering them would still compile but expose the
      // wrong text views; the order must match the constructor parameters.
      return new ShimmerPlaceHolderBinding((LinearLayout) rootView, adAdvertiser, adBody,
          adHeadline, adIcon, adPrice, adStars, adStore, nativeAdCallToAction, nativeAdIcon,
          nativeAdMedia);
    }
    // For example, if only native_ad_media is absent, the nine earlier lookups pass and the
    // message ends in ":id/native_ad_media".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
