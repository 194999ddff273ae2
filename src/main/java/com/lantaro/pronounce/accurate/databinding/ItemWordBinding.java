/*
 * Binds item_word, a LinearLayout root holding one TextView with id tv_word. bind treats the root
 * itself as the layoutsimple container and looks up only tv_word, so it throws only when that text
 * view is absent.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class ItemWordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView; bind assigns it by casting the root, not by looking up an id.
     */
    @NonNull
    public final LinearLayout layoutsimple;
    @NonNull
    public final TextView tvWord;

    private ItemWordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutsimple, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.layoutsimple = layoutsimple;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWordBinding bind(@NonNull View rootView) {
        // This cast comes first, so a root of any other type fails with ClassCastException before
        // tv_word is even searched for.
        LinearLayout layoutsimple = (LinearLayout) rootView;
        int id = R.id.tv_word;
        TextView tvWord = ViewBindings.findChildViewById(rootView, id);
        if (tvWord != null) {
            return new ItemWordBinding((LinearLayout) rootView, layoutsimple, tvWord);
        }
        // tv_word is the only child that can be missing, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
