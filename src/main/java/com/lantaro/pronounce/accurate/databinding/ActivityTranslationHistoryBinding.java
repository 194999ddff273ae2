/*
 * Wraps the inflated activity_translation_history layout in an object that holds typed references
 * to its views, so callers reach each view through a field instead of repeated lookups. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each required
 * child by id in a fixed order and casts the root to FrameLayout. Only bind calls the private
 * constructor, so an instance exists only when all nine children were found; otherwise bind throws
 * with the resource name of the first id it could not find.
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

public final class ActivityTranslationHistoryBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; the cast in bind requires it to be a FrameLayout, or a
   * ClassCastException is thrown there instead of the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout adContainerSwitcher;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imgViewBack;

  /**
   * Nested binding built from the child with id itemBannerAds, so that child's own views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final ItemBannerAdsBinding itemBannerAds;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Private, so bind is the only way in: every field is assigned exactly once here and none can be
   * null once an instance exists.
   */
  private ActivityTranslationHistoryBinding(@NonNull FrameLayout rootView,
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
  public static ActivityTranslationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the parent only
    // lends layout parameters and bind always gets the layout's own top view; attaching is then
    // done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_translation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so leaving the block on a null leaves id naming that
    // view; because checks run in this order, only the earliest missing view is reported when
    // several are absent.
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
      // The banner child is wrapped right after its null check, before any of the later lookups
      // run.
      ItemBannerAdsBinding binditemBannerAds = ItemBannerAdsBinding.bind(itemBannerAds);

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

      // The root is cast here only after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityTranslationHistoryBinding((FrameLayout) rootView, adContainerSwitcher,
          emptyLayout, imgViewBack, binditemBannerAds, main, rc, toolbar, tvEmptyMessage,
          txtViewTitle);
    }
    // Converts the numeric id into its full resource name of package, type and entry, so the
    // exception message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
