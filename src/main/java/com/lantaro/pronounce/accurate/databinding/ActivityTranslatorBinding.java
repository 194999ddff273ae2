/*
 * Wraps the inflated activity_translator layout in an object with a typed field for each of its
 * views: two editable text fields, many image views, one image button, several layouts and text
 * views, a toolbar and a nested banner binding. inflate hands the root to bind, which looks up
 * thirty-three children by id in the same order as the fields and throws on the first one absent,
 * so a returned binding always has every field set. The root itself serves as main, so both
 * rootView and main point to one LinearLayout.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class ActivityTranslatorBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, which bind casts to LinearLayout; the same object is also
   * exposed through the public field main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adContainerSwitcher;

  @NonNull
  public final LinearLayout bottomCard;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView copyBtn;

  /**
   * Held as a plain View, so only View members are available without a cast; divider3 is held the
   * same way.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView fromFlagImage;

  @NonNull
  public final TextView fromLanguage;

  @NonNull
  public final LinearLayout fromLanguageSelect;

  @NonNull
  public final TextView fromLanguageText;

  /**
   * Typed as EditText rather than TextView, so callers can read and change its editable content;
   * toText further down has the same type.
   */
  @NonNull
  public final EditText fromText;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final ItemBannerAdsBinding itemBannerAds;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Same object as the root: bind fills it by casting the root rather than by a lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView pasteBtn;

  @NonNull
  public final LinearLayout sendRequestBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView speakBtn;

  @NonNull
  public final ImageView speakBtn2;

  /**
   * The only ImageButton among the fields; the other small images here are held as ImageView.
   */
  @NonNull
  public final ImageButton swapLanguages;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView toCopyBtn;

  @NonNull
  public final ImageView toFlagImage;

  /**
   * This field is an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView toLanguage;

  @NonNull
  public final LinearLayout toLanguageSelect;

  @NonNull
  public final TextView toLanguageText;

  @NonNull
  public final TextView toLanguageTextView;

  @NonNull
  public final ImageView toShareBtn;

  @NonNull
  public final EditText toText;

  @NonNull
  public final ImageView toTtsBtn;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final ImageView ttsBtn;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Receives every view already resolved by bind. With thirty-five parameters, many of the same
   * type, a swapped argument would still compile and put a view in the wrong field, so the
   * argument order in bind must match this list exactly.
   */
  private ActivityTranslatorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adContainerSwitcher, @NonNull LinearLayout bottomCard,
      @NonNull ImageView clearBtn, @NonNull ImageView copyBtn, @NonNull View divider2,
      @NonNull View divider3, @NonNull ImageView fromFlagImage, @NonNull TextView fromLanguage,
      @NonNull LinearLayout fromLanguageSelect, @NonNull TextView fromLanguageText,
      @NonNull EditText fromText, @NonNull ImageView imgViewBack,
      @NonNull ItemBannerAdsBinding itemBannerAds, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout main, @NonNull ImageView pasteBtn,
      @NonNull LinearLayout sendRequestBtn, @NonNull ImageView shareBtn,
      @NonNull ImageView speakBtn, @NonNull ImageView speakBtn2, @NonNull ImageButton swapLanguages,
      @NonNull TextView textView2, @NonNull ImageView toCopyBtn, @NonNull ImageView toFlagImage,
      @NonNull ImageView toLanguage, @NonNull LinearLayout toLanguageSelect,
      @NonNull TextView toLanguageText, @NonNull TextView toLanguageTextView,
      @NonNull ImageView toShareBtn, @NonNull EditText toText, @NonNull ImageView toTtsBtn,
      @NonNull Toolbar toolbar2, @NonNull ImageView ttsBtn, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.adContainerSwitcher = adContainerSwitcher;
    this.bottomCard = bottomCard;
    this.clearBtn = clearBtn;
    this.copyBtn = copyBtn;
    this.divider2 = divider2;
    this.divider3 = divider3;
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
    this.sendRequestBtn = sendRequestBtn;
    this.shareBtn = shareBtn;
    this.speakBtn = speakBtn;
    this.speakBtn2 = speakBtn2;
    this.swapLanguages = swapLanguages;
    this.textView2 = textView2;
    this.toCopyBtn = toCopyBtn;
    this.toFlagImage = toFlagImage;
    this.toLanguage = toLanguage;
    this.toLanguageSelect = toLanguageSelect;
    this.toLanguageText = toLanguageText;
    this.toLanguageTextView = toLanguageTextView;
    this.toShareBtn = toShareBtn;
    this.toText = toText;
    this.toTtsBtn = toTtsBtn;
    this.toolbar2 = toolbar2;
    this.ttsBtn = ttsBtn;
    this.txtViewTitle = txtViewTitle;
  }

  /**
   * Returns the root narrowed to LinearLayout, the same object that main holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the root gets no layout parameters from a parent and stays unattached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind always receives the layout's top
    // view, never the parent; with attachToParent true the parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so breaking out leaves it holding the id that came back
    // null; when several views are absent, the one checked first here is the one named.
    missingId: {
      id = R.id.adContainerSwitcher;
      ConstraintLayout adContainerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (adContainerSwitcher == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      LinearLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      // For typed lookups like this one, a view of another class carrying the right id fails with
      // ClassCastException at the assignment, before the null check, not with this method's
      // missing-view message.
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
      // Divider lookups are assigned to plain View, so a view of any class with this id is
      // accepted.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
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
      // The banner child is wrapped as soon as it is found, before the remaining lookups run.
      ItemBannerAdsBinding binditemBannerAds = ItemBannerAdsBinding.bind(itemBannerAds);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root is the main layout, so it is cast instead of searched for; a root of any other
      // class throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.paste_btn;
      ImageView pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      id = R.id.sendRequestBtn;
      LinearLayout sendRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speak_btn;
      ImageView speakBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakBtn == null) {
        break missingId;
      }

      id = R.id.speak_btn2;
      ImageView speakBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (speakBtn2 == null) {
        break missingId;
      }

      id = R.id.swapLanguages;
      ImageButton swapLanguages = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguages == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.to_copy_btn;
      ImageView toCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (toCopyBtn == null) {
        break missingId;
      }

      id = R.id.toFlagImage;
      ImageView toFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (toFlagImage == null) {
        break missingId;
      }

      id = R.id.toLanguage;
      ImageView toLanguage = ViewBindings.findChildViewById(rootView, id);
      if (toLanguage == null) {
        break missingId;
      }

      id = R.id.toLanguageSelect;
      LinearLayout toLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (toLanguageSelect == null) {
        break missingId;
      }

      id = R.id.toLanguageText;
      TextView toLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (toLanguageText == null) {
        break missingId;
      }

      id = R.id.toLanguageTextView;
      TextView toLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (toLanguageTextView == null) {
        break missingId;
      }

      id = R.id.to_share_btn;
      ImageView toShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (toShareBtn == null) {
        break missingId;
      }

      id = R.id.toText;
      EditText toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.to_tts_btn;
      ImageView toTtsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toTtsBtn == null) {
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

      id = R.id.txtView_title;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and again through main; both are the same
      // LinearLayout.
      return new ActivityTranslatorBinding((LinearLayout) rootView, adContainerSwitcher, bottomCard,
          clearBtn, copyBtn, divider2, divider3, fromFlagImage, fromLanguage, fromLanguageSelect,
          fromLanguageText, fromText, imgViewBack, binditemBannerAds, linearLayout4, main,
          pasteBtn, sendRequestBtn, shareBtn, speakBtn, speakBtn2, swapLanguages, textView2,
          toCopyBtn, toFlagImage, toLanguage, toLanguageSelect, toLanguageText, toLanguageTextView,
          toShareBtn, toText, toTtsBtn, toolbar2, ttsBtn, txtViewTitle);
    }
    // Reached only by a break; the failing id is turned into its full resource name so the
    // exception text shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
