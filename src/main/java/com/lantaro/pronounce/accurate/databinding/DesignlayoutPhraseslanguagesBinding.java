/*
 * Turns the designlayout_phraseslanguages layout into one object holding typed references to its
 * root ConstraintLayout and five named child views. Either inflate overload builds the view tree
 * and then hands it to bind, which is the only place the children are looked up. A caller that
 * already has an inflated view can call bind directly. Every field is set once in the private
 * constructor, so a returned binding always has all five views, and a failed lookup ends in an
 * exception rather than a null field.
 */
package com.lantaro.pronounce.accurate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class DesignlayoutPhraseslanguagesBinding implements ViewBinding {
    /**
     * Outermost view of the layout; kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cardviewDplangeushrases;
    @NonNull
    public final ImageView imgViewDlangphases;
    @NonNull
    public final ImageView imgViewSelected;
    @NonNull
    public final RelativeLayout layout1st;
    @NonNull
    public final TextView txtViewDlangcategory;

    private DesignlayoutPhraseslanguagesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardviewDplangeushrases, @NonNull ImageView imgViewDlangphases, @NonNull ImageView imgViewSelected, @NonNull RelativeLayout layout1st, @NonNull TextView txtViewDlangcategory) {
        this.rootView = rootView;
        this.cardviewDplangeushrases = cardviewDplangeushrases;
        this.imgViewDlangphases = imgViewDlangphases;
        this.imgViewSelected = imgViewSelected;
        this.layout1st = layout1st;
        this.txtViewDlangcategory = txtViewDlangcategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DesignlayoutPhraseslanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignlayoutPhraseslanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent; attaching is done by hand below, and only when asked for.
        View root = inflater.inflate(R.layout.designlayout_phraseslanguages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignlayoutPhraseslanguagesBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before searching, so when a view is absent id still holds the
        // first missing one. For example, if cardview_dplangeushrases is found but
        // imgView_dlangphases is not, the message names imgView_dlangphases.
        int id = R.id.cardview_dplangeushrases;
        CardView cardviewDplangeushrases = ViewBindings.findChildViewById(rootView, id);
        if (cardviewDplangeushrases != null) {
            id = R.id.imgView_dlangphases;
            ImageView imgViewDlangphases = ViewBindings.findChildViewById(rootView, id);
            if (imgViewDlangphases != null) {
                id = R.id.imgView_selected;
                ImageView imgViewSelected = ViewBindings.findChildViewById(rootView, id);
                if (imgViewSelected != null) {
                    id = R.id.layout_1st;
                    RelativeLayout layout1st = ViewBindings.findChildViewById(rootView, id);
                    if (layout1st != null) {
                        id = R.id.txtView_dlangcategory;
                        TextView txtViewDlangcategory = ViewBindings.findChildViewById(rootView, id);
                        if (txtViewDlangcategory != null) {
                            // The cast requires the layout's root to be a ConstraintLayout; any
                            // other root type ends in a ClassCastException here.
                            return new DesignlayoutPhraseslanguagesBinding((ConstraintLayout) rootView, cardviewDplangeushrases, imgViewDlangphases, imgViewSelected, layout1st, txtViewDlangcategory);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name turns the numeric id into
        // readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
