/*
 * Binds the activity_splash layout, a LinearLayout root, to typed fields. These include a loading
 * area with a ProgressBar and text, a native-ad placeholder frame with a shimmer layout, a refresh
 * Button, a CheckBox, an ImageView and several TextViews. inflate builds the tree and passes it to
 * bind. bind checks each of twelve ids in order, then calls the private constructor, or throws
 * with the first missing id.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.pronounce.accurate.R;

/**
 * Only bind creates instances, and only after all twelve lookups succeed, so every public field is
 * non-null.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot; unlike the speech-to-text binding, there is no
   * separate public field for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final CheckBox cbStartMuted;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout mainNativeadLayout;

  @NonNull
  public final TextView nextButtonTxtv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShimmerFrameLayout shimmerEefects;

  @NonNull
  public final TextView tvVideoStatus;

  /**
   * Stores references only; validation is done entirely in bind.
   */
  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnRefresh,
      @NonNull CheckBox cbStartMuted, @NonNull FrameLayout flAdplaceholder,
      @NonNull ImageView imgAbout, @NonNull RelativeLayout loadingLayout,
      @NonNull TextView loadingText, @NonNull LinearLayout mainNativeadLayout,
      @NonNull TextView nextButtonTxtv, @NonNull ProgressBar progress,
      @NonNull ShimmerFrameLayout shimmerEefects, @NonNull TextView tvVideoStatus) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRefresh = btnRefresh;
    this.cbStartMuted = cbStartMuted;
    this.flAdplaceholder = flAdplaceholder;
    this.imgAbout = imgAbout;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.mainNativeadLayout = mainNativeadLayout;
    this.nextButtonTxtv = nextButtonTxtv;
    this.progress = progress;
    this.shimmerEefects = shimmerEefects;
    this.tvVideoStatus = tvVideoStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns this layout's root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that a break leaves the failing id in place for the error
    // message.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cb_start_muted;
      CheckBox cbStartMuted = ViewBindings.findChildViewById(rootView, id);
      if (cbStartMuted == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.img_about;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.main_nativead_layout;
      LinearLayout mainNativeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainNativeadLayout == null) {
        break missingId;
      }

      id = R.id.next_button_txtv;
      TextView nextButtonTxtv = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTxtv == null) {
        break missingId;
      }

      id = R.id.progress;
      // Cast to ProgressBar; a view with this id of another unrelated class raises
      // ClassCastException instead of the missing-view error.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shimmer_eefects;
      ShimmerFrameLayout shimmerEefects = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEefects == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; the root is cast to LinearLayout here and fails if the
      // layout's root has another type.
      return new ActivitySplashBinding((LinearLayout) rootView, bottomLayout, btnRefresh,
          cbStartMuted, flAdplaceholder, imgAbout, loadingLayout, loadingText, mainNativeadLayout,
          nextButtonTxtv, progress, shimmerEefects, tvVideoStatus);
    }
    // For example, if bottom_layout is found but btn_refresh is not, id equals R.id.btn_refresh
    // and the message names it; cb_start_muted and later ids are not looked at.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
