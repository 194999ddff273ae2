/*
 * Inflates or wraps the activity_setting layout under a RelativeLayout root. It keeps twenty-two
 * typed references: twenty-one views and one nested binding for an included splash-ad container.
 * The inflate overloads create the tree and pass it to bind. bind looks up each id beneath the
 * root in field order and returns a holder only when every lookup succeeds. The SegmentedGroup
 * fields and their RadioButton fields are resolved independently, so nothing in this class ties a
 * button to its group; that link exists only in the layout's own nesting.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.googleadsutils_java.databinding.SplashAdContainerBinding;
import com.lantaro.pronounce.accurate.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. The RelativeLayout cast in bind requires the layout's top-level element
   * to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and each later view field are non-null after construction, since bind builds the
   * object only when that field's lookup succeeded.
   */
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
   * A SegmentedGroup from the info.hoang8f segmented library. Because findChildViewById is
   * generic, a view of another class under this id would throw ClassCastException at its
   * assignment in bind.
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
   * Holds a binding, not a view. The included splash-ad layout's inner views are reached through
   * this object.
   */
  @NonNull
  public final SplashAdContainerBinding includeSplashAd;

  @NonNull
  public final LinearLayout layoutAskForPermission;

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

  /**
   * R.id.toolbar is also looked up by the pronounce screen's binding. There is no clash, because
   * each bind searches only beneath the root it is given.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so any view class under topView is accepted. Only its presence is
   * checked.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores all twenty-three arguments,
   * the root included, without checking them.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout1,
      @NonNull RelativeLayout autoMicLayout, @NonNull TextView autoMicTxtv,
      @NonNull RadioButton autoSpeakingOffBtn, @NonNull RadioButton autoSpeakingOnBtn,
      @NonNull SegmentedGroup autoSpeakingSegment, @NonNull Button btnAskForPermission,
      @NonNull RelativeLayout dailyNotificationLayout, @NonNull RadioButton dailyNotificationOffBtn,
      @NonNull RadioButton dailyNotificationOnBtn, @NonNull SegmentedGroup dailyNotificationSegment,
      @NonNull TextView dailyNotificationTxtv, @NonNull SplashAdContainerBinding includeSplashAd,
      @NonNull LinearLayout layoutAskForPermission, @NonNull LinearLayout moreApssLayout,
      @NonNull LinearLayout privacyLayout, @NonNull LinearLayout rateAppLayout,
      @NonNull LinearLayout settingLayout, @NonNull LinearLayout shareAppLayout,
      @NonNull Toolbar toolbar, @NonNull View topView, @NonNull TextView txtViewTitle) {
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
    this.moreApssLayout = moreApssLayout;
    this.privacyLayout = privacyLayout;
    this.rateAppLayout = rateAppLayout;
    this.settingLayout = settingLayout;
    this.shareAppLayout = shareAppLayout;
    this.toolbar = toolbar;
    this.topView = topView;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so inflate returns the layout root itself rather than the
    // parent. bind needs that root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Labeled block. A failed lookup leaves id holding the absent id and breaks to the throw after
    // the block. Only a full pass reaches the constructor.
    missingId: {
      id = R.id.ad_layout1;
      LinearLayout adLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout1 == null) {
        break missingId;
      }

      id = R.id.auto_mic_layout;
      RelativeLayout autoMicLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoMicLayout == null) {
        break missingId;
      }

      id = R.id.auto_mic_txtv;
      TextView autoMicTxtv = ViewBindings.findChildViewById(rootView, id);
      if (autoMicTxtv == null) {
        break missingId;
      }

      id = R.id.auto_speaking_off_btn;
      RadioButton autoSpeakingOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoSpeakingOffBtn == null) {
        break missingId;
      }

      id = R.id.auto_speaking_on_btn;
      RadioButton autoSpeakingOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoSpeakingOnBtn == null) {
        break missingId;
      }

      id = R.id.auto_speaking_segment;
      // The lookup is assigned straight to SegmentedGroup. The same type rule applies to each
      // typed lookup in this block.
      SegmentedGroup autoSpeakingSegment = ViewBindings.findChildViewById(rootView, id);
      if (autoSpeakingSegment == null) {
        break missingId;
      }

      id = R.id.btn_askForPermission;
      Button btnAskForPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAskForPermission == null) {
        break missingId;
      }

      id = R.id.daily_notification_layout;
      RelativeLayout dailyNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationLayout == null) {
        break missingId;
      }

      id = R.id.daily_notification_off_btn;
      RadioButton dailyNotificationOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationOffBtn == null) {
        break missingId;
      }

      id = R.id.daily_notification_on_btn;
      RadioButton dailyNotificationOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationOnBtn == null) {
        break missingId;
      }

      id = R.id.daily_notification_segment;
      SegmentedGroup dailyNotificationSegment = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationSegment == null) {
        break missingId;
      }

      id = R.id.daily_notification_txtv;
      TextView dailyNotificationTxtv = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationTxtv == null) {
        break missingId;
      }

      id = R.id.include_splash_ad;
      // Looked up as a plain View because the id marks an include. Only its presence is checked
      // before it is passed on.
      View includeSplashAd = ViewBindings.findChildViewById(rootView, id);
      if (includeSplashAd == null) {
        break missingId;
      }
      // Runs before layout_askForPermission and the remaining lookups. Any exception thrown by
      // SplashAdContainerBinding.bind ends this method before those ids are checked.
      SplashAdContainerBinding bindincludeSplashAd =
          SplashAdContainerBinding.bind(includeSplashAd);

      id = R.id.layout_askForPermission;
      LinearLayout layoutAskForPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskForPermission == null) {
        break missingId;
      }

      id = R.id.more_apss_layout;
      LinearLayout moreApssLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreApssLayout == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rate_app_layout;
      LinearLayout rateAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLayout == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.share_app_layout;
      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtView_title;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast runs only after all twenty-two lookups succeed, so a root that is not a
      // RelativeLayout shows up here as ClassCastException.
      return new ActivitySettingBinding((RelativeLayout) rootView, adLayout1, autoMicLayout,
          autoMicTxtv, autoSpeakingOffBtn, autoSpeakingOnBtn, autoSpeakingSegment,
          btnAskForPermission, dailyNotificationLayout, dailyNotificationOffBtn,
          dailyNotificationOnBtn, dailyNotificationSegment, dailyNotificationTxtv,
          bindincludeSplashAd, layoutAskForPermission, moreApssLayout, privacyLayout, rateAppLayout,
          settingLayout, shareAppLayout, toolbar, topView, txtViewTitle);
    }
    // getResourceName gives the package:type/entry form of the id left by the last failed lookup.
    // If both privacy_layout and rate_app_layout were missing, the message would end in
    // ":id/privacy_layout", since that id is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
