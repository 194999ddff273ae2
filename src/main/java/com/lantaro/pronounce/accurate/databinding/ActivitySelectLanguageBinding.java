/*
 * Inflates or wraps the activity_select_language layout, whose root is a FrameLayout. It keeps
 * typed references to its children and a nested binding for an included banner-ad layout. inflate
 * builds the view tree and hands it to bind. bind resolves eleven ids beneath the root in a fixed
 * order, then either returns a complete holder or throws naming the first id it could not find.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySelectLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot. The FrameLayout cast in bind means the layout's top-level element must be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout adContainerSwitcher;

  @NonNull
  public final ImageView imgViewBack;

  /**
   * A binding object rather than a view. The included layout's inner views are reached through it
   * instead of through fields on this class.
   */
  @NonNull
  public final ItemBannerAdsBinding itemBannerAds;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ImageView searchClearBtn;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout textBarSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Private, so bind is the only route to an instance. It copies the arguments without checking
   * them.
   */
  private ActivitySelectLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adContainerSwitcher, @NonNull ImageView imgViewBack,
      @NonNull ItemBannerAdsBinding itemBannerAds, @NonNull LinearLayout main,
      @NonNull RecyclerView rc, @NonNull EditText searchBar, @NonNull ImageView searchClearBtn,
      @NonNull ImageView searchIcon, @NonNull LinearLayout textBarSearch, @NonNull TextView title,
      @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.adContainerSwitcher = adContainerSwitcher;
    this.imgViewBack = imgViewBack;
    this.itemBannerAds = itemBannerAds;
    this.main = main;
    this.rc = rc;
    this.searchBar = searchBar;
    this.searchClearBtn = searchClearBtn;
    this.searchIcon = searchIcon;
    this.textBarSearch = textBarSearch;
    this.title = title;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root that bind expects.
    // Any attaching happens on the following lines.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Every failed lookup breaks to the throw with id set to the absent id. Only a full pass
    // reaches the constructor.
    missingId: {
      id = R.id.adContainerSwitcher;
      ConstraintLayout adContainerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (adContainerSwitcher == null) {
        break missingId;
      }

      id = R.id.imgView_back;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.itemBannerAds;
      // Looked up as a plain View because the id marks an include. Only its presence is checked
      // here before it is passed to ItemBannerAdsBinding.bind.
      View itemBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerAds == null) {
        break missingId;
      }
      // Runs before main and the remaining lookups. Any exception thrown inside
      // ItemBannerAdsBinding.bind ends this method before those ids are checked.
      ItemBannerAdsBinding binditemBannerAds =
          ItemBannerAdsBinding.bind(itemBannerAds);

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

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchClearBtn;
      ImageView searchClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchClearBtn == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.textBarSearch;
      LinearLayout textBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (textBarSearch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The cast comes only after all eleven lookups succeed, so a non-FrameLayout root fails here
      // with ClassCastException rather than the missing-view message.
      return new ActivitySelectLanguageBinding((FrameLayout) rootView, adContainerSwitcher,
          imgViewBack, binditemBannerAds, main, rc, searchBar, searchClearBtn, searchIcon,
          textBarSearch, title, toolbar2);
    }
    // Names the first absent id in check order. If both rc and search_bar were missing, the
    // message would end in ":id/rc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
