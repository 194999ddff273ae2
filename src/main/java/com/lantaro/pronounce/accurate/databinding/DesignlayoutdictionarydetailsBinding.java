/*
 * Binds the designlayoutdictionarydetails layout: a ConstraintLayout root holding three
 * RecyclerViews, with ids for antonyms, definitions and synonyms, plus one type TextView.
 * Inflation goes through the three-argument inflate, which then calls bind. bind checks the four
 * children one after another and reaches the private constructor only once all of them are found.
 * The class sets no adapters or text, so callers fill the public fields themselves.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class DesignlayoutdictionarydetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerVeiwAntonyms;
    @NonNull
    public final RecyclerView recyclerVeiwDefinitions;
    @NonNull
    public final RecyclerView recyclerVeiwSynonyms;
    @NonNull
    public final TextView txtViewType;

    private DesignlayoutdictionarydetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerVeiwAntonyms, @NonNull RecyclerView recyclerVeiwDefinitions, @NonNull RecyclerView recyclerVeiwSynonyms, @NonNull TextView txtViewType) {
        this.rootView = rootView;
        this.recyclerVeiwAntonyms = recyclerVeiwAntonyms;
        this.recyclerVeiwDefinitions = recyclerVeiwDefinitions;
        this.recyclerVeiwSynonyms = recyclerVeiwSynonyms;
        this.txtViewType = txtViewType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DesignlayoutdictionarydetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that yields a detached view tree, for callers that add the root to a
        // container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignlayoutdictionarydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent passed with attach false still lets the root take layout params from it, while
        // inflate returns the root itself for bind.
        View root = inflater.inflate(R.layout.designlayoutdictionarydetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignlayoutdictionarydetailsBinding bind(@NonNull View rootView) {
        // Lookup order is antonyms, definitions, synonyms, then type; the first null stops the
        // chain and leaves id pointing at that view.
        int id = R.id.recyclerVeiw_antonyms;
        RecyclerView recyclerVeiwAntonyms = ViewBindings.findChildViewById(rootView, id);
        if (recyclerVeiwAntonyms != null) {
            id = R.id.recyclerVeiw_definitions;
            RecyclerView recyclerVeiwDefinitions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVeiwDefinitions != null) {
                id = R.id.recyclerVeiw_synonyms;
                RecyclerView recyclerVeiwSynonyms = ViewBindings.findChildViewById(rootView, id);
                if (recyclerVeiwSynonyms != null) {
                    id = R.id.txtView_type;
                    TextView txtViewType = ViewBindings.findChildViewById(rootView, id);
                    if (txtViewType != null) {
                        // Casting rootView to ConstraintLayout matches the type that getRoot
                        // declares.
                        return new DesignlayoutdictionarydetailsBinding((ConstraintLayout) rootView, recyclerVeiwAntonyms, recyclerVeiwDefinitions, recyclerVeiwSynonyms, txtViewType);
                    }
                }
            }
        }
        // Example: if only txtView_type is absent, id is R.id.txtView_type and the
        // NullPointerException text ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
