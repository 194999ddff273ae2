/*
 * Binds SpellActivity's seven view fields to their layout ids and releases them again, following
 * the Butter Knife Unbinder contract. Construction does every lookup at once, using the decor view
 * as the root when no view is given, and unbind clears the same fields once.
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

public class SpellActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SpellActivity target;

  @UiThread
  public SpellActivity_ViewBinding(SpellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellActivity_ViewBinding(SpellActivity target, View source) {
    // Every id here must exist in source with the named class, or the required lookup fails and
    // the activity gets none of its views.
    this.target = target;

    target.mToolBar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdlayout =
        Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdlayout'", FrameLayout.class);
    target.adsLayout =
        Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
    target.mShimmer =
        Utils.findRequiredViewAsType(source, R.id.shimmer_eefects, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.inputEditText =
        Utils.findRequiredViewAsType(source, R.id.input_edit_text, "field 'inputEditText'", EditText.class);
    target.speakBtn =
        Utils.findRequiredViewAsType(source, R.id.speak_btn, "field 'speakBtn'", ImageButton.class);
    target.languageSpinner =
        Utils.findRequiredViewAsType(source, R.id.spiner_language, "field 'languageSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    SpellActivity target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mToolBar = null;
    target.mAdlayout = null;
    target.adsLayout = null;
    target.mShimmer = null;
    target.inputEditText = null;
    target.speakBtn = null;
    target.languageSpinner = null;
  }
}
