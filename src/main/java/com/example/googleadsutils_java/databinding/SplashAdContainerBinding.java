/*
 * Resolves the TemplateView and the shimmer of splash_ad_container into a binding. Both inflate
 * paths end in bind, which returns only when both required children are found and otherwise throws
 * NullPointerException naming the absent id.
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
 * Binds splash_ad_container, the native-ad area that the splash and settings screens include:
 * a shimmer placeholder and the TemplateView, under the same field names as
 * SmallNativeAdPlaceholderBinding.
 */
public final class SplashAdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemplateView adContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private SplashAdContainerBinding(@NonNull FrameLayout rootView, @NonNull TemplateView adContainer,
      @NonNull ShimmerFrameLayout shimmerLayout) {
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
  public static SplashAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root is what bind receives even when a parent is
    // given.
    View root = inflater.inflate(R.layout.splash_ad_container, parent, false);
    // The caller must give a parent whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashAdContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same ids as the small placeholder, looked up in the same order, so the missing id is
      // reported the same way.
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

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new SplashAdContainerBinding((FrameLayout) rootView, adContainer, shimmerLayout);
    }
    // id still holds the lookup that failed, which this message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
