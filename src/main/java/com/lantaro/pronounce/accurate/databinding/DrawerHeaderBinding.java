/*
 * Binds drawer_header, a LinearLayout root with one ImageView and two TextViews, to typed fields.
 * inflate creates the views and passes the root to bind. bind fetches imageView4, textView6 and
 * textView7 in that order and throws, naming the first one it cannot find.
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

public final class DrawerHeaderBinding implements ViewBinding {
    /**
     * Root kept private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;

    private DrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView4, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate hands back the layout's own root, which bind needs, instead
        // of the parent.
        View root = inflater.inflate(R.layout.drawer_header, parent, false);
        // Adds the root to the parent only on request; when attachToParent is true, the parent
        // must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.imageView4;
        ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
        if (imageView4 != null) {
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 != null) {
                id = R.id.textView7;
                TextView textView7 = ViewBindings.findChildViewById(rootView, id);
                if (textView7 != null) {
                    // The root must be a LinearLayout for this cast to succeed.
                    return new DrawerHeaderBinding((LinearLayout) rootView, imageView4, textView6, textView7);
                }
            }
        }
        // id holds whichever lookup failed, for example R.id.textView7 when the first two views
        // were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
