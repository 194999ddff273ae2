/*
 * Gives typed access to the seven child views of one translation history card: the source side,
 * the target side and the delete button. The inflate overloads create the card from
 * translation_history_card and hand it to bind. bind looks up every child by id, stops at the
 * first one missing with an exception naming it, and otherwise wraps the views. A view that
 * already exists can go straight to bind.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

/**
 * Binds translation_history_card, one row of the translation history: both languages with their
 * flags, the source and translated text, and the delete button.
 */
public final class TranslationHistoryCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView fromFlagImage;

  @NonNull
  public final TextView fromLanguage;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final ImageView toFlagImage;

  @NonNull
  public final TextView toLanguage;

  @NonNull
  public final TextView toText;

  private TranslationHistoryCardBinding(@NonNull CardView rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView fromFlagImage, @NonNull TextView fromLanguage, @NonNull TextView fromText,
      @NonNull ImageView toFlagImage, @NonNull TextView toLanguage, @NonNull TextView toText) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.fromFlagImage = fromFlagImage;
    this.fromLanguage = fromLanguage;
    this.fromText = fromText;
    this.toFlagImage = toFlagImage;
    this.toLanguage = toLanguage;
    this.toText = toText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the card gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the card; the parent, if
    // given, only shapes the layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.translation_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationHistoryCardBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw, with id
    // still holding the id just looked up. Views are checked in declaration order, so if both
    // fromText and toText are absent, the message names fromText.
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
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

      id = R.id.fromText;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.toFlagImage;
      ImageView toFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (toFlagImage == null) {
        break missingId;
      }

      id = R.id.toLanguage;
      TextView toLanguage = ViewBindings.findChildViewById(rootView, id);
      if (toLanguage == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // CardView.
      return new TranslationHistoryCardBinding((CardView) rootView, deleteBtn, fromFlagImage,
          fromLanguage, fromText, toFlagImage, toLanguage, toText);
    }
    // Turns the numeric id back into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
