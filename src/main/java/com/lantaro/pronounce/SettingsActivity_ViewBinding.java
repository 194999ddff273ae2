/*
 * Connects SettingsActivity's view fields to the views in its layout and clears them again,
 * following the Butter Knife Unbinder contract. The one-argument constructor uses the window's
 * decor view as the search root and passes on to the two-argument one. That constructor looks up
 * each id with Utils.findRequiredViewAsType and stores the result straight into the activity's
 * package-visible fields. unbind releases those same fields, and each binding can be unbound only
 * once.
 */
package com.lantaro.pronounce;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaro.pronounce.accurate.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards marks the binding as cleared.
   */
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view is the window root, so the activity's content must already be set when this
    // runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Each required lookup needs its id to be present in source and the view to be of the given
    // class. The quoted string names the field in the failure message.
    target.mToolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.dailyNotification_Segment =
        Utils.findRequiredViewAsType(source, R.id.daily_notification_segment, "field 'dailyNotification_Segment'", SegmentedGroup.class);
    target.dailyNotificationOn_Btn =
        Utils.findRequiredViewAsType(source, R.id.daily_notification_on_btn, "field 'dailyNotificationOn_Btn'", RadioButton.class);
    target.dailyNotificationOff_Btn =
        Utils.findRequiredViewAsType(source, R.id.daily_notification_off_btn, "field 'dailyNotificationOff_Btn'", RadioButton.class);
    target.autoSpeaking_Segment =
        Utils.findRequiredViewAsType(source, R.id.auto_speaking_segment, "field 'autoSpeaking_Segment'", SegmentedGroup.class);
    target.autoSpeakingOn_Btn =
        Utils.findRequiredViewAsType(source, R.id.auto_speaking_on_btn, "field 'autoSpeakingOn_Btn'", RadioButton.class);
    target.autoSpeakingOff_Btn =
        Utils.findRequiredViewAsType(source, R.id.auto_speaking_off_btn, "field 'autoSpeakingOff_Btn'", RadioButton.class);
    target.shareAppLayout =
        Utils.findRequiredViewAsType(source, R.id.share_app_layout, "field 'shareAppLayout'", LinearLayout.class);
    target.rateAppLayout =
        Utils.findRequiredViewAsType(source, R.id.rate_app_layout, "field 'rateAppLayout'", LinearLayout.class);
    target.moreApsLayout =
        Utils.findRequiredViewAsType(source, R.id.more_apss_layout, "field 'moreApsLayout'", LinearLayout.class);
    target.privacyLayout =
        Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'privacyLayout'", LinearLayout.class);
    target.mLayoutAskForPermission =
        Utils.findRequiredViewAsType(source, R.id.layout_askForPermission, "field 'mLayoutAskForPermission'", LinearLayout.class);
    target.mButtonAskForPermission =
        Utils.findRequiredViewAsType(source, R.id.btn_askForPermission, "field 'mButtonAskForPermission'", Button.class);
    // The daily notification row is bound as a RelativeLayout, unlike the LinearLayout rows above,
    // so its element in the layout must be of that type.
    target.mLayoutNotificationHideOrShow =
        Utils.findRequiredViewAsType(source, R.id.daily_notification_layout, "field 'mLayoutNotificationHideOrShow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling every bound field drops the activity's references to these views.
    target.mToolbar = null;
    target.dailyNotification_Segment = null;
    target.dailyNotificationOn_Btn = null;
    target.dailyNotificationOff_Btn = null;
    target.autoSpeaking_Segment = null;
    target.autoSpeakingOn_Btn = null;
    target.autoSpeakingOff_Btn = null;
    target.shareAppLayout = null;
    target.rateAppLayout = null;
    target.moreApsLayout = null;
    target.privacyLayout = null;
    target.mLayoutAskForPermission = null;
    target.mButtonAskForPermission = null;
    target.mLayoutNotificationHideOrShow = null;
  }
}
