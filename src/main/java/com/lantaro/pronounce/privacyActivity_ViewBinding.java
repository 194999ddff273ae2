/*
 * Binds privacyActivity's toolbar, web view and progress bar to their layout ids and clears them
 * on unbind, following the Butter Knife Unbinder contract. The one-argument form searches the
 * window's decor view.
 */
package com.lantaro.pronounce;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaro.pronounce.accurate.R;

public class privacyActivity_ViewBinding implements Unbinder {
  private privacyActivity target;

  @UiThread
  public privacyActivity_ViewBinding(privacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public privacyActivity_ViewBinding(privacyActivity target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing or the view has another class.
    target.mToolBar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.webView =
        Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar =
        Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    privacyActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolBar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
