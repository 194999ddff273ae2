/*
 * Fills PronounceActivity's bound view fields by looking each one up by id in a root view, and
 * clears them again on unbind.
 */
package com.lantaro.pronounce;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lantaro.pronounce.accurate.R;

public class PronounceActivity_ViewBinding implements Unbinder {
  private PronounceActivity target;

  @UiThread
  public PronounceActivity_ViewBinding(PronounceActivity target) {
    // With no explicit root, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PronounceActivity_ViewBinding(PronounceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message
    // includes the quoted field description.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdlayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdlayout'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_edit_text, "field 'inputEditText'", EditText.class);
    target.speechBtn = Utils.findRequiredViewAsType(source, R.id.spech_btn, "field 'speechBtn'", ImageButton.class);
    target.speakBtn = Utils.findRequiredViewAsType(source, R.id.speak_btn, "field 'speakBtn'", ImageButton.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.spiner_language, "field 'languageSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    PronounceActivity target = this.target;
    // Unbinding is allowed once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer refers to the
    // activity.
    this.target = null;

    target.mToolBar = null;
    target.mAdlayout = null;
    target.adsLayout = null;
    target.mShimmer = null;
    target.inputEditText = null;
    target.speechBtn = null;
    target.speakBtn = null;
    target.languageSpinner = null;
  }
}
