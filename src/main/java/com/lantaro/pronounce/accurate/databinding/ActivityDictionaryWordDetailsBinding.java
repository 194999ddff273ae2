/*
 * Wraps one inflated activity_dictionary_word_details tree in fifteen typed fields that are never
 * null. Both inflate overloads end in bind, which looks up each id in a fixed order and passes the
 * views to the private constructor. A missing id stops the lookup and is reported by resource
 * name. Several ids also occur in activity_dictionary, among them adContainer, ads_layout,
 * imgView_back, recyclerVeiw_dictionaryworddetails, shimmerLayout and view2. These do not clash,
 * because bind searches only under the root it is given. The binding sets no visibility, so
 * showing the searching, not-found or result state is up to whoever holds it.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.pronounce.accurate.R;

/**
 * Binds activity_dictionary_word_details: the searching and not-found states, the word card, the
 * UK and USA pronunciation rows, the meanings list and the banner area.
 */
public final class ActivityDictionaryWordDetailsBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imgViewBack;

  /**
   * Held together with layoutSearch and the word card; all three are always bound, whichever of
   * them is on screen.
   */
  @NonNull
  public final LinearLayout layoutNotfound;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutUkPronounciations;

  @NonNull
  public final LinearLayout layoutUSAPronounciations;

  @NonNull
  public final LinearLayout linearLayoutWordPhonetics;

  @NonNull
  public final RecyclerView recyclerVeiwDictionaryworddetails;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView txtViewUk;

  @NonNull
  public final TextView txtViewUsa;

  @NonNull
  public final TextView txtViewWord;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all fifteen
   * lookups.
   */
  private ActivityDictionaryWordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout adsLayout,
      @NonNull CardView cardView2, @NonNull ImageView imgViewBack,
      @NonNull LinearLayout layoutNotfound, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutUkPronounciations, @NonNull LinearLayout layoutUSAPronounciations,
      @NonNull LinearLayout linearLayoutWordPhonetics,
      @NonNull RecyclerView recyclerVeiwDictionaryworddetails,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView txtViewUk,
      @NonNull TextView txtViewUsa, @NonNull TextView txtViewWord, @NonNull View view2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adsLayout = adsLayout;
    this.cardView2 = cardView2;
    this.imgViewBack = imgViewBack;
    this.layoutNotfound = layoutNotfound;
    this.layoutSearch = layoutSearch;
    this.layoutUkPronounciations = layoutUkPronounciations;
    this.layoutUSAPronounciations = layoutUSAPronounciations;
    this.linearLayoutWordPhonetics = linearLayoutWordPhonetics;
    this.recyclerVeiwDictionaryworddetails = recyclerVeiwDictionaryworddetails;
    this.shimmerLayout = shimmerLayout;
    this.txtViewUk = txtViewUk;
    this.txtViewUsa = txtViewUsa;
    this.txtViewWord = txtViewWord;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryWordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attach; the returned root is not placed in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dictionary_word_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryWordDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed.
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

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imgView_back;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.layoutNotfound;
      LinearLayout layoutNotfound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotfound == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutUkPronounciations;
      LinearLayout layoutUkPronounciations = ViewBindings.findChildViewById(rootView, id);
      if (layoutUkPronounciations == null) {
        break missingId;
      }

      id = R.id.layoutUSAPronounciations;
      LinearLayout layoutUSAPronounciations = ViewBindings.findChildViewById(rootView, id);
      if (layoutUSAPronounciations == null) {
        break missingId;
      }

      id = R.id.linearLayoutWordPhonetics;
      LinearLayout linearLayoutWordPhonetics = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWordPhonetics == null) {
        break missingId;
      }

      id = R.id.recyclerVeiw_dictionaryworddetails;
      RecyclerView recyclerVeiwDictionaryworddetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiwDictionaryworddetails == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Names become camel case: txtView_uk becomes txtViewUk, while layoutUSAPronounciations has
      // no underscore and stays as it is.
      id = R.id.txtView_uk;
      TextView txtViewUk = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUk == null) {
        break missingId;
      }

      id = R.id.txtView_usa;
      TextView txtViewUsa = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUsa == null) {
        break missingId;
      }

      id = R.id.txtView_word;
      TextView txtViewWord = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWord == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; anything else fails with
      // ClassCastException rather than the message below.
      return new ActivityDictionaryWordDetailsBinding((LinearLayout) rootView, adContainer,
          adsLayout, cardView2, imgViewBack, layoutNotfound, layoutSearch, layoutUkPronounciations,
          layoutUSAPronounciations, linearLayoutWordPhonetics, recyclerVeiwDictionaryworddetails,
          shimmerLayout, txtViewUk, txtViewUsa, txtViewWord, view2);
    }
    // If layoutNotfound is missing, the five views before it were found and none after it are
    // looked up. The message ends in id/layoutNotfound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
