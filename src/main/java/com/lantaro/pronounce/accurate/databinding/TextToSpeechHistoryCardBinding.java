/*
 * Gives callers the four child views of one text-to-speech history card as fields, so they need no
 * id lookups. Both inflate overloads create the card from text_to_speech_history_card and pass it
 * to bind. bind finds each child, stops at the first one that is absent, and otherwise builds the
 * binding. bind also accepts a card view inflated elsewhere.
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
 * Binds text_to_speech_history_card, one row of the text-to-speech history: flag, language,
 * spoken text and delete button.
 */
public final class TextToSpeechHistoryCardBinding implements ViewBinding {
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

  private TextToSpeechHistoryCardBinding(@NonNull CardView rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView fromFlagImage, @NonNull TextView fromLanguage,
      @NonNull TextView fromText) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.fromFlagImage = fromFlagImage;
    this.fromLanguage = fromLanguage;
    this.fromText = fromText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextToSpeechHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout attributes get no LayoutParams from one, and the card
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextToSpeechHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the inflater returns the card itself rather than the parent, while
    // a non-null parent still supplies its layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.text_to_speech_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextToSpeechHistoryCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // missing view in the order below, and control drops to the throw.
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

      // The root must itself be a CardView, or this cast throws ClassCastException.
      return new TextToSpeechHistoryCardBinding((CardView) rootView, deleteBtn, fromFlagImage,
          fromLanguage, fromText);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
