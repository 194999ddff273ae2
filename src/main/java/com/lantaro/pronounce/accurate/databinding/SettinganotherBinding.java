/*
 * Wraps the settinganother layout in an object exposing its ConstraintLayout root and twenty-three
 * required children, one of which is itself a nested binding for an included splash-ad container.
 * Callers either inflate the layout, optionally adding it to a parent, or bind an existing tree;
 * both paths end in bind. bind resolves each child in a fixed order and wraps the included
 * container in SplashAdContainerBinding. It constructs the holder only once every lookup has
 * succeeded, and otherwise throws with the first ID it could not find.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.googleadsutils_java.databinding.SplashAdContainerBinding;
import com.lantaro.pronounce.accurate.R;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Silences unused-member warnings, since each field is public and exposed whether or not any
 * caller reads it.
 */
@SuppressWarnings("unused")
public final class SettinganotherBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root view to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout1;

  @NonNull
  public final RelativeLayout autoMicLayout;

  @NonNull
  public final TextView autoMicTxtv;

  @NonNull
  public final RadioButton autoSpeakingOffBtn;

  @NonNull
  public final RadioButton autoSpeakingOnBtn;

  /**
   * Uses SegmentedGroup from the info.hoang8f segmented library, so the element with this ID must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SegmentedGroup autoSpeakingSegment;

  @NonNull
  public final Button btnAskForPermission;

  @NonNull
  public final RelativeLayout dailyNotificationLayout;

  @NonNull
  public final RadioButton dailyNotificationOffBtn;

  @NonNull
  public final RadioButton dailyNotificationOnBtn;

  @NonNull
  public final SegmentedGroup dailyNotificationSegment;

  @NonNull
  public final TextView dailyNotificationTxtv;

  /**
   * Holds the binding of the included layout rather than its root View, so callers reach the
   * included views through this object's fields.
   */
  @NonNull
  public final SplashAdContainerBinding includeSplashAd;

  @NonNull
  public final LinearLayout layoutAskForPermission;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout moreApssLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout rateAppLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Private and called only from bind; parameters follow field order, with includeSplashAd
   * receiving the nested binding.
   */
  private SettinganotherBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout1,
      @NonNull RelativeLayout autoMicLayout, @NonNull TextView autoMicTxtv,
      @NonNull RadioButton autoSpeakingOffBtn, @NonNull RadioButton autoSpeakingOnBtn,
      @NonNull SegmentedGroup autoSpeakingSegment, @NonNull Button btnAskForPermission,
      @NonNull RelativeLayout dailyNotificationLayout,
      @NonNull RadioButton dailyNotificationOffBtn, @NonNull RadioButton dailyNotificationOnBtn,
      @NonNull SegmentedGroup dailyNotificationSegment, @NonNull TextView dailyNotificationTxtv,
      @NonNull SplashAdContainerBinding includeSplashAd,
      @NonNull LinearLayout layoutAskForPermission, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout moreApssLayout, @NonNull LinearLayout privacyLayout,
      @NonNull LinearLayout rateAppLayout, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout shareAppLayout, @NonNull Toolbar toolbar, @NonNull View topView,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.adLayout1 = adLayout1;
    this.autoMicLayout = autoMicLayout;
    this.autoMicTxtv = autoMicTxtv;
    this.autoSpeakingOffBtn = autoSpeakingOffBtn;
    this.autoSpeakingOnBtn = autoSpeakingOnBtn;
    this.autoSpeakingSegment = autoSpeakingSegment;
    this.btnAskForPermission = btnAskForPermission;
    this.dailyNotificationLayout = dailyNotificationLayout;
    this.dailyNotificationOffBtn = dailyNotificationOffBtn;
    this.dailyNotificationOnBtn = dailyNotificationOnBtn;
    this.dailyNotificationSegment = dailyNotificationSegment;
    this.dailyNotificationTxtv = dailyNotificationTxtv;
    this.includeSplashAd = includeSplashAd;
    this.layoutAskForPermission = layoutAskForPermission;
    this.linearLayout = linearLayout;
    this.moreApssLayout = moreApssLayout;
    this.privacyLayout = privacyLayout;
    this.rateAppLayout = rateAppLayout;
    this.settingLayout = settingLayout;
    this.shareAppLayout = shareAppLayout;
    this.toolbar = toolbar;
    this.topView = topView;
    this.txtViewTitle = txtViewTitle;
  }

  /**
   * Returns the same root instance that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent, so the root gets no parent layout
   * params and is not attached.
   */
  @NonNull
  public static SettinganotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettinganotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call and the add happens by hand below, so the inflater
    // can still use parent for layout params while bind receives the inflated root rather than the
    // parent it would otherwise return.
    View root = inflater.inflate(R.layout.settinganother, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a holder with every field filled or throws; the constructor is reached only
   * after all twenty-three checks pass.
   */
  @NonNull
  public static SettinganotherBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each failed lookup sets id and breaks out of this block, skipping the return at its end;
    // only a run where every view is found reaches the constructor.
    missingId: {
      // The result is checked against the declared local type on assignment, so an element with
      // the right ID but the wrong class ends in ClassCastException rather than the missing-view
      // exception.
      LinearLayout adLayout1 = ViewBindings.findChildViewById(rootView, R.id.ad_layout1);
      if (adLayout1 == null) {
        id = R.id.ad_layout1;
        break missingId;
      }

      RelativeLayout autoMicLayout = ViewBindings.findChildViewById(rootView, R.id.auto_mic_layout);
      if (autoMicLayout == null) {
        id = R.id.auto_mic_layout;
        break missingId;
      }

      TextView autoMicTxtv = ViewBindings.findChildViewById(rootView, R.id.auto_mic_txtv);
      if (autoMicTxtv == null) {
        id = R.id.auto_mic_txtv;
        break missingId;
      }

      RadioButton autoSpeakingOffBtn = ViewBindings.findChildViewById(rootView, R.id.auto_speaking_off_btn);
      if (autoSpeakingOffBtn == null) {
        id = R.id.auto_speaking_off_btn;
        break missingId;
      }

      RadioButton autoSpeakingOnBtn = ViewBindings.findChildViewById(rootView, R.id.auto_speaking_on_btn);
      if (autoSpeakingOnBtn == null) {
        id = R.id.auto_speaking_on_btn;
        break missingId;
      }

      SegmentedGroup autoSpeakingSegment = ViewBindings.findChildViewById(rootView, R.id.auto_speaking_segment);
      if (autoSpeakingSegment == null) {
        id = R.id.auto_speaking_segment;
        break missingId;
      }

      Button btnAskForPermission = ViewBindings.findChildViewById(rootView, R.id.btn_askForPermission);
      if (btnAskForPermission == null) {
        id = R.id.btn_askForPermission;
        break missingId;
      }

      RelativeLayout dailyNotificationLayout = ViewBindings.findChildViewById(rootView, R.id.daily_notification_layout);
      if (dailyNotificationLayout == null) {
        id = R.id.daily_notification_layout;
        break missingId;
      }

      RadioButton dailyNotificationOffBtn = ViewBindings.findChildViewById(rootView, R.id.daily_notification_off_btn);
      if (dailyNotificationOffBtn == null) {
        id = R.id.daily_notification_off_btn;
        break missingId;
      }

      RadioButton dailyNotificationOnBtn = ViewBindings.findChildViewById(rootView, R.id.daily_notification_on_btn);
      if (dailyNotificationOnBtn == null) {
        id = R.id.daily_notification_on_btn;
        break missingId;
      }

      SegmentedGroup dailyNotificationSegment = ViewBindings.findChildViewById(rootView, R.id.daily_notification_segment);
      if (dailyNotificationSegment == null) {
        id = R.id.daily_notification_segment;
        break missingId;
      }

      TextView dailyNotificationTxtv = ViewBindings.findChildViewById(rootView, R.id.daily_notification_txtv);
      if (dailyNotificationTxtv == null) {
        id = R.id.daily_notification_txtv;
        break missingId;
      }

      // Fetched as a plain View because it is not stored; it is passed straight to the included
      // layout's own binding.
      View includeSplashAd = ViewBindings.findChildViewById(rootView, R.id.include_splash_ad);
      if (includeSplashAd == null) {
        id = R.id.include_splash_ad;
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises surfaces ahead of a missing
      // layout_askForPermission or any later ID.
      SplashAdContainerBinding binding_includeSplashAd = SplashAdContainerBinding.bind(includeSplashAd);

      LinearLayout layoutAskForPermission = ViewBindings.findChildViewById(rootView, R.id.layout_askForPermission);
      if (layoutAskForPermission == null) {
        id = R.id.layout_askForPermission;
        break missingId;
      }

      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }

      LinearLayout moreApssLayout = ViewBindings.findChildViewById(rootView, R.id.more_apss_layout);
      if (moreApssLayout == null) {
        id = R.id.more_apss_layout;
        break missingId;
      }

      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, R.id.privacy_layout);
      if (privacyLayout == null) {
        id = R.id.privacy_layout;
        break missingId;
      }

      LinearLayout rateAppLayout = ViewBindings.findChildViewById(rootView, R.id.rate_app_layout);
      if (rateAppLayout == null) {
        id = R.id.rate_app_layout;
        break missingId;
      }

      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, R.id.setting_layout);
      if (settingLayout == null) {
        id = R.id.setting_layout;
        break missingId;
      }

      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, R.id.share_app_layout);
      if (shareAppLayout == null) {
        id = R.id.share_app_layout;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // A failure here means every earlier view in the sequence was found, since earlier failures
      // break out first.
      View topView = ViewBindings.findChildViewById(rootView, R.id.topView);
      if (topView == null) {
        id = R.id.topView;
        break missingId;
      }

      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, R.id.txtView_title);
      if (txtViewTitle == null) {
        id = R.id.txtView_title;
        break missingId;
      }

      // Argument order must match the constructor's parameter list; seven LinearLayouts sit side
      // by side, so swapping two of them would still compile and silently expose the wrong views.
      return new SettinganotherBinding((ConstraintLayout) rootView, adLayout1, autoMicLayout,
          autoMicTxtv, autoSpeakingOffBtn, autoSpeakingOnBtn, autoSpeakingSegment,
          btnAskForPermission, dailyNotificationLayout, dailyNotificationOffBtn,
          dailyNotificationOnBtn, dailyNotificationSegment, dailyNotificationTxtv,
          binding_includeSplashAd, layoutAskForPermission, linearLayout, moreApssLayout,
          privacyLayout, rateAppLayout, settingLayout, shareAppLayout, toolbar, topView,
          txtViewTitle);
    }
    // For example, with both toolbar and topView absent, toolbar is checked first, so id holds
    // R.id.toolbar and the message ends in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child surfaces to callers as this same NullPointerException type, and only the
    // message tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
