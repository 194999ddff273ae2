/*
 * Binds the seven views of an inflated activity_phrases_languages tree to typed fields that are
 * never null. inflate creates the tree detached, attaches it if asked, and passes it to bind. bind
 * checks each id in order and builds the instance through the private constructor. A missing id
 * aborts the lookup and is reported by its resource name. txtView_title and the ad ids also occur
 * in activity_phrases_details, but each bind searches only under its own root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.pronounce.accurate.R;

/**
 * Binds the activity_phrases_languages layout, the phrase language picker. It has a LinearLayout
 * root.
 */
public final class ActivityPhrasesLanguagesBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final RecyclerView recyclerViewPhraselanugaes;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only source of instances, and each has all seven views.
   */
  private ActivityPhrasesLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull LinearLayout adsLayout,
      @NonNull ImageView imgViewBack,
      @NonNull RecyclerView recyclerViewPhraselanugaes,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView txtViewTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adsLayout = adsLayout;
    this.imgViewBack = imgViewBack;
    this.recyclerViewPhraselanugaes = recyclerViewPhraselanugaes;
    this.shimmerLayout = shimmerLayout;
    this.txtViewTitle = txtViewTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhrasesLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhrasesLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_phrases_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhrasesLanguagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup leaves the block with id still naming the view that was not found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.imgView_back;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      // recyclerView_phraselanugaes becomes the field recyclerViewPhraselanugaes; the id's
      // spelling is kept as it stands.
      id = R.id.recyclerView_phraselanugaes;
      RecyclerView recyclerViewPhraselanugaes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhraselanugaes == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.txtView_title;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Needs the root of the layout to be a LinearLayout, or the cast throws.
      return new ActivityPhrasesLanguagesBinding((LinearLayout) rootView, adContainer,
          adsLayout, imgViewBack, recyclerViewPhraselanugaes, shimmerLayout, txtViewTitle, view2);
    }
    // If shimmerLayout is missing, the first four lookups passed, the last two never run, and the
    // message ends in id/shimmerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
