/*
 * Binds the activity_spell layout, whose root is a RelativeLayout, to typed public fields for its
 * toolbar, language spinner, text input, image buttons and ad area with a shimmer layout. inflate
 * creates the tree and passes it to bind. bind resolves each required view by id in a fixed order,
 * then either builds the instance through the private constructor or throws, naming the first id
 * that is absent. Every field is found beneath the root; none refers to the root itself.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.pronounce.accurate.R;

/**
 * Instances exist only after bind found all fourteen views, so no public field is null.
 */
public final class ActivitySpellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout adsLayout;

  /**
   * clear_btn, copy_btn and share_btn are id names also bound by the speech-to-text binding, but
   * here they are cast to ImageButton. In this layout they must therefore be ImageButtons or
   * subclasses.
   */
  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final ImageButton copyBtn;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerEefects;

  @NonNull
  public final ImageButton speakBtn;

  @NonNull
  public final Spinner spinerLanguage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Plain field assignment; bind does all checking before calling this.
   */
  private ActivitySpellBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull LinearLayout adsLayout, @NonNull ImageButton clearBtn,
      @NonNull ImageButton copyBtn, @NonNull EditText inputEditText,
      @NonNull RelativeLayout inputLayout, @NonNull TextView languageLabel,
      @NonNull LinearLayout lay, @NonNull ImageButton shareBtn,
      @NonNull ShimmerFrameLayout shimmerEefects, @NonNull ImageButton speakBtn,
      @NonNull Spinner spinerLanguage, @NonNull Toolbar toolbar, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsLayout = adsLayout;
    this.clearBtn = clearBtn;
    this.copyBtn = copyBtn;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.languageLabel = languageLabel;
    this.lay = lay;
    this.shareBtn = shareBtn;
    this.shimmerEefects = shimmerEefects;
    this.speakBtn = speakBtn;
    this.spinerLanguage = spinerLanguage;
    this.toolbar = toolbar;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent; attaching, when
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_spell, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path can name it after a break.
    int id;
    missingId: {
      id = R.id.ad_view;
      // The result is cast to FrameLayout. A view with this id of an unrelated type fails with
      // ClassCastException rather than the missing-view message.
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
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.language_label;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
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

      // Reached only when every lookup succeeded; the root is cast to RelativeLayout and fails if
      // the layout's root has another type.
      return new ActivitySpellBinding((RelativeLayout) rootView, adView, adsLayout, clearBtn,
          copyBtn, inputEditText, inputLayout, languageLabel, lay, shareBtn, shimmerEefects,
          speakBtn, spinerLanguage, toolbar, txtViewTitle);
    }
    // For example, if every view through language_label is found but lay is not, id still equals
    // R.id.lay. The message then ends with that resource's full name, and later views such as
    // share_btn are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
