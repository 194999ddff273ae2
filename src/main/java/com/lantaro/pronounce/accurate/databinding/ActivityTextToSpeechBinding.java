/*
 * Gives the text-to-speech screen typed references to every required view of the
 * activity_text_to_speech layout, whose root is a LinearLayout. inflate creates the view tree and
 * hands it to bind. bind looks up each child by id in field order, wraps the included banner in an
 * ItemBannerAdsBinding, and builds the instance through the private constructor. Any absent view
 * stops bind with an exception naming that view, so a returned binding never has a null field.
 * Callers normally keep the instance and use getRoot() as the screen's content view.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.googleadsutils_java.databinding.ItemBannerAdsBinding;
import com.lantaro.pronounce.accurate.R;

public final class ActivityTextToSpeechBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adContainerSwitcher;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView copyBtn;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView fromFlagImage;

  @NonNull
  public final TextView fromLanguage;

  @NonNull
  public final LinearLayout fromLanguageSelect;

  @NonNull
  public final TextView fromLanguageText;

  @NonNull
  public final EditText fromText;

  @NonNull
  public final ImageView imgViewBack;

  /**
   * Holds the binding of the included banner layout rather than the included View itself.
   */
  @NonNull
  public final ItemBannerAdsBinding itemBannerAds;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Same object as rootView and getRoot(), because the root LinearLayout carries this id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView pasteBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView speakBtn1;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final ImageView ttsBtn;

  /**
   * Private, so instances come only from bind after all views are resolved. The argument order
   * must match the call at the end of bind, since several parameters share a type and a swap would
   * still compile.
   */
  private ActivityTextToSpeechBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adContainerSwitcher, @NonNull ImageView clearBtn,
      @NonNull ImageView copyBtn, @NonNull View divider2, @NonNull ImageView fromFlagImage,
      @NonNull TextView fromLanguage, @NonNull LinearLayout fromLanguageSelect,
      @NonNull TextView fromLanguageText, @NonNull EditText fromText,
      @NonNull ImageView imgViewBack, @NonNull ItemBannerAdsBinding itemBannerAds,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout main, @NonNull ImageView pasteBtn,
      @NonNull ImageView shareBtn, @NonNull ImageView speakBtn1, @NonNull TextView title,
      @NonNull Toolbar toolbar2, @NonNull ImageView ttsBtn) {
    this.rootView = rootView;
    this.adContainerSwitcher = adContainerSwitcher;
    this.clearBtn = clearBtn;
    this.copyBtn = copyBtn;
    this.divider2 = divider2;
    this.fromFlagImage = fromFlagImage;
    this.fromLanguage = fromLanguage;
    this.fromLanguageSelect = fromLanguageSelect;
    this.fromLanguageText = fromLanguageText;
    this.fromText = fromText;
    this.imgViewBack = imgViewBack;
    this.itemBannerAds = itemBannerAds;
    this.linearLayout4 = linearLayout4;
    this.main = main;
    this.pasteBtn = pasteBtn;
    this.shareBtn = shareBtn;
    this.speakBtn1 = speakBtn1;
    this.title = title;
    this.toolbar2 = toolbar2;
    this.ttsBtn = ttsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return: callers get the LinearLayout root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityTextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so parent only supplies layout params.
    // Attaching happens explicitly below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_text_to_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextToSpeechBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns id, so breaking out of this labelled block leaves id naming the
    // view that was not found. With several views missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.adContainerSwitcher;
      ConstraintLayout adContainerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (adContainerSwitcher == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.divider2;
      // Like every lookup here, this searches the views beneath rootView and returns null when
      // none has the id.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fromFlagImage;
      ImageView fromFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (fromFlagImage == null) {
        break missingId;
      }

      id = R.id.fromLanguage;
      TextView fromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguage == null) {
        break missingId;
      }

      id = R.id.fromLanguageSelect;
      LinearLayout fromLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguageSelect == null) {
        break missingId;
      }

      id = R.id.fromLanguageText;
      TextView fromLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguageText == null) {
        break missingId;
      }

      id = R.id.fromText;
      EditText fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.imgView_back;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.itemBannerAds;
      View itemBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerAds == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding, which resolves the views inside the
      // included banner layout.
      ItemBannerAdsBinding binding_itemBannerAds = ItemBannerAdsBinding.bind(itemBannerAds);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root itself carries the main id. findChildViewById does not check rootView, so it is
      // taken by cast, and a root of another type throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.paste_btn;
      ImageView pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speakBtn1;
      ImageView speakBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (speakBtn1 == null) {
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

      id = R.id.tts_btn;
      ImageView ttsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for the rootView field, and main refers to the same
      // object.
      return new ActivityTextToSpeechBinding((LinearLayout) rootView, adContainerSwitcher, clearBtn,
          copyBtn, divider2, fromFlagImage, fromLanguage, fromLanguageSelect, fromLanguageText,
          fromText, imgViewBack, binding_itemBannerAds, linearLayout4, main, pasteBtn, shareBtn,
          speakBtn1, title, toolbar2, ttsBtn);
    }
    // For example, with tts_btn absent, id is R.id.tts_btn and the message ends with a name of the
    // form package:id/tts_btn. The exception type is NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
