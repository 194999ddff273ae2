/*
 * Binds SplashActivity's eight view fields to their layout ids and releases them again, following
 * the Butter Knife Unbinder contract. The one-argument constructor searches the window's decor
 * view, so the content must already be set. Each lookup is required, and unbind clears the same
 * fields and can run only once.
 */
package com.lantaro.pronounce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.pronounce.accurate.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, then null to mark the binding as cleared.
   */
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each view must be found under its id with the stated class. The quoted string names the
    // field in the failure message.
    target.mNextButton_txtv =
        Utils.findRequiredViewAsType(source, R.id.next_button_txtv, "field 'mNextButton_txtv'", TextView.class);
    target.mLoading_txtv =
        Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoading_txtv'", TextView.class);
    target.mMainNativeAd_layout =
        Utils.findRequiredViewAsType(source, R.id.main_nativead_layout, "field 'mMainNativeAd_layout'", LinearLayout.class);
    target.mBottomLayout =
        Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mLoading_layout =
        Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading_layout'", RelativeLayout.class);
    target.mAppLogo_imgv =
        Utils.findRequiredViewAsType(source, R.id.img_about, "field 'mAppLogo_imgv'", ImageView.class);
    target.mProgressBar =
        Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    // The shimmer id is resolved within this activity's own view tree, so sharing the id with
    // other screens does not matter here.
    target.mShimmer =
        Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) {
      // Thrown on a second unbind, since target was already cleared by the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field drops the activity's references to these views.
    target.mNextButton_txtv = null;
    target.mLoading_txtv = null;
    target.mMainNativeAd_layout = null;
    target.mBottomLayout = null;
    target.mLoading_layout = null;
    target.mAppLogo_imgv = null;
    target.mProgressBar = null;
    target.mShimmer = null;
  }
}
