/*
 * Gives typed access to the TemplateView and the shimmer in small_native_ad_placeholder. Each
 * inflate builds the tree and hands it to bind, which needs both children and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.example.googleadsutils_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.googleadsutils_java.GoogleAds.TemplateView;
import com.example.googleadsutils_java.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds small_native_ad_placeholder: a shimmer shown while the small native ad loads and the
 * TemplateView that shows it. Its ids are snake_case so they never clash with the banner's
 * shimmerLayout in item_banner_ads, which includes this layout.
 */
public final class SmallNativeAdPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemplateView adContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private SmallNativeAdPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull TemplateView adContainer, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here; any attaching is done by the lines below.
    View root = inflater.inflate(R.layout.small_native_ad_placeholder, parent, false);
    // Calls addView on parent, so a true flag with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names ad_container.
      id = R.id.ad_container;
      TemplateView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new SmallNativeAdPlaceholderBinding((FrameLayout) rootView, adContainer,
          shimmerLayout);
    }
    // Turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
