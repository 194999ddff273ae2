/*
 * Maps the activity_speech_to_text layout onto typed final fields so activity code can reach its
 * views without repeated id lookups. The inflate overloads build the view tree and pass it to
 * bind. bind finds every required child by resource id, wraps the banner-ad subtree in its own
 * ItemBannerAdsBinding, and hands all results to the private constructor. An instance exists only
 * when each lookup succeeded; otherwise bind throws and names the first id it could not find.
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

/**
 * Instances come only from bind, which returns only after finding every view, so no public field
 * is ever null.
 */
public final class ActivitySpeechToTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adContainerSwitcher;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final ImageView copyBtn1;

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
   * A nested binding for the included banner-ad layout rather than a raw view; its own children
   * are reached through that binding's fields.
   */
  @NonNull
  public final ItemBannerAdsBinding itemBannerAds;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The same object as rootView, typed as a LinearLayout; bind casts the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView pasteBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView shareBtn1;

  @NonNull
  public final LinearLayout speechToTextBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final ImageView ttsBtn;

  /**
   * Only stores its arguments; all lookups and null checks happen in bind, which is why the
   * constructor is private.
   */
  private ActivitySpeechToTextBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adContainerSwitcher, @NonNull ImageView clearBtn,
      @NonNull ImageView copyBtn, @NonNull ImageView copyBtn1, @NonNull View divider2,
      @NonNull ImageView fromFlagImage, @NonNull TextView fromLanguage,
      @NonNull LinearLayout fromLanguageSelect, @NonNull TextView fromLanguageText,
      @NonNull EditText fromText, @NonNull ImageView imgViewBack,
      @NonNull ItemBannerAdsBinding itemBannerAds, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout main, @NonNull ImageView pasteBtn, @NonNull ImageView shareBtn,
      @NonNull ImageView shareBtn1, @NonNull LinearLayout speechToTextBtn, @NonNull TextView title,
      @NonNull Toolbar toolbar2, @NonNull ImageView ttsBtn) {
    this.rootView = rootView;
    this.adContainerSwitcher = adContainerSwitcher;
    this.clearBtn = clearBtn;
    this.copyBtn = copyBtn;
    this.copyBtn1 = copyBtn1;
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
    this.shareBtn1 = shareBtn1;
    this.speechToTextBtn = speechToTextBtn;
    this.title = title;
    this.toolbar2 = toolbar2;
    this.ttsBtn = ttsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached, as
    // needed for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_speech_to_text, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeechToTextBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, it still holds the id
    // that failed.
    int id;
    // The labeled block is a single failure exit: any break skips the return and falls through to
    // the exception below.
    missingId: {
      id = R.id.adContainerSwitcher;
      // The search runs beneath the root, and the result is cast to the declared type. A view with
      // this id but an unrelated class fails with ClassCastException, not with the missing-view
      // error.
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

      id = R.id.copy_btn1;
      ImageView copyBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn1 == null) {
        break missingId;
      }

      id = R.id.divider2;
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
      // Looked up as a plain View because ItemBannerAdsBinding.bind performs its own lookups
      // inside this subtree and can fail on its own missing children.
      View itemBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerAds == null) {
        break missingId;
      }
      ItemBannerAdsBinding binditemBannerAds = ItemBannerAdsBinding.bind(itemBannerAds);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The child search does not examine the root itself, so the root is cast here rather than
      // looked up. A root that is not a LinearLayout fails at this cast.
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

      id = R.id.share_btn1;
      ImageView shareBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn1 == null) {
        break missingId;
      }

      id = R.id.speech_to_text_btn;
      LinearLayout speechToTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (speechToTextBtn == null) {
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

      // Reached only when all twenty-one lookups succeeded; rootView and main are passed as the
      // same object.
      return new ActivitySpeechToTextBinding((LinearLayout) rootView, adContainerSwitcher,
          clearBtn, copyBtn, copyBtn1, divider2, fromFlagImage, fromLanguage, fromLanguageSelect,
          fromLanguageText, fromText, imgViewBack, binditemBannerAds, linearLayout4, main, pasteBtn,
          shareBtn, shareBtn1, speechToTextBtn, title, toolbar2, ttsBtn);
    }
    // Turns the failing id into its full resource name. For example, if adContainerSwitcher and
    // clear_btn are found but copy_btn is not, id still equals R.id.copy_btn and the message names
    // that entry. The first gap in lookup order is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than an inflation error, so any code
    // catching this failure must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
