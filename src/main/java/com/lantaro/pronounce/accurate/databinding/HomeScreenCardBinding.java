/*
 * Binds home_screen_card: a LinearLayout root containing an inner LinearLayout with id card, an
 * ImageView and two TextViews. The views come either from inflate or from a root the caller passes
 * to bind. bind looks up the four children in order and builds the binding only when all are
 * present; otherwise it throws with the name of the first missing id.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class HomeScreenCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found under the root by its own id, not taken by casting the root.
     */
    @NonNull
    public final LinearLayout card;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;

    private HomeScreenCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card, @NonNull ImageView imageView3, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.card = card;
        this.imageView3 = imageView3;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeScreenCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached card; callers that need it in a list or container add it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeScreenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the card's own root, so bind receives it.
        View root = inflater.inflate(R.layout.home_screen_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeScreenCardBinding bind(@NonNull View rootView) {
        // Order is card, imageView3, textView3, textView4; id is updated before each search, so a
        // failure leaves the failing id in it.
        int id = R.id.card;
        LinearLayout card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 != null) {
                id = R.id.textView3;
                TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                if (textView3 != null) {
                    id = R.id.textView4;
                    TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                    if (textView4 != null) {
                        // rootView is cast to LinearLayout, so the layout's root must be that
                        // type.
                        return new HomeScreenCardBinding((LinearLayout) rootView, card, imageView3, textView3, textView4);
                    }
                }
            }
        }
        // Example: with card and imageView3 present but textView3 absent, the message names
        // textView3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
