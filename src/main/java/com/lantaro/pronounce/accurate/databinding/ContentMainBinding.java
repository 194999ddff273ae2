/*
 * Looks up the views of the content_main layout by ID and keeps typed references to them: the ad
 * container, the shimmer view, and the cards and rows for each feature. Callers get an instance
 * from inflate, which builds the layout and passes its root to bind, or call bind directly on a
 * view that already holds this layout. bind checks each ID in turn and stops at the first one that
 * is absent, so a binding is built only when all thirteen children were found.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.pronounce.accurate.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view given to bind, cast to ConstraintLayout,
   * so it is the top of the layout and not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final CardView dictionaryLayout;

  @NonNull
  public final CardView phrasesLayout;

  @NonNull
  public final LinearLayout proDictionary;

  @NonNull
  public final CardView proLayout;

  @NonNull
  public final LinearLayout proPhrases;

  @NonNull
  public final LinearLayout proSpeechToText;

  @NonNull
  public final LinearLayout proTranslation;

  @NonNull
  public final ShimmerFrameLayout shimmerEefects;

  @NonNull
  public final CardView speechToTextLayout;

  @NonNull
  public final CardView spellLayout;

  @NonNull
  public final CardView translationLayout;

  /**
   * Private, so instances come from bind, which has already checked that every argument was found;
   * the constructor itself only stores the references and checks nothing.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull LinearLayout adsLayout, @NonNull CardView dictionaryLayout,
      @NonNull CardView phrasesLayout, @NonNull LinearLayout proDictionary,
      @NonNull CardView proLayout, @NonNull LinearLayout proPhrases,
      @NonNull LinearLayout proSpeechToText, @NonNull LinearLayout proTranslation,
      @NonNull ShimmerFrameLayout shimmerEefects, @NonNull CardView speechToTextLayout,
      @NonNull CardView spellLayout, @NonNull CardView translationLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsLayout = adsLayout;
    this.dictionaryLayout = dictionaryLayout;
    this.phrasesLayout = phrasesLayout;
    this.proDictionary = proDictionary;
    this.proLayout = proLayout;
    this.proPhrases = proPhrases;
    this.proSpeechToText = proSpeechToText;
    this.proTranslation = proTranslation;
    this.shimmerEefects = shimmerEefects;
    this.speechToTextLayout = speechToTextLayout;
    this.spellLayout = spellLayout;
    this.translationLayout = translationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater.inflate returns the
    // parent, not the new root, and bind needs the layout's own root. Passing parent still lets
    // the inflater build layout params from it.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out past the constructor, with id still
    // holding the ID that failed. Lookups run in field order, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches the descendants of rootView, and the result is assigned to the
      // declared type, so a view with this ID but another class throws ClassCastException instead
      // of producing null.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.dictionary_layout;
      CardView dictionaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryLayout == null) {
        break missingId;
      }

      id = R.id.phrases_layout;
      CardView phrasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (phrasesLayout == null) {
        break missingId;
      }

      id = R.id.pro_dictionary;
      LinearLayout proDictionary = ViewBindings.findChildViewById(rootView, id);
      if (proDictionary == null) {
        break missingId;
      }

      id = R.id.pro_layout;
      CardView proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.pro_phrases;
      LinearLayout proPhrases = ViewBindings.findChildViewById(rootView, id);
      if (proPhrases == null) {
        break missingId;
      }

      id = R.id.pro_speech_to_text;
      LinearLayout proSpeechToText = ViewBindings.findChildViewById(rootView, id);
      if (proSpeechToText == null) {
        break missingId;
      }

      id = R.id.pro_translation;
      LinearLayout proTranslation = ViewBindings.findChildViewById(rootView, id);
      if (proTranslation == null) {
        break missingId;
      }

      id = R.id.shimmer_eefects;
      ShimmerFrameLayout shimmerEefects = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEefects == null) {
        break missingId;
      }

      id = R.id.speech_to_text_layout;
      CardView speechToTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (speechToTextLayout == null) {
        break missingId;
      }

      id = R.id.spell_layout;
      CardView spellLayout = ViewBindings.findChildViewById(rootView, id);
      if (spellLayout == null) {
        break missingId;
      }

      id = R.id.translation_layout;
      CardView translationLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationLayout == null) {
        break missingId;
      }

      // Requires the root of content_main to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ContentMainBinding((ConstraintLayout) rootView, adView, adsLayout, dictionaryLayout,
          phrasesLayout, proDictionary, proLayout, proPhrases, proSpeechToText, proTranslation,
          shimmerEefects, speechToTextLayout, spellLayout, translationLayout);
    }
    // Reached only through a break, so id names the missing view. getResourceName gives the full
    // package:type/entry name, so an absent ad_view produces a message ending in id/ad_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
