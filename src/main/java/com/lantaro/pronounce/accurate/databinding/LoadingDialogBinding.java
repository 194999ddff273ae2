/*
 * Binds loading_dialog, a LinearLayout root holding a ProgressBar and a loading TextView. inflate
 * builds the tree and calls bind. bind reuses the root as customLoadingLayout, then looks up
 * progressBar and tvLoading in that order, throwing with the first missing id.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The root itself under another name; this field and getRoot return the same view.
     */
    @NonNull
    public final LinearLayout customLoadingLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvLoading;

    private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customLoadingLayout, @NonNull ProgressBar progressBar, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.customLoadingLayout = customLoadingLayout;
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return this layout's root, which is what bind needs.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        // No lookup is needed here because the root is the custom loading layout; the cast is its
        // only requirement.
        LinearLayout customLoadingLayout = (LinearLayout) rootView;
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading != null) {
                return new LoadingDialogBinding((LinearLayout) rootView, customLoadingLayout, progressBar, tvLoading);
            }
        }
        // id is R.id.progressBar if the bar was missing, otherwise R.id.tvLoading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
