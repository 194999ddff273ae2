/*
 * Gives the history screen typed references to the views of the activity_text_to_speech_history
 * layout, whose root is a FrameLayout. Both inflate overloads funnel into bind, which resolves
 * each required child by id in field order, wraps the included banner in an ItemBannerAdsBinding,
 * and builds the instance through the private constructor. If any required view is absent, bind
 * throws with that view's resource name, so a returned binding has every field set. Unlike the
 * other screens, main here is a child found by lookup, not the root.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding;
import com.lantaro.pronounce.accurate.R;

public final class ActivityTextToSpeechHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id below the root, so the layout must contain a view with this id at any depth
   * under the FrameLayout.
   */
  @NonNull
  public final ConstraintLayout adContainerSwitcher;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final ItemBannerAdsBinding itemBannerAds;

  /**
   * A child LinearLayout found by its id, not the root FrameLayout returned by getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rc;

  /**
   * Filled from R.id.toolbar_, whose resource name differs from this field's name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Private, so only bind creates instances, and only after all nine views have been found.
   */
  private ActivityTextToSpeechHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adContainerSwitcher, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView imgViewBack, @NonNull ItemBannerAdsBinding itemBannerAds,
      @NonNull LinearLayout main, @NonNull RecyclerView rc, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyMessage, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.adContainerSwitcher = adContainerSwitcher;
    this.emptyLayout = emptyLayout;
    this.imgViewBack = imgViewBack;
    this.itemBannerAds = itemBannerAds;
    this.main = main;
    this.rc = rc;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextToSpeechHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextToSpeechHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the explicit addView below decides attaching. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_text_to_speech_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextToSpeechHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. Only the
    // first missing view in field order is reported.
    missingId: {
      id = R.id.adContainerSwitcher;
      ConstraintLayout adContainerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (adContainerSwitcher == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imgView_back;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.itemBannerAds;
      View itemBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerAds == null) {
        break missingId;
      }
      // Wraps the included banner root in its own binding, so the stored field exposes that
      // layout's views.
      ItemBannerAdsBinding binding_itemBannerAds = ItemBannerAdsBinding.bind(itemBannerAds);

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.txtView_title;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, and a root of any other type throws
      // ClassCastException.
      return new ActivityTextToSpeechHistoryBinding((FrameLayout) rootView, adContainerSwitcher,
          emptyLayout, imgViewBack, binding_itemBannerAds, main, rc, toolbar, tvEmptyMessage,
          txtViewTitle);
    }
    // Example: with tvEmptyMessage absent, id is R.id.tvEmptyMessage, and the message ends with a
    // name of the form package:id/tvEmptyMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
