/*
 * Gives callers typed references to the views of the activity_temp_main layout, whose root is a
 * DrawerLayout. Both inflate overloads end in bind, which resolves the required children by id in
 * a fixed order and wraps the included banner view in an ItemBannerAdsBinding. It then passes
 * everything to the private constructor. A missing view makes bind throw instead of returning a
 * partial binding, and the final fields keep each instance tied to the one view tree it was built
 * from.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding;
import com.google.android.material.navigation.NavigationView;
import com.lantaro.pronounce.accurate.R;

public final class ActivityTempMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout adContainerSwitcher;

  /**
   * Same object as rootView: the root DrawerLayout carries this id, so bind takes it by cast
   * rather than by lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerNavigation;

  /**
   * Binding over the included banner layout, giving typed access to that layout's own views
   * instead of a bare View.
   */
  @NonNull
  public final ItemBannerAdsBinding itemBannerAds;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarTemp;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityTempMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout adContainerSwitcher, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView drawerNavigation, @NonNull ItemBannerAdsBinding itemBannerAds,
      @NonNull LinearLayout main, @NonNull RecyclerView rc, @NonNull TextView title,
      @NonNull Toolbar toolbarTemp) {
    this.rootView = rootView;
    this.adContainerSwitcher = adContainerSwitcher;
    this.drawerLayout = drawerLayout;
    this.drawerNavigation = drawerNavigation;
    this.itemBannerAds = itemBannerAds;
    this.main = main;
    this.rc = rc;
    this.title = title;
    this.toolbarTemp = toolbarTemp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so the addView below runs only after inflation has
    // returned. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_temp_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the id that was not found. Lookups
    // follow field order, and the first missing view is the one reported.
    missingId: {
      id = R.id.adContainerSwitcher;
      ConstraintLayout adContainerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (adContainerSwitcher == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root's own view is obtained by
      // casting. A non-DrawerLayout root throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_navigation;
      NavigationView drawerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigation == null) {
        break missingId;
      }

      id = R.id.itemBannerAds;
      View itemBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerAds == null) {
        break missingId;
      }
      // Wraps the found included view. The nested binding, not the raw View, is what gets stored
      // in itemBannerAds.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_temp;
      Toolbar toolbarTemp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTemp == null) {
        break missingId;
      }

      return new ActivityTempMainBinding((DrawerLayout) rootView, adContainerSwitcher, drawerLayout,
          drawerNavigation, binding_itemBannerAds, main, rc, title, toolbarTemp);
    }
    // Example: if the RecyclerView with id rc is missing, the thrown message ends with the
    // resource name of R.id.rc, in the form package:id/rc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
