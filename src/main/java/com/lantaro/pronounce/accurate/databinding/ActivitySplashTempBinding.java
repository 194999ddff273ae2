/*
 * Gives callers typed references to the views of the activity_splash_temp layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which finds each required child by id in a
 * fixed order, wraps the included ad view in a SplashAdContainerBinding, and calls the private
 * constructor. A missing view makes bind throw, so every field of a returned instance is non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.googleadsutils_java.databinding.SplashAdContainerBinding;
import com.lantaro.pronounce.accurate.R;

public final class ActivitySplashTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final ImageView imageView6;

  /**
   * Holds a binding over the included ad layout rather than its raw View, so callers reach that
   * layout's children through it.
   */
  @NonNull
  public final SplashAdContainerBinding includeSplashAd;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Same object as the root returned by getRoot(), because the layout's root itself carries this
   * id.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivitySplashTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView getStarted, @NonNull ImageView imageView6,
      @NonNull SplashAdContainerBinding includeSplashAd, @NonNull LottieAnimationView lottieAnim,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.getStarted = getStarted;
    this.imageView6 = imageView6;
    this.includeSplashAd = includeSplashAd;
    this.lottieAnim = lottieAnim;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so parent only supplies layout params. The
    // attaching is done explicitly below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_splash_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashTempBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. A failed lookup therefore breaks out of this
    // block with id still naming the missing view. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.get_started;
      TextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include_splash_ad;
      View includeSplashAd = ViewBindings.findChildViewById(rootView, id);
      if (includeSplashAd == null) {
        break missingId;
      }
      SplashAdContainerBinding binding_includeSplashAd = SplashAdContainerBinding.bind(includeSplashAd);

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own id is taken by cast. A root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySplashTempBinding((ConstraintLayout) rootView, adLayout, getStarted,
          imageView6, binding_includeSplashAd, lottieAnim, main);
    }
    // For example, with get_started absent, id is R.id.get_started, and getResourceName gives a
    // name of the form package:id/get_started for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
