/*
 * Turns an item_banner_ads view tree into typed references. Both inflate overloads end in bind,
 * which looks up each required view by id in a fixed order and either builds the binding or throws
 * an exception that names the first id it could not find. The binding only holds the views it is
 * given and keeps no other state.
 */
package com.example.googleadsutils_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.googleadsutils_java.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds item_banner_ads: a banner part (shimmer placeholder plus the frame the AdView goes into)
 * and a native part whose first child is the small native ad placeholder. The root, whose id an
 * include replaces, is also the BannerAdRoot field.
 */
public final class ItemBannerAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout BannerAdRoot;

  @NonNull
  public final FrameLayout adContainerLayout;

  @NonNull
  public final FrameLayout bannerAdFrame;

  @NonNull
  public final LinearLayout bannerAdHolder;

  @NonNull
  public final TextView bannerAdLabel;

  @NonNull
  public final FrameLayout nativeAdContainerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ItemBannerAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout BannerAdRoot,
      @NonNull FrameLayout adContainerLayout, @NonNull FrameLayout bannerAdFrame,
      @NonNull LinearLayout bannerAdHolder, @NonNull TextView bannerAdLabel,
      @NonNull FrameLayout nativeAdContainerLayout, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.BannerAdRoot = BannerAdRoot;
    this.adContainerLayout = adContainerLayout;
    this.bannerAdFrame = bannerAdFrame;
    this.bannerAdHolder = bannerAdHolder;
    this.bannerAdLabel = bannerAdLabel;
    this.nativeAdContainerLayout = nativeAdContainerLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the root get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can build the root's LayoutParams; nothing is attached
    // here, so the inflated root is the view bound in either case.
    View root = inflater.inflate(R.layout.item_banner_ads, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAdsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block returns only when
    // all six lookups succeed.
    missingId: {
      // The root is the BannerAdRoot field itself: no lookup, since an include's id replaces the
      // root's own id.
      LinearLayout BannerAdRoot = (LinearLayout) rootView;

      // The order matters only for the error: if both bannerAdFrame and shimmerLayout are missing,
      // the message names bannerAdFrame, because it is checked first.
      id = R.id.adContainerLayout;
      FrameLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.bannerAdFrame;
      FrameLayout bannerAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdFrame == null) {
        break missingId;
      }

      id = R.id.bannerAdHolder;
      LinearLayout bannerAdHolder = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdHolder == null) {
        break missingId;
      }

      id = R.id.bannerAdLabel;
      TextView bannerAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLabel == null) {
        break missingId;
      }

      id = R.id.nativeAdContainerLayout;
      FrameLayout nativeAdContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemBannerAdsBinding((LinearLayout) rootView, BannerAdRoot, adContainerLayout,
          bannerAdFrame, bannerAdHolder, bannerAdLabel, nativeAdContainerLayout, shimmerLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing bannerAdFrame yields a
    // message ending in ":id/bannerAdFrame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
