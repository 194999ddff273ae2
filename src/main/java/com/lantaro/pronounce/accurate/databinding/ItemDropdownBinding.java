/*
 * Binds item_dropdown, a ConstraintLayout root with fourteen named children. They are a card, a
 * dropdown icon, an expandable section, copy, fav, share and volume icons, from and to icons, a
 * top row and four from/to text views. inflate creates the tree and delegates to bind, the one
 * place the children are located. bind walks them in declaration order and reaches the private
 * constructor only when every one is found. All references are final and set once, so a binding
 * never carries a partial set of views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaro.pronounce.accurate.R;

public final class ItemDropdownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView dropdownIcon;
    /**
     * Held as a LinearLayout; nothing in this class shows or hides it, so any expanded or
     * collapsed state is managed by the caller.
     */
    @NonNull
    public final LinearLayout expandableLayout;
    @NonNull
    public final ImageView imgViewCopy;
    @NonNull
    public final ImageView imgViewFav;
    @NonNull
    public final ImageView imgViewShare;
    @NonNull
    public final ImageView imgViewVolume;
    @NonNull
    public final ImageView imgviewFrom;
    @NonNull
    public final ImageView imgviewTo;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView txtViewFrom;
    @NonNull
    public final TextView txtViewFromtitle;
    @NonNull
    public final TextView txtViewTo;
    @NonNull
    public final TextView txtViewTotitle;

    /**
     * Takes the views in the same order bind finds them; each argument is stored unchanged in its
     * field.
     */
    private ItemDropdownBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull ImageView dropdownIcon, @NonNull LinearLayout expandableLayout, @NonNull ImageView imgViewCopy, @NonNull ImageView imgViewFav, @NonNull ImageView imgViewShare, @NonNull ImageView imgViewVolume, @NonNull ImageView imgviewFrom, @NonNull ImageView imgviewTo, @NonNull LinearLayout topLayout, @NonNull TextView txtViewFrom, @NonNull TextView txtViewFromtitle, @NonNull TextView txtViewTo, @NonNull TextView txtViewTotitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dropdownIcon = dropdownIcon;
        this.expandableLayout = expandableLayout;
        this.imgViewCopy = imgViewCopy;
        this.imgViewFav = imgViewFav;
        this.imgViewShare = imgViewShare;
        this.imgViewVolume = imgViewVolume;
        this.imgviewFrom = imgviewFrom;
        this.imgviewTo = imgviewTo;
        this.topLayout = topLayout;
        this.txtViewFrom = txtViewFrom;
        this.txtViewFromtitle = txtViewFromtitle;
        this.txtViewTo = txtViewTo;
        this.txtViewTotitle = txtViewTotitle;
    }

    /**
     * Returns the view that was passed to bind, typed as ConstraintLayout to match the layout's
     * root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: no parent, no layout params from a container, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item's own root; bind needs that view,
        // not the parent.
        View root = inflater.inflate(R.layout.item_dropdown, parent, false);
        // The parent receives the same root the binding wraps; attachToParent true requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDropdownBinding bind(@NonNull View rootView) {
        // Fourteen nested checks follow, one per child; each sets id first so that, on failure, id
        // names the view that was not found.
        int id = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.dropdown_icon;
            ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
            if (dropdownIcon != null) {
                id = R.id.expandable_layout;
                LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
                if (expandableLayout != null) {
                    id = R.id.imgView_copy;
                    ImageView imgViewCopy = ViewBindings.findChildViewById(rootView, id);
                    if (imgViewCopy != null) {
                        id = R.id.imgView_fav;
                        ImageView imgViewFav = ViewBindings.findChildViewById(rootView, id);
                        if (imgViewFav != null) {
                            id = R.id.imgView_share;
                            ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
                            if (imgViewShare != null) {
                                id = R.id.imgView_volume;
                                ImageView imgViewVolume = ViewBindings.findChildViewById(rootView, id);
                                if (imgViewVolume != null) {
                                    id = R.id.imgview_from;
                                    ImageView imgviewFrom = ViewBindings.findChildViewById(rootView, id);
                                    if (imgviewFrom != null) {
                                        id = R.id.imgview_to;
                                        ImageView imgviewTo = ViewBindings.findChildViewById(rootView, id);
                                        if (imgviewTo != null) {
                                            id = R.id.top_layout;
                                            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (topLayout != null) {
                                                id = R.id.txtView_from;
                                                TextView txtViewFrom = ViewBindings.findChildViewById(rootView, id);
                                                if (txtViewFrom != null) {
                                                    id = R.id.txtView_fromtitle;
                                                    TextView txtViewFromtitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtViewFromtitle != null) {
                                                        id = R.id.txtView_to;
                                                        TextView txtViewTo = ViewBindings.findChildViewById(rootView, id);
                                                        if (txtViewTo != null) {
                                                            id = R.id.txtView_totitle;
                                                            TextView txtViewTotitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (txtViewTotitle != null) {
                                                                // Reached only when all fourteen lookups succeeded;
                                                                // rootView must also be a ConstraintLayout for the
                                                                // cast to pass.
                                                                return new ItemDropdownBinding((ConstraintLayout) rootView, cardView, dropdownIcon, expandableLayout, imgViewCopy, imgViewFav, imgViewShare, imgViewVolume, imgviewFrom, imgviewTo, topLayout, txtViewFrom, txtViewFromtitle, txtViewTo, txtViewTotitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to top_layout is found but txtView_from is missing, id is
        // R.id.txtView_from and the thrown message ends with its resource name. An earlier miss
        // leaves an earlier id instead, so only the first missing view is reported even when
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
