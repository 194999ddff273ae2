/*
 * Binds the views of the custom_backpress_dialog layout: a ConstraintLayout ad container, an
 * image, several text views, and an included banner-ad layout that gets its own binding object.
 * inflate builds the layout and hands its root to bind. bind looks up each ID in order, throws
 * with the name of the first one not found, and otherwise builds the instance around a
 * LinearLayout root.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding;
import com.lantaro.pronounce.accurate.R;

public final class CustomBackpressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adContainerSwitcher1;

  @NonNull
  public final ImageView imageView5;

  /**
   * Holds a binding for the included view found under R.id.itemBannerAds, so that view's children
   * are reached through this object and are not fields here.
   */
  @NonNull
  public final ItemBannerAdsBinding itemBannerAds;

  @NonNull
  public final TextView tempExitBtn;

  @NonNull
  public final TextView tempRateUsBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  private CustomBackpressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adContainerSwitcher1, @NonNull ImageView imageView5,
      @NonNull ItemBannerAdsBinding itemBannerAds, @NonNull TextView tempExitBtn,
      @NonNull TextView tempRateUsBtn, @NonNull TextView textView10, @NonNull TextView textView13,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.adContainerSwitcher1 = adContainerSwitcher1;
    this.imageView5 = imageView5;
    this.itemBannerAds = itemBannerAds;
    this.tempExitBtn = tempExitBtn;
    this.tempRateUsBtn = tempRateUsBtn;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBackpressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBackpressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not the parent, is what reaches
    // bind; attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_backpress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBackpressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id set to the ID that failed, so views are
    // checked in field order.
    missingId: {
      id = R.id.adContainerSwitcher1;
      ConstraintLayout adContainerSwitcher1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainerSwitcher1 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.itemBannerAds;
      // Looked up as a plain View because it is handed whole to ItemBannerAdsBinding.bind and is
      // not used directly.
      View itemBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerAds == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception it throws for one of
      // its own children comes out first, even if a later view in this layout is also missing.
      ItemBannerAdsBinding binditemBannerAds = ItemBannerAdsBinding.bind(itemBannerAds);

      id = R.id.temp_exit_btn;
      TextView tempExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tempExitBtn == null) {
        break missingId;
      }

      id = R.id.temp_rate_us_btn;
      TextView tempRateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tempRateUsBtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Requires the root of custom_backpress_dialog to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new CustomBackpressDialogBinding((LinearLayout) rootView, adContainerSwitcher1,
          imageView5, binditemBannerAds, tempExitBtn, tempRateUsBtn, textView10, textView13,
          textView9);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name such as
    // one ending in id/temp_exit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
