/*
 * Binds one details-cell layout and gives typed, non-null access to its icon, label, value and
 * divider. Inflation goes through the inflate overloads, which then call bind. Bind looks up each
 * child by id and builds the binding only if every lookup succeeds. Otherwise it throws an
 * exception that names the first missing id. The root must be a ConstraintLayout, and the
 * container field holds that same root.
 */
package com.galvoto.discounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.discounts.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDiscountDetailsCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout discountDetailsCellContainer;

    /**
     * Plain View, so bind accepts a view of any class that has this id.
     */
    @NonNull
    public final View discountDetailsCellDivider;

    @NonNull
    public final GalvoToImageView discountDetailsCellIconImageView;

    @NonNull
    public final GalvoToTextView discountDetailsCellLabelTextView;

    @NonNull
    public final GalvoToTextView discountDetailsCellValueTextView;

    /**
     * Private, so a binding can only come from bind, which guarantees that all five references are
     * non-null.
     */
    private RecyclerviewDiscountDetailsCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout discountDetailsCellContainer,
            @NonNull View discountDetailsCellDivider,
            @NonNull GalvoToImageView discountDetailsCellIconImageView,
            @NonNull GalvoToTextView discountDetailsCellLabelTextView,
            @NonNull GalvoToTextView discountDetailsCellValueTextView) {
        this.rootView = rootView;
        this.discountDetailsCellContainer = discountDetailsCellContainer;
        this.discountDetailsCellDivider = discountDetailsCellDivider;
        this.discountDetailsCellIconImageView = discountDetailsCellIconImageView;
        this.discountDetailsCellLabelTextView = discountDetailsCellLabelTextView;
        this.discountDetailsCellValueTextView = discountDetailsCellValueTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewDiscountDetailsCellBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must attach the root and no parent-based
        // layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewDiscountDetailsCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps root as the inflated layout rather than parent, even when the caller
        // asks for attachment; parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.recyclerview_discount_details_cell, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewDiscountDetailsCellBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            // Runs before id is set, so a root that is not a ConstraintLayout throws
            // ClassCastException before any lookup.
            ConstraintLayout discountDetailsCellContainer = (ConstraintLayout) rootView;

            id = R.id.discountDetailsCellDivider;
            View discountDetailsCellDivider = ViewBindings.findChildViewById(rootView, id);
            if (discountDetailsCellDivider == null) {
                break missingId;
            }

            id = R.id.discountDetailsCellIconImageView;
            // The generic lookup's result is cast here, so a wrongly typed view with this id
            // throws ClassCastException instead of counting as missing.
            GalvoToImageView discountDetailsCellIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (discountDetailsCellIconImageView == null) {
                break missingId;
            }

            id = R.id.discountDetailsCellLabelTextView;
            GalvoToTextView discountDetailsCellLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountDetailsCellLabelTextView == null) {
                break missingId;
            }

            id = R.id.discountDetailsCellValueTextView;
            GalvoToTextView discountDetailsCellValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountDetailsCellValueTextView == null) {
                break missingId;
            }

            // Reached only once divider, icon, label and value have all been found.
            return new RecyclerviewDiscountDetailsCellBinding((ConstraintLayout) rootView,
                    discountDetailsCellContainer, discountDetailsCellDivider, discountDetailsCellIconImageView,
                    discountDetailsCellLabelTextView, discountDetailsCellValueTextView);
        }
        // id still holds the first failed lookup in the order divider, icon, label, value; for
        // example, a layout missing both label and value reports the label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
