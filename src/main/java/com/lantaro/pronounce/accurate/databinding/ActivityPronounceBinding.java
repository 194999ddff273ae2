/*
 * Inflates or wraps the activity_pronounce layout and keeps typed references to its fifteen child
 * views plus the root LinearLayout. Both inflate overloads end in bind. bind looks up each view by
 * id beneath the root and builds the object only when every lookup succeeds. Otherwise it throws
 * an exception naming the first missing id. The private constructor assigns every field once, so
 * callers get either a fully populated holder or an exception, never a partly filled one.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.pronounce.accurate.R;

public final class ActivityPronounceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its LinearLayout type rests on the cast in bind, so the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field, like each public view field below, is non-null because bind constructs the object
   * only after this field's own lookup has succeeded.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final ImageButton copyBtn;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final ImageButton pasteBtn;

  @NonNull
  public final ImageButton shareBtn;

  /**
   * findChildViewById returns a generic type. A view of another class under shimmer_eefects would
   * therefore fail with ClassCastException at its assignment in bind, not with the missing-view
   * error.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerEefects;

  @NonNull
  public final ImageButton speakBtn;

  @NonNull
  public final ImageButton spechBtn;

  @NonNull
  public final Spinner spinerLanguage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments as given and
   * checks nothing.
   */
  private ActivityPronounceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull LinearLayout adsLayout, @NonNull ImageButton clearBtn, @NonNull ImageButton copyBtn,
      @NonNull EditText inputEditText, @NonNull LinearLayout inputLayout,
      @NonNull TextView languageLabel, @NonNull ImageButton pasteBtn, @NonNull ImageButton shareBtn,
      @NonNull ShimmerFrameLayout shimmerEefects, @NonNull ImageButton speakBtn,
      @NonNull ImageButton spechBtn, @NonNull Spinner spinerLanguage, @NonNull Toolbar toolbar,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsLayout = adsLayout;
    this.clearBtn = clearBtn;
    this.copyBtn = copyBtn;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.languageLabel = languageLabel;
    this.pasteBtn = pasteBtn;
    this.shareBtn = shareBtn;
    this.shimmerEefects = shimmerEefects;
    this.speakBtn = speakBtn;
    this.spechBtn = spechBtn;
    this.spinerLanguage = spinerLanguage;
    this.toolbar = toolbar;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no parent to resolve against.
   */
  @NonNull
  public static ActivityPronounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPronounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that layout params can be resolved, but always with attachToRoot false.
    // inflate therefore returns the layout root itself, which bind needs; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.activity_pronounce, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPronounceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Labeled block. Each failed lookup leaves id holding the absent id and breaks out to the
    // throw. Reaching the return means all fifteen were found.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.language_label;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.paste_btn;
      ImageButton pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_eefects;
      ShimmerFrameLayout shimmerEefects = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEefects == null) {
        break missingId;
      }

      id = R.id.speak_btn;
      ImageButton speakBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakBtn == null) {
        break missingId;
      }

      id = R.id.spech_btn;
      ImageButton spechBtn = ViewBindings.findChildViewById(rootView, id);
      if (spechBtn == null) {
        break missingId;
      }

      id = R.id.spiner_language;
      Spinner spinerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinerLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtView_title;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a root of the wrong class shows up here
      // as ClassCastException.
      return new ActivityPronounceBinding((LinearLayout) rootView, adView, adsLayout, clearBtn,
          copyBtn, inputEditText, inputLayout, languageLabel, pasteBtn, shareBtn, shimmerEefects,
          speakBtn, spechBtn, spinerLanguage, toolbar, txtViewTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing copy_btn produces a message
    // ending in ":id/copy_btn". If clear_btn and copy_btn are both missing, only clear_btn is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
